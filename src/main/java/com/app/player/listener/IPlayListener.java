/*
 * Full callback set that PlayerListener forwards player events to; onError also receives
 * network-retry notices, not only player errors.
 */
package com.app.player.listener;

import android.graphics.Bitmap;

import com.app.player.enums.PlayMode;
import com.app.player.enums.PlayStatus;

public interface IPlayListener extends ILoadListener {
    void onStart(PlayMode mode);//播放开始,mode为播放模式
    void onPlaying(); //播放中
    void onRendering();//渲染开始
    void onSeekComplete();//拖动结束
    void onComplete();//播放完成
    void onSnapShot(Bitmap bm, int width, int height);//截图事件
    void onError(String msg);//播放出错
    void onPlayStatus(PlayStatus playStatus);//播放状态-判断通知
}
