/*
 * Reports whether WeChat is installed. It asks the WeChat SDK API first, and if that is null or
 * answers no, it looks up the WeChat package in the package manager.
 */
package com.sx.flyfish.utils.share;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 判断微信客户端是否已安装
 */
public class Installed {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static boolean isWXAppInstalled(Context context, IWXAPI api) {
        if (api != null && api.isWXAppInstalled()) {
            return true;
        }
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
