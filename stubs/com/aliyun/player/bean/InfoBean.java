// 替身：阿里云播放器 SDK 的 InfoBean：onInfo 回调的信息（类型、数值；消息总为空）。
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode mCode;
    private long mExtraValue;

    public InfoCode getCode() {
        return mCode;
    }

    public void setCode(InfoCode code) {
        mCode = code;
    }

    public long getExtraValue() {
        return mExtraValue;
    }

    public void setExtraValue(long extraValue) {
        mExtraValue = extraValue;
    }

    /** 替身的 onInfo 从不带消息 */
    public String getExtraMsg() {
        return null;
    }
}
