// 替身：XPopup 的 com.lxj.xpopup.util.XPopupUtils，只含 getScreenHeight。
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
