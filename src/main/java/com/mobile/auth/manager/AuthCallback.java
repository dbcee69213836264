package com.mobile.auth.manager;

/**
 * 一键登录 TOKEN 请求结果监听
 */
public interface AuthCallback {

    /**
     * 请求成功
     *
     * @param msg    返回信息
     * @param result 解密后的结果（JSON，含 accessCode）
     */
    void onSuccess(String msg, String result);

    /**
     * 请求失败（服务端返回错误码）
     *
     * @param msg  返回信息
     * @param data 返回数据
     */
    void onFailure(String msg, String data);

    /**
     * 请求异常（网络失败、超时、数据解析异常）
     *
     * @param msg 异常信息
     */
    void onError(String msg);
}
