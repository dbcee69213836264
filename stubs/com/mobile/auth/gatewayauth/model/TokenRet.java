// 替身：阿里云号码认证 SDK 的 TokenRet：回调 JSON 的结构（code、msg、token）。
package com.mobile.auth.gatewayauth.model;

/**
 * Getters only here, while the SDK's TokenRet also has a static fromJson for the callback string.
 */
public class TokenRet {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
