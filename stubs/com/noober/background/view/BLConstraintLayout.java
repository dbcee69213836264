// 替身：BackgroundLibrary（com.noober.background，Maven 仓库未提供）的 BLConstraintLayout：不解析 bl_* 属性的 ConstraintLayout 子类。
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    /**
     * In these constructors bl_* attributes are ignored, while BackgroundLibrary's layout builds
     * its background from them.
     */
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
