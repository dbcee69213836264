// 替身：阿里云播放器 SDK 的 AliPlayer 接口（在 IPlayer 上加 UrlSource 数据源）。
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource urlSource);
}
