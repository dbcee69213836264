// 替身：BackgroundLibrary（com.noober.background，Maven 仓库未提供）的 BLImageView：不解析 bl_* 属性的 AppCompatImageView 子类。
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {
    public BLImageView(Context context) {
        super(context);
    }

    /**
     * In these constructors bl_* attributes are ignored, while BackgroundLibrary's view builds its
     * background from them.
     */
    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
