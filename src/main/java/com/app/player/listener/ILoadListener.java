/*
 * Buffering, position and stream-ready callbacks that IPlayListener extends.
 */
package com.app.player.listener;

public interface ILoadListener {
    void onLoadingBegin();//缓冲开始
    void onLoadingEnd();//缓冲结束
    void onLoadingProgress(long position);//播放进度
    void onTrackReady(long duration);//播放准备完成,duration为总时间
}
