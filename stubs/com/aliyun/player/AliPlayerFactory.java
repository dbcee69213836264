// 替身：阿里云播放器 SDK 的 AliPlayerFactory：创建播放器（这里是不解码的模拟渲染器 AliPlayerImpl）。
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayerImpl();
    }
}
