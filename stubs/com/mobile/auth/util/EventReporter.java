// 替身：阿里云号码认证 SDK 的 EventReporter：埋点事件，这里写入日志。
package com.mobile.auth.util;

import android.content.Context;
import android.util.Log;

public class EventReporter {
    public static void report(Context context, String code, String data) {
        Log.d("AuthSDK", "事件 " + code + (data == null || data.isEmpty() ? "" : "：" + data));
    }
}
