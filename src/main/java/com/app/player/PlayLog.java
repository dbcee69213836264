/*
 * Writes debug and error messages under the one tag "PlayLog", and only in debug builds.
 * String.valueOf turns a null message into the text "null" instead of failing.
 */
package com.app.player;

import android.util.Log;

/**
 * 播放器日志，调试版输出
 */
public class PlayLog {

    private static final String TAG = "PlayLog";

    private PlayLog() {
    }

    public static void d(String msg) {
        if (BuildConfig.DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (BuildConfig.DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
