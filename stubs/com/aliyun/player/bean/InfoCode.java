// 替身：阿里云播放器 SDK 的 InfoCode：onInfo 回调的信息类型。
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart,
    LoopingStart,
    CurrentPosition,
    BufferedPosition,
    CacheSuccess,
    CacheError,
    SwitchToSoftwareVideoDecoder,
    AudioCodecNotSupport,
    LowMemory,
    NetworkRetry
}
