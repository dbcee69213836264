// 替身：阿里云播放器 SDK（com.aliyun.sdk.android:AliyunPlayer，Maven 仓库未提供）的 IPlayer：
// 播放器接口、枚举与回调接口，只含项目调用的部分。
package com.aliyun.player;

import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;

public interface IPlayer {
    // 播放器状态，与 onStateChanged 的参数一致
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum SeekMode {Accurate, Inaccurate}

    /**
     * This stub's MirrorMode has only the no-mirror value. The Aliyun player SDK's MirrorMode also
     * offers horizontal and vertical mirroring.
     */
    enum MirrorMode {MIRROR_MODE_NONE}

    /**
     * Only the unrotated value exists in this stub. The SDK's RotateMode also has 90, 180 and 270
     * degree rotations.
     */
    enum RotateMode {ROTATE_0}

    /**
     * This stub has only the fit mode. The SDK's ScaleMode also has aspect-fill and
     * stretch-to-fill modes.
     */
    enum ScaleMode {SCALE_ASPECT_FIT}

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);

    void prepare();

    void start();

    void pause();

    void stop();

    void reload();

    void reset();

    void release();

    void setMute(boolean mute);

    void setVolume(float volume);

    void seekTo(long position, SeekMode mode);

    void setSpeed(float speed);

    void snapshot();

    void setDisplay(SurfaceHolder holder);

    void redraw();

    void setCacheConfig(CacheConfig cacheConfig);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setMirrorMode(MirrorMode mode);

    void setRotateMode(RotateMode mode);

    void setScaleMode(ScaleMode mode);

    void enableHardwareDecoder(boolean enable);

    void setOnInfoListener(OnInfoListener l);

    void setOnErrorListener(OnErrorListener l);

    void setOnLoadingStatusListener(OnLoadingStatusListener l);

    void setOnTrackReadyListener(OnTrackReadyListener l);

    void setOnPreparedListener(OnPreparedListener l);

    void setOnRenderingStartListener(OnRenderingStartListener l);

    void setOnStateChangedListener(OnStateChangedListener l);

    void setOnSeekCompleteListener(OnSeekCompleteListener l);

    void setOnCompletionListener(OnCompletionListener l);

    void setOnSnapShotListener(OnSnapShotListener l);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l);

    void setOnVideoRenderedListener(OnVideoRenderedListener l);

    void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l);

    void setOnTrackChangedListener(OnTrackChangedListener l);

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnTrackReadyListener {
        void onTrackReady(MediaInfo mediaInfo);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnSnapShotListener {
        void onSnapShot(Bitmap bm, int with, int height);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface OnVideoRenderedListener {
        void onVideoRendered(long timeMs, long pts);
    }

    interface OnSubtitleDisplayListener {
        void onSubtitleExtAdded(int trackIndex, String url);

        void onSubtitleShow(int trackIndex, long id, String data);

        void onSubtitleHide(int trackIndex, long id);
    }

    interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }
}
