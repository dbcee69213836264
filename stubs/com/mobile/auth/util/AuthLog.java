// 替身：阿里云号码认证 SDK 的 AuthLog：错误日志。
package com.mobile.auth.util;

import android.util.Log;

public class AuthLog {
    public static void error(String msg) {
        Log.e("AuthSDK", String.valueOf(msg));
    }
}
