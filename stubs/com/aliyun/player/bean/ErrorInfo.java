// 替身：阿里云播放器 SDK 的 ErrorInfo：onError 回调的错误信息。
package com.aliyun.player.bean;

public class ErrorInfo {
    private String mMsg;

    public String getMsg() {
        return mMsg;
    }

    public void setMsg(String msg) {
        mMsg = msg;
    }
}
