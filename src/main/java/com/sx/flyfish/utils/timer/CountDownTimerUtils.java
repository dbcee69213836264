/*
 * Shows a countdown of whole seconds on a TextView and restores it when the timer ends, with the
 * wording and clickability depending on type. Call setType before starting, since onTick and
 * onFinish read type, which defaults to 0.
 */
package com.sx.flyfish.utils.timer;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    /**
     * Hex color strings passed to Color.parseColor, so they must stay in a format it accepts;
     * unColor is used while counting and ableColor after onFinish.
     */
    public String unColor = "#999999";
    public String ableColor = "#4387FF";
    private int type;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The view stays clickable during the countdown only when type is 1.
        mTextView.setClickable(type == 1);
        mTextView.setSelected(true);
        // Integer division truncates, so 59500 ms left gives "59s"; type 0 shows only the seconds,
        // and any other type adds a fixed prefix.
        mTextView.setText(( type ==  0 ? "" : "跳过广告" ) + millisUntilFinished / 1000 + "s");
        mTextView.setTextColor(Color.parseColor(unColor));
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void onFinish() {
        mTextView.setText(type == 0 ? "获取验证码" : "跳过广告0s");
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.parseColor(ableColor));
        mTextView.setSelected( false );
    }
}
