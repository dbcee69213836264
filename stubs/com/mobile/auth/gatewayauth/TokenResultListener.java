// 替身：阿里云号码认证 SDK（本地 aar，Maven 仓库未提供）的 TokenResultListener：结果以 JSON（TokenRet）回调。
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
