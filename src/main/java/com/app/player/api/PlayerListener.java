/*
 * Bridges an AliPlayer to an app-level IPlayListener: setListener registers one handler per player
 * event, and each handler logs the event through PlayLog and then forwards it to the callback. The
 * callback may be null; in that case logging still happens and an early return in each forwarding
 * handler skips the call. Several player events share one callback: onStart is reached from
 * auto-start, loop restart and prepared, and onError is reached from both real errors and network
 * retries. The state-change handler converts the raw int state through PlayStatus before
 * forwarding it.
 */
package com.app.player.api;

import android.graphics.Bitmap;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.app.player.PlayLog;
import com.app.player.enums.PlayMode;
import com.app.player.enums.PlayStatus;
import com.app.player.listener.IPlayListener;

//播放监听器
public final class PlayerListener {
    /**
     * Package-private, so only code in com.app.player.api can wire a player; every anonymous
     * handler below captures the same callback reference.
     */
    void setListener(AliPlayer player, IPlayListener callback) {
        //播放的一些状态信息
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Info codes are tested one by one in an if-else chain; any code not listed here
                // falls through with no log and no callback.
                if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                    PlayLog.d("--->自动播放开始");
                    if (callback == null) return;
                    // Auto-start reports AUTO, and the prepared handler further down reports
                    // MANUAL to the same onStart method, so callers can tell the two apart only by
                    // mode.
                    callback.onStart(PlayMode.AUTO);
                } else if (infoBean.getCode() == InfoCode.LoopingStart) {
                    PlayLog.d("--->循环播放开始");
                    if (callback == null) return;
                    // Each loop restart reports onStart again with LOOP, so onStart can fire many
                    // times for one source.
                    callback.onStart(PlayMode.LOOP);
                } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    PlayLog.d("--->播放进度:" + infoBean.getExtraValue());
                    if (callback == null) return;
                    // The extra value of CurrentPosition is forwarded as a long through
                    // onLoadingProgress, which ILoadListener documents as play progress.
                    callback.onLoadingProgress(infoBean.getExtraValue());
                } else if (infoBean.getCode() == InfoCode.CacheSuccess) {
                    // Cache success here and cache failure below are only logged; neither reaches
                    // the callback.
                    PlayLog.d("--->缓存成功");
                } else if (infoBean.getCode() == InfoCode.CacheError) {
                    PlayLog.e("--->缓存失败" + infoBean.getExtraMsg());
                } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                    if (callback == null) return;
                    // Each buffered-position update is taken as a sign that playback is running,
                    // so onPlaying fires on every such update and carries no position.
                    callback.onPlaying();
                } else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
                    // Decoder switch, unsupported audio codec and low memory are log-only notices.
                    PlayLog.d("--->切换到软解码");
                } else if (infoBean.getCode() == InfoCode.AudioCodecNotSupport) {
                    PlayLog.e("--->音频编解码器不支持");
                } else if (infoBean.getCode() == InfoCode.LowMemory) {
                    PlayLog.e("--->低内存运行");
                } else if (infoBean.getCode() == InfoCode.NetworkRetry) {
                    PlayLog.e("--->网络超时");
                    if (callback == null) return;
                    // A network retry is reported through onError with its extra message, so
                    // onError can fire while the player is still retrying, not only after a fatal
                    // error.
                    callback.onError(infoBean.getExtraMsg());
                }
            }
        });
        //播放相关错误
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                PlayLog.e("--->出错:" + errorInfo.getMsg());
                if (callback == null) return;
                callback.onError(errorInfo.getMsg());
            }
        });
        //监听音视频流缓存状态。
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {//缓冲通知 - 不播放，正在缓冲
                PlayLog.d("--->缓冲开始");
                if (callback == null) return;
                callback.onLoadingBegin();
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {//百分之几
                // Buffer percent and speed are logged but not forwarded; ILoadListener has no
                // percent callback.
                PlayLog.d("--->缓冲进度:" + percent);
            }

            @Override
            public void onLoadingEnd() {//缓冲结束 - 继续播放
                PlayLog.d("--->缓冲结束");
                if (callback == null) return;
                callback.onLoadingEnd();
            }
        });
        //播放信息监听
        player.setOnTrackReadyListener(new IPlayer.OnTrackReadyListener() {
            @Override
            public void onTrackReady(MediaInfo mediaInfo) {
                PlayLog.d("--->流准备完成,视频时长:" + mediaInfo.getDuration());
                if (callback == null) return;
                // Only the total duration from MediaInfo is passed on to onTrackReady.
                callback.onTrackReady(mediaInfo.getDuration());
            }
        });
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                PlayLog.d("--->准备播放");
                if (callback == null) return;
                // Finishing preparation is reported as a MANUAL start.
                callback.onStart(PlayMode.MANUAL);
            }
        });
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                PlayLog.d("--->渲染开始");
                if (callback == null) return;
                callback.onRendering();
            }
        });
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // Unlisted state codes map to UNKNOWN, so playStatus is never null here.
                PlayStatus playStatus = PlayStatus.getStatusEnum(newState);
                PlayLog.d("--->播放器状态描述:" + playStatus.getStr());
                if (callback == null) return;
                callback.onPlayStatus(playStatus);
            }
        });
        player.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                PlayLog.d("--->拖动结束");
                if (callback == null) return;
                callback.onSeekComplete();
            }
        });
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                PlayLog.d("--->播放完成");
                if (callback == null) return;
                callback.onComplete();
            }
        });
        //截图事件
        player.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bm, int width, int height) {
                PlayLog.d("--->截图事件");
                if (callback == null) return;
                // The bitmap and its size are passed through unchanged.
                callback.onSnapShot(bm, width, height);
            }
        });
        //视频宽高变化
        player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {

            }
        });
        //视频帧渲染
        player.setOnVideoRenderedListener(new IPlayer.OnVideoRenderedListener() {
            @Override
            public void onVideoRendered(long timeMs, long pts) {

            }
        });
        //字幕显示回调
        player.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            //收到外挂字幕
            @Override
            public void onSubtitleExtAdded(int trackIndex, String url) {
            }

            //播放字幕
            @Override
            public void onSubtitleShow(int trackIndex, long id, String data) {
            }

            //字幕隐藏回调
            @Override
            public void onSubtitleHide(int trackIndex, long id) {
            }
        });
        //设置轨道切换回调
        player.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            //切换成功
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
            }

            //切换失败
            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            }
        });
    }
}
