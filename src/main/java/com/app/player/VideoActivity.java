/*
 * Plays the path given in the launching intent full screen, optionally limited to a window between
 * a start and an end time in milliseconds, and replays that window from its start when playback
 * reaches the end time or the video completes. onCreate configures and prepares the player without
 * autoplay, and onResume starts it; player callbacks then drive the seek bar and time labels,
 * which count from the window start rather than from zero. The seek bar's tag is a shared Boolean:
 * onChanged sets it while a user seek is pending, onLoadingProgress skips updates while it is
 * true, and onSeekComplete clears it. onPause pauses, onStop stops, onRestart prepares again at
 * the saved position, and onDestroy releases the player.
 */
package com.app.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.player.AliPlayer;
import com.app.player.api.PlayerControl;
import com.app.player.api.PlayerFactory;
import com.app.player.enums.PlayMode;
import com.app.player.enums.PlayStatus;
import com.app.player.listener.IPlayListener;
import com.app.player.widget.PlayView;
import com.app.player.widget.progress.CircleLoadingView;
import com.app.player.widget.progress.DragSeekBar;

public class VideoActivity extends Activity implements IPlayListener, DragSeekBar.ProgressChangeListener {
    public static final String KEY_FILE_PATH = "KEY_FILE_PATH";
    public static final String KEY_START_MS = "KEY_START_MS";
    public static final String KEY_END_MS = "KEY_END_MS";
    private ImageView ivPlay;
    private ImageView ivBack;
    private TextView tvEndTime;
    private TextView tvStartTime;
    private DragSeekBar seekBar;
    private LinearLayout layTime;
    /**
     * Starts at construction time, so a tap within 500 ms of the activity being created is treated
     * as a quick second tap.
     */
    private long mClickTime = System.currentTimeMillis();

    /**
     * Total length reported by onTrackReady; -1 until then, which lets onRestart and onChanged
     * ignore calls made before the track is known.
     */
    private long videoDuration = -1;
    /**
     * Window start in ms: added to seek bar progress to get a player position, and subtracted from
     * player positions to get progress.
     */
    private long startDuration = -1;

