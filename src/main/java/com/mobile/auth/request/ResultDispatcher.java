/*
 * Forwards success, failure and error outcomes to the single AuthCallback set through setListener.
 * While no listener is set, each outcome is dropped silently, and a later setListener replaces the
 * earlier one.
 */
package com.mobile.auth.request;

import com.mobile.auth.manager.AuthCallback;

/**
 * 把 TOKEN 请求结果转发给 {@link AuthCallback}
 */
public class ResultDispatcher {

    private AuthCallback listener;

    public ResultDispatcher() {
    }

    public void setListener(AuthCallback listener) {
        this.listener = listener;
    }

    public void onSuccess(String msg, String result) {
        if (listener != null) {
            listener.onSuccess(msg, result);
        }
    }

    public void onFailure(String msg, String data) {
        if (listener != null) {
            listener.onFailure(msg, data);
        }
    }

    public void onError(String msg) {
        if (listener != null) {
            listener.onError(msg);
        }
    }
}
