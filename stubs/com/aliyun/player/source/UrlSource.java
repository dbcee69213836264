// 替身：阿里云播放器 SDK（com.aliyun.sdk.android:AliyunPlayer，Maven 仓库未提供）的 UrlSource：播放地址。
package com.aliyun.player.source;

public class UrlSource {
    private String mUri;

    public String getUri() {
        return mUri;
    }

    public void setUri(String uri) {
        mUri = uri;
    }
}
