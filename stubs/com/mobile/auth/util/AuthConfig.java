// 替身：阿里云号码认证 SDK 的 AuthConfig：保存应用标识（密钥只接收不保存）。
package com.mobile.auth.util;

public class AuthConfig {
    private static String sAppKey;

    public static String getAppKey() {
        return sAppKey;
    }

    public static void setAppKey(String appKey) {
        sAppKey = appKey;
    }

    public static void setAppSecret(String appSecret) {
        // 替身不向运营商认证，密钥无人读取
    }
}
