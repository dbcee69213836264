// 替身：BackgroundLibrary（com.noober.background，Maven 仓库未提供）的 BLButton：不解析 bl_* 属性的 AppCompatButton 子类。
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class BLButton extends AppCompatButton {
    public BLButton(Context context) {
        super(context);
    }

    /**
     * In these constructors bl_* attributes are ignored, while BackgroundLibrary's view builds its
     * background from them.
     */
    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
