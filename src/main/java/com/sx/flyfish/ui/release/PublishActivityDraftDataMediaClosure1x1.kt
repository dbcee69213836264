package com.sx.flyfish.ui.release

import com.google.gson.reflect.TypeToken
import com.guoxiaoxing.phoenix.core.model.MediaEntity

class PublishActivityDraftDataMediaClosure1x1 : TypeToken<List<MediaEntity>>() {
}
