// 替身：阿里云号码认证 SDK 的 ErrorHandler：记录 SDK 内部捕获的异常。
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class ErrorHandler {
    public static void handle(Throwable throwable) {
        Log.e("AuthSDK", "内部异常", throwable);
    }
}