    /**
     * Without start and end extras both read as 0, so the whole video plays.
     */
    public static Intent newIntent(Context context, String filePath) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(KEY_FILE_PATH, filePath);
        return intent;
    }

    /**
     * An endMs of 0 or less means play to the end; an endMs beyond the video length is clamped in
     * onTrackReady.
     */
    public static Intent newIntent(Context context, String filePath, long startMs, long endMs) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(KEY_FILE_PATH, filePath);
        intent.putExtra(KEY_START_MS, startMs);
        intent.putExtra(KEY_END_MS, endMs);
        return intent;
    }

    private String getFilePath() {
        return getIntent().getStringExtra(KEY_FILE_PATH);
    }

    private long getStartMs() {
        return getIntent().getLongExtra(KEY_START_MS, 0L);
    }

    private long getEndMs() {
        return getIntent().getLongExtra(KEY_END_MS, 0L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏显示
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);
        ivBack = findViewById(R.id.ivBack);
        ivPlay = findViewById(R.id.ivPlay);
        tvStartTime = findViewById(R.id.tvStartTime);
        tvEndTime = findViewById(R.id.tvEndTime);
        seekBar = findViewById(R.id.seekBar);
        layTime = findViewById(R.id.layTime);
        ivBack.setOnClickListener(v -> finish());
        seekBar.setProgressChangeListener(this::onChanged);
        // Must hold a Boolean before any progress callback, because onLoadingProgress unboxes it
        // with a cast and a null tag would throw a NullPointerException.
        seekBar.setTag(false);
        //配置播放器
        PlayerFactory.setConfig(getContext(), getPlayer());
        //设置回调
        PlayerControl.setCallBack(getPlayer(), this);
        //播放资源
        PlayerControl.setDataSource(getPlayer(), getFilePath(), false, false);
        //取消静音
        PlayerControl.setVolume(getPlayer(), false);
        //设置音量
        PlayerControl.setVolume(getPlayer(), 1f);
    }

    private Activity getContext() {
        return this;
    }

    private PlayView getPlayView() {
        return findViewById(R.id.PlayView);
    }

    /**
     * Looks the PlayView up again on every call, so it can only be used after setContentView.
     */
    private AliPlayer getPlayer() {
        return getPlayView().getPlayer(getContext());
    }

    private void showLoadingView() {
        CircleLoadingView loadingView = findViewById(R.id.LoadingView);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.start();
    }

    private void hideLoadingView() {
        CircleLoadingView loadingView = findViewById(R.id.LoadingView);
        loadingView.setVisibility(View.GONE);
        loadingView.stop();
    }

    /**
     * Slides the view up by its own height over 250 ms; fillAfter keeps it at the end position so
     * it stays hidden once the animation ends.
     */
    private AnimationSet topViewUpAnimationSet() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f
        );
        translateAnimation.setDuration(250);//动画的执行时间
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * Reverse of the slide-up: starts one own height above and returns to the laid-out place.
     */
    private AnimationSet topViewDownAnimationSet() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        translateAnimation.setDuration(250);//动画的执行时间
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * Starts one own height below and slides back to the laid-out place.
     */
    private AnimationSet bottomViewUpAnimationSet() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        translateAnimation.setDuration(250);//动画的执行时间
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * Slides down by its own height and stays there.
     */
    private AnimationSet bottomViewDownAnimationSet() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
        );
        translateAnimation.setDuration(250);//动画的执行时间
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The layTime tag records whether the overlay is hidden: null before the first tap, while
        // it is still shown; true after hiding; false after showing again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Taps more than 500 ms apart toggle the overlay, and a tap within 500 ms of the last
            // toggle pauses instead. mClickTime is only updated here, so taps at 300 and 450 ms
            // after a toggle both count as quick.
            if ((System.currentTimeMillis() - mClickTime) > 500) {
                mClickTime = System.currentTimeMillis();
                //第一次点击，隐藏UI
                if (layTime.getTag() == null) {
                    layTime.setTag(true);
                    layTime.startAnimation(bottomViewDownAnimationSet());
                    ivBack.startAnimation(topViewUpAnimationSet());
                }
                //UI已隐藏，显示UI
                else if ((Boolean) layTime.getTag()) {
                    layTime.setTag(false);
                    layTime.startAnimation(bottomViewUpAnimationSet());
                    ivBack.startAnimation(topViewDownAnimationSet());
                }
                //UI已显示，隐藏UI
                else {
                    layTime.setTag(true);
                    layTime.startAnimation(bottomViewDownAnimationSet());
                    ivBack.startAnimation(topViewUpAnimationSet());
                }
            }//连续点击暂停并显示播放按钮
            else {
                // The GONE check stops repeated quick taps from pausing again or re-adding the
                // listener while the play button is already up.
                if (ivPlay.getVisibility() == View.GONE) {
                    ivPlay.setVisibility(View.VISIBLE);
                    ivPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ivPlay.setVisibility(View.GONE);
                            PlayerControl.start(getPlayer());
                        }
                    });
                    PlayerControl.pause(getPlayer());
                }
            }
        }
        return super.onTouchEvent(event);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing to restore if the track never became ready.
        if (videoDuration == -1) {
            return;
        }
        tvStartTime.setText(formatTimeToText(seekBar.getProgress()));
        // onStop stopped the player, so it is reset and prepared again, this time with autoplay
        // on.
        PlayerControl.reset(getPlayer());
        PlayerControl.setDataSource(getPlayer(), getFilePath(), true, false);
        // Seek bar progress is relative to the window, so startDuration is added back; e.g.
        // progress 15000 with a start of 10000 seeks to 25000.
        PlayerControl.seekTo(getPlayer(), videoDuration, seekBar.getProgress() + startDuration);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlayerControl.start(getPlayer());
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlayerControl.pause(getPlayer());
    }

    @Override
    protected void onStop() {
        super.onStop();
        PlayerControl.stop(getPlayer());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the spinner's animation before the player is released.
        hideLoadingView();
        PlayerControl.release(getPlayer());
    }

    @Override
    public void onLoadingBegin() {
        showLoadingView();
    }

    @Override
    public void onLoadingEnd() {
        hideLoadingView();
    }

    @Override
    public void onTrackReady(long duration) {
        //防止多次回调
        if (videoDuration > 0) {
            return;
        }
        // Only the first report with a positive duration is used, and later calls return above.
        // Example: a 120000 ms video with start 10000 and end 40000 gives endDuration 40000 and
        // maxDuration 30000, so the bar runs from 0 to 30000 and the end label reads 00:30.
        videoDuration = duration;
        startDuration = Math.max(0, getStartMs());
        long endDuration = videoDuration;
        if (getEndMs() > 0) {
            // An end past the video is clamped, e.g. an end of 200000 on a 120000 video gives
            // 120000.
            endDuration = Math.min(videoDuration, getEndMs());
        }
        long maxDuration = endDuration - startDuration;
        tvStartTime.setText(formatTimeToText(0));
        tvEndTime.setText(formatTimeToText(maxDuration));
        seekBar.setProgress(0);
        seekBar.setMaxProgress(maxDuration);
        // With no start offset the player simply begins at zero.
        if (startDuration > 0) {
            PlayerControl.pause(getPlayer());
            PlayerControl.seekTo(getPlayer(), videoDuration, startDuration);
            PlayerControl.start(getPlayer());
        }
    }

    @Override
    public void onPlayStatus(PlayStatus status) {

    }

    @Override
    public void onStart(PlayMode mode) {

    }

    @Override
    public void onRendering() {

    }

    @Override
    public void onLoadingProgress(long ms) {
        // Skips updates while a user seek is pending, so the bar is not pulled away from the
        // dragged position before onSeekComplete.
        if ((boolean) seekBar.getTag()) {
            return;
        }
        // Compared against the raw end extra, which is in absolute video time.
        if (getEndMs() > 0 && ms >= getEndMs()) { //到达结束时间：与播完一样从开始时间重播
            onComplete();
            return;
        }
        // Converts the absolute position to window-relative progress; e.g. ms 25000 with a start
        // of 10000 gives 15000, shown as 00:15.
        long progress = ms - startDuration;
        tvStartTime.setText(formatTimeToText(progress));
        seekBar.setProgress(progress);
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onComplete() {
        // Pause, seek to the window start, then start again, so the clip loops from startDuration;
        // the data source is set with looping off, so looping happens only here.
        PlayerControl.pause(getPlayer());
        PlayerControl.seekTo(getPlayer(), videoDuration, startDuration);
        PlayerControl.start(getPlayer());
    }

    @Override
    public void onError(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSeekComplete() {
        // Resumes playback after a seek from onChanged, onRestart, onTrackReady or onComplete, and
        // clears the pending-seek flag so progress updates resume.
        PlayerControl.start(getPlayer());
        seekBar.setTag(false);
    }

    @Override
    public void onSnapShot(Bitmap bitmap, int width, int height) {

    }

    @Override
    public void onChanged(long progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drags before the track is ready are ignored, since the window offset is not yet
                // set.
                if (videoDuration == -1) {
                    return;
                }
                // Marks a seek as pending; onSeekComplete clears the flag and restarts playback.
                seekBar.setTag(true);
                ivPlay.setVisibility(View.GONE);
                tvStartTime.setText(formatTimeToText(progress));
                PlayerControl.pause(getPlayer());
                PlayerControl.seekTo(getPlayer(), videoDuration, progress + startDuration);
            }
        });
    }

    /**
     * Hours appear only when non-zero and are not padded; minutes and seconds are always two
     * digits. E.g. 3725000 ms is 3725 s, giving 1:02:05, and 65000 ms gives 01:05.
     */
    private String formatTimeToText(long time) {
        long totalSeconds = time / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        String text = "";
        if (hours > 0) {
            text += String.format("%s:", hours);
        }
        if (minutes < 10) {
            text += String.format("0%s:", minutes);
        } else {
            text += String.format("%s:", minutes);
        }
        if (seconds < 10) {
            text += String.format("0%s", seconds);
        } else {
            text += String.format("%s", seconds);
        }
        return text;
    }

}
