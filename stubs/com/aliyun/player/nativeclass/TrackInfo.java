// 替身：阿里云播放器 SDK 的 TrackInfo（轨道信息，项目只用作回调参数类型）。
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
