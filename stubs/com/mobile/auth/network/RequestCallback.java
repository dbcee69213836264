// 替身：阿里云号码认证 SDK 的 RequestCallback：取号请求的结果（requestResult 1 为请求成功，responseInfo 为应答 JSON）。
package com.mobile.auth.network;

public interface RequestCallback {
    void onResult(int requestResult, String responseInfo);
}
