/*
 * Gson type token that carries the full generic type List<MediaEntity> for deserializing media
 * lists.
 */
package com.sx.flyfish.ui.release

import com.google.gson.reflect.TypeToken
import com.guoxiaoxing.phoenix.core.model.MediaEntity

class MediaEntityListType : TypeToken<List<MediaEntity>>() {
}
