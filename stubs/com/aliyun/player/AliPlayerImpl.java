// 替身：阿里云播放器 SDK 的播放器实现。它不解码，只模拟播放进度并把时间画到显示面上：
// prepare 后报 onTrackReady（时长取地址中的 ?duration=<毫秒>，否则 10000）与 onPrepared，
// 播放时每 500 毫秒（按倍速）前进并以 onInfo 报 CurrentPosition / BufferedPosition，
// 到达时长时报 onCompletion（设置了循环则从头再播并报 LoopingStart），状态变化经 onStateChanged 报告。
package com.aliyun.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.util.Locale;

class AliPlayerImpl implements AliPlayer {
    private static final long TICK_MS = 500;
    private static final long DEFAULT_DURATION_MS = 10000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTick;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private UrlSource source;
    private boolean autoPlay;
    private boolean loop;
    private float speed = 1f;
    private int state = idle;
    private long duration;
    private long position;
    private boolean renderingStarted;
    private SurfaceHolder display;
    private PlayerConfig config = new PlayerConfig();

    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private OnTrackReadyListener trackReadyListener;
    private OnPreparedListener preparedListener;
    private OnRenderingStartListener renderingStartListener;
    private OnStateChangedListener stateChangedListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnCompletionListener completionListener;
    private OnSnapShotListener snapShotListener;
    private OnVideoRenderedListener videoRenderedListener;

