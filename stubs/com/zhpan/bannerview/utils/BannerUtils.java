// 替身：BannerViewPager 的 com.zhpan.bannerview.utils.BannerUtils，只含 dp2px（项目传入 Int）。
package com.zhpan.bannerview.utils;

import android.content.res.Resources;

public class BannerUtils {
    public static int dp2px(int dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
