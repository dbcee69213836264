/*
 * Converts dp to whole pixels by scaling with display density and rounding; for example, 10 dp at
 * density 2.75 gives (int)(27.5 + 0.5) = 28.
 */
package com.evterio.mvvmlibs.base.dialog;

import android.content.Context;

/**
 * 尺寸转换工具
 */
public class DisplayUtil {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
