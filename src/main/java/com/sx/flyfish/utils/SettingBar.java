/*
 * A FrameLayout that builds its row in code: a horizontal LinearLayout with a left title and a
 * right value, plus a divider at the bottom. The texts, the hint, the right icon and the divider's
 * visibility come from the SettingBar styleable attributes, and the setters change the labels
 * afterwards.
 */
package com.sx.flyfish.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sx.flyfish.R;

/**
 * 设置栏：左侧标题、右侧内容（可带图标）、底部分割线
 */
public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;
    private final View mLineView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 15 dp is converted once and reused for the row padding, the gap before the value and the
        // divider's side margins.
        int padding = dp(15);

        LinearLayout mainLayout = new LinearLayout(context);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout.setGravity(Gravity.CENTER_VERTICAL);
        mainLayout.setPadding(padding, padding, padding, padding);

        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        mLeftView.setCompoundDrawablePadding(dp(10));
        mLeftView.setSingleLine(true);
        mLeftView.setTextColor(0xFF333333);
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        mRightView.setCompoundDrawablePadding(dp(10));
        mRightView.setSingleLine(true);
        mRightView.setTextColor(0xFFA4A4A4);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        mainLayout.addView(mLeftView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the right label all the space the title leaves. A long value
        // is then cut at one line instead of pushing the title aside, and END gravity keeps it at
        // the right edge.
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        rightParams.setMarginStart(padding);
        mainLayout.addView(mRightView, rightParams);
        // The row is added before the divider, so the divider is drawn over the bottom of the row.
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);
        // The height of 1 is in raw pixels, not dp, so the line is one physical pixel thick at
        // every density.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM);
        lineParams.leftMargin = padding;
        lineParams.rightMargin = padding;
        addView(mLineView, lineParams);

        // attrs is null when the view is built in code. The attributes then fall back to defaults:
        // the texts are null and the divider is shown.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        setLeftText(array.getString(R.styleable.SettingBar_bar_leftText));
        setRightText(array.getString(R.styleable.SettingBar_bar_rightText));
        mRightView.setHint(array.getString(R.styleable.SettingBar_bar_rightHint));
        if (array.hasValue(R.styleable.SettingBar_bar_rightIcon)) {
            Drawable icon = array.getDrawable(R.styleable.SettingBar_bar_rightIcon);
            // The icon goes in the right label's end slot at its intrinsic size, 10 dp after the
            // text.
            mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
        }
        // The divider is visible when the attribute is absent.
        mLineView.setVisibility(array.getBoolean(R.styleable.SettingBar_bar_lineVisible, true) ? VISIBLE : GONE);
        // recycle must follow the last read, because the array goes back to a shared pool.
        array.recycle();
    }

    private int dp(float value) {
        // The cast truncates rather than rounds; for example, 15 dp at density 2.625 is 39.375 px
        // and gives 39.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setLeftText(CharSequence text) {
        mLeftView.setText(text);
    }

    public void setLeftColor(int color) {
        mLeftView.setTextColor(color);
    }

    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }

    /**
     * Returns the shown text, never the hint.
     */
    public CharSequence getRightText() {
        return mRightView.getText();
    }
}
