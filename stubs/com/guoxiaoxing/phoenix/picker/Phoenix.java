// 替身：Phoenix 图片/视频选择器的 Phoenix 入口：with() 新建选项，result() 读回选择页返回的媒体列表。
package com.guoxiaoxing.phoenix.picker;

import android.content.Intent;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.List;

public final class Phoenix {
    public static PhoenixOption with() {
        return new PhoenixOption();
    }

    @SuppressWarnings("unchecked")
    public static List<MediaEntity> result(Intent intent) {
        if (intent == null) return null;
        return (List<MediaEntity>) intent.getSerializableExtra(PickerActivity.EXTRA_RESULT);
    }
}
