// 替身：BackgroundLibrary（com.noober.background，Maven 仓库未提供）的 BLRelativeLayout：不解析 bl_* 属性的 RelativeLayout 子类。
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class BLRelativeLayout extends RelativeLayout {
    public BLRelativeLayout(Context context) {
        super(context);
    }

    /**
     * In these constructors bl_* attributes are ignored, while BackgroundLibrary's layout builds
     * its background from them.
     */
    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
