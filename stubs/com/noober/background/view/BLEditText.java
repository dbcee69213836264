// 替身：BackgroundLibrary（com.noober.background，Maven 仓库未提供）的 BLEditText：不解析 bl_* 属性的 AppCompatEditText 子类。
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {
    public BLEditText(Context context) {
        super(context);
    }

    /**
     * In these constructors bl_* attributes are ignored, while BackgroundLibrary's view builds its
     * background from them.
     */
    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
