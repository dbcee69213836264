// 替身：阿里云号码认证 SDK 的 AuthConfig：保存应用标识与密钥。
package com.mobile.auth.util;

public class AuthConfig {
    private static String sAppKey;
    private static String sAppSecret;

    public static String getAppKey() {
        return sAppKey;
    }

    public static void setAppKey(String appKey) {
        sAppKey = appKey;
    }

    public static String getAppSecret() {
        return sAppSecret;
    }

    public static void setAppSecret(String appSecret) {
        sAppSecret = appSecret;
    }
}