    AliPlayerImpl() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(32);
    }

    @Override
    public void setDataSource(UrlSource urlSource) {
        clearPlayback();
        source = urlSource;
        setState(initalized);
    }

    /** 停掉待执行的进度并清零播放位置、时长与首帧标记 */
    private void clearPlayback() {
        handler.removeCallbacksAndMessages(null);
        position = 0;
        duration = 0;
        renderingStarted = false;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    private boolean startPending;

    @Override
    public void prepare() {
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> {
            String url = source == null ? null : source.getUri();
            if (url == null || url.trim().isEmpty()) {
                setState(error);
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.setMsg("播放地址为空");
                if (errorListener != null) errorListener.onError(errorInfo);
                return;
            }
            duration = parseDuration(url);
            position = 0;
            renderingStarted = false;
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setDuration((int) duration);
            if (trackReadyListener != null) trackReadyListener.onTrackReady(mediaInfo);
            setState(prepared);
            if (preparedListener != null) preparedListener.onPrepared();
            if (autoPlay) {
                info(InfoCode.AutoPlayStart, 0);
                start();
            } else if (startPending) {
                start(); // 准备中调用过 start：准备好后开始播放
            }
        });
    }

    private static long parseDuration(String url) {
        try {
            String value = Uri.parse(url).getQueryParameter("duration");
            long ms = value == null ? 0 : Long.parseLong(value.trim());
            return ms > 0 ? ms : DEFAULT_DURATION_MS;
        } catch (RuntimeException e) {
            return DEFAULT_DURATION_MS;
        }
    }

    @Override
    public void start() {
        startPending = state != prepared && state != paused && state != completion && state != started;
        if (startPending) return;
        if (state == completion) position = 0;
        setState(started);
        if (!renderingStarted) {
            renderingStarted = true;
            redraw();
            if (renderingStartListener != null) renderingStartListener.onRenderingStart();
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
    }

    private void onTick() {
        if (state != started) return;
        position = Math.min(duration, position + (long) (TICK_MS * speed));
        info(InfoCode.CurrentPosition, position);
        info(InfoCode.BufferedPosition, duration);
        redraw();
        if (videoRenderedListener != null) videoRenderedListener.onVideoRendered(SystemClock.uptimeMillis(), position);
        if (position >= duration) {
            if (!loop) {
                setState(completion);
                if (completionListener != null) completionListener.onCompletion();
                return;
            }
            position = 0;
            info(InfoCode.LoopingStart, 0);
        }
        handler.postDelayed(tick, TICK_MS);
    }

    @Override
    public void pause() {
        if (state != started) return;
        handler.removeCallbacks(tick);
        setState(paused);
    }

    @Override
    public void stop() {
        startPending = false;
        if (state == idle || state == stopped) return;
        handler.removeCallbacksAndMessages(null);
        setState(stopped);
    }

    @Override
    public void reload() {
        prepare();
    }

    @Override
    public void reset() {
        clearPlayback();
        source = null;
        setState(idle);
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        display = null;
        infoListener = null;
        errorListener = null;
        trackReadyListener = null;
        preparedListener = null;
        renderingStartListener = null;
        stateChangedListener = null;
        seekCompleteListener = null;
        completionListener = null;
        snapShotListener = null;
        videoRenderedListener = null;
        state = idle;
    }

    @Override
    public void setMute(boolean mute) {
        // 替身不出声，静音状态无人读取
    }

    @Override
    public void setVolume(float volume) {
        // 替身不出声，音量无人读取
    }

    /**
     * The SeekMode argument is ignored, so accurate and inexact seeks behave the same. The Aliyun
     * player uses it to choose between the exact position and a nearby key frame. Here only the
     * position counter moves.
     */
    @Override
    public void seekTo(long position, SeekMode mode) {
        if (duration <= 0) return;
        this.position = Math.max(0, Math.min(duration, position));
        if (state == completion) setState(paused);
        handler.post(() -> {
            if (seekCompleteListener != null) seekCompleteListener.onSeekComplete();
            info(InfoCode.CurrentPosition, this.position);
            redraw();
        });
    }

    @Override
    public void setSpeed(float speed) {
        if (speed > 0) this.speed = speed;
    }

    /**
     * The Aliyun player captures the current video frame. This stub instead draws its black time
     * frame, sized to the display surface, or 640 by 360 when no surface size is known.
     */
    @Override
    public void snapshot() {
        handler.post(() -> {
            Rect frame = display == null ? null : display.getSurfaceFrame();
            int width = frame != null && frame.width() > 0 ? frame.width() : 640;
            int height = frame != null && frame.height() > 0 ? frame.height() : 360;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawFrame(new Canvas(bitmap), width, height);
            if (snapShotListener != null) snapShotListener.onSnapShot(bitmap, width, height);
        });
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    /** 把当前画面（黑底加播放时间）画到显示面上 */
    @Override
    public void redraw() {
        SurfaceHolder holder = display;
        if (holder == null) return;
        try {
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) return;
            drawFrame(canvas, canvas.getWidth(), canvas.getHeight());
            holder.unlockCanvasAndPost(canvas);
        } catch (RuntimeException ignored) {
            // 显示面尚未就绪
        }
    }

    private void drawFrame(Canvas canvas, int width, int height) {
        canvas.drawColor(Color.BLACK);
        canvas.drawText(format(position) + " / " + format(duration), width / 2f, height / 2f, textPaint);
    }

    private static String format(long ms) {
        long s = ms / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public void setCacheConfig(CacheConfig cacheConfig) {
        // 替身不缓存，配置无人读取
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) this.config = config;
    }

    /**
     * The body is empty here, so mirroring has no effect; the Aliyun player flips the rendered
     * picture.
     */
    @Override
    public void setMirrorMode(MirrorMode mode) {
    }

    /**
     * The body is empty here, so rotation is ignored; the Aliyun player rotates the rendered
     * picture.
     */
    @Override
    public void setRotateMode(RotateMode mode) {
    }

    /**
     * The body is empty here; the Aliyun player uses the scale mode to fit or crop the picture
     * inside the view.
     */
    @Override
    public void setScaleMode(ScaleMode mode) {
    }

    /**
     * The body is empty here; the Aliyun player switches between hardware and software decoding.
     */
    @Override
    public void enableHardwareDecoder(boolean enable) {
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        if (stateChangedListener != null) stateChangedListener.onStateChanged(newState);
    }

    private void info(InfoCode code, long value) {
        if (infoListener == null) return;
        InfoBean bean = new InfoBean();
        bean.setCode(code);
        bean.setExtraValue(value);
        infoListener.onInfo(bean);
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        infoListener = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        errorListener = l;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        // 替身从不报此回调，监听器无需保存
    }

    @Override
    public void setOnTrackReadyListener(OnTrackReadyListener l) {
        trackReadyListener = l;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        renderingStartListener = l;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener l) {
        stateChangedListener = l;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        seekCompleteListener = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        completionListener = l;
    }

    @Override
    public void setOnSnapShotListener(OnSnapShotListener l) {
        snapShotListener = l;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {
        // 替身从不报此回调，监听器无需保存
    }

    @Override
    public void setOnVideoRenderedListener(OnVideoRenderedListener l) {
        videoRenderedListener = l;
    }

    @Override
    public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) {
        // 替身从不报此回调，监听器无需保存
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        // 替身从不报此回调，监听器无需保存
    }
}
