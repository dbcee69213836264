// 替身：阿里云播放器 SDK 的 MediaInfo：媒体信息，只含时长（毫秒）。
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private int mDuration;

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }
}
