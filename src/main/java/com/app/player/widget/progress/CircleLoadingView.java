/*
 * Draws a looping loader of two circles that slide past each other along one horizontal line, with
 * their overlap painted in a third color. start() drives an endlessly repeating ValueAnimator
 * whose update listener turns elapsed time into mFraction and redraws. onDraw reads mFraction and
 * mSwapped to place and size both circles, and the repeat listener flips mSwapped so each lap runs
 * the other way. stop(), which also runs on detach, cancels the animator and resets both fields to
 * the starting pose.
 */
package com.app.player.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.player.R;

/**
 * 两个小球左右交替穿插的加载动画，重叠部分用 mixColor 绘制
 * 属性见 styleable LoadingView：radius1、radius2、gap、rtlScale、ltrScale、color1、color2、mixColor、
 * duration、pauseDuration、scaleStartFraction、scaleEndFraction
 */
public class CircleLoadingView extends View {

    private final float mRadius1;
    private final float mRadius2;
    private final float mGap;
    private final float mRtlScale;
    private final float mLtrScale;
    private final int mColor1;
    private final int mColor2;
    private final int mMixColor;
    private final int mDuration;
    private final int mPauseDuration;
    private final float mScaleStartFraction;
    private final float mScaleEndFraction;

    private final Paint mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMixPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath1 = new Path();
    private final Path mPath2 = new Path();
    private final Path mMixPath = new Path();

    /** 当前移动进度 0~1 */
    private float mFraction;
    /** 每轮结束后两球交换方向 */
    private boolean mSwapped;
    private ValueAnimator mAnimator;

    public CircleLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public CircleLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default dimensions are given in dp and turned into pixels with the screen density.
        // getDimension already returns pixels for values set in XML.
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        mRadius1 = ta.getDimension(R.styleable.LoadingView_radius1, 6 * density);
        mRadius2 = ta.getDimension(R.styleable.LoadingView_radius2, 6 * density);
        mGap = ta.getDimension(R.styleable.LoadingView_gap, 0.8f * density);
        mRtlScale = ta.getFloat(R.styleable.LoadingView_rtlScale, 0.7f);
        mLtrScale = ta.getFloat(R.styleable.LoadingView_ltrScale, 1.3f);
        mColor1 = ta.getColor(R.styleable.LoadingView_color1, 0xFFFF4040);
        mColor2 = ta.getColor(R.styleable.LoadingView_color2, 0xFF00EEEE);
        mMixColor = ta.getColor(R.styleable.LoadingView_mixColor, 0xFF000000);
        mDuration = ta.getInt(R.styleable.LoadingView_duration, 350);
        mPauseDuration = ta.getInt(R.styleable.LoadingView_pauseDuration, 80);
        mScaleStartFraction = ta.getFloat(R.styleable.LoadingView_scaleStartFraction, 0.2f);
        mScaleEndFraction = ta.getFloat(R.styleable.LoadingView_scaleEndFraction, 0.8f);
        // recycle hands the TypedArray back for reuse, so every attribute is read into a field
        // before this line and none after it.
        ta.recycle();
        mPaint1.setColor(mColor1);
        mPaint2.setColor(mColor2);
        mMixPaint.setColor(mMixColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes the view for its widest moment: the circle centers sit one distance apart at the
        // ends of the track, and each circle may grow by the largest scale. max(1f, ...) keeps
        // this at least 1 when both scales are below 1. Defaults at density 2 give radii 12 px,
        // gap 1.6 px and max scale 1.3, so maxRadius is 15.6. Width is then ceil(12+12+1.6+31.2) =
        // 57 px plus padding, and height is ceil(31.2) = 32 px.
        float maxScale = Math.max(1f, Math.max(mLtrScale, mRtlScale));
        float maxRadius = Math.max(mRadius1, mRadius2) * maxScale;
        int width = (int) Math.ceil(mRadius1 + mRadius2 + mGap + 2 * maxRadius) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * maxRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At fraction 0 and at fraction 1 the circles sit side by side, with only the gap between
        // them. At 0.5 both centers are at centerX.
        float distance = mRadius1 + mRadius2 + mGap;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = centerX - distance / 2f;
        float right = centerX + distance / 2f;

        // 球1 从左往右（放大），球2 从右往左（缩小）；交换后方向相反
        float ltrX = left + distance * mFraction;
        float rtlX = right - distance * mFraction;
        // When mSwapped flips at a lap boundary, fraction goes from 1 back to 0. Circle 1 then
        // moves from ltrX = right to rtlX = right, so nothing jumps between laps.
        float x1 = mSwapped ? rtlX : ltrX;
        float x2 = mSwapped ? ltrX : rtlX;
        float r1 = mRadius1 * scale(mSwapped ? mRtlScale : mLtrScale);
        float r2 = mRadius2 * scale(mSwapped ? mLtrScale : mRtlScale);

        mPath1.reset();
        mPath1.addCircle(x1, centerY, r1, Path.Direction.CW);
        mPath2.reset();
        mPath2.addCircle(x2, centerY, r2, Path.Direction.CW);
        mMixPath.reset();
        // The overlap is rebuilt every frame from the two circle paths. When the circles do not
        // touch, it is empty and the last draw paints nothing.
        mMixPath.op(mPath1, mPath2, Path.Op.INTERSECT);

        // 向右移动的球在上层
        if (mSwapped) {
            canvas.drawPath(mPath1, mPaint1);
            canvas.drawPath(mPath2, mPaint2);
        } else {
            canvas.drawPath(mPath2, mPaint2);
            canvas.drawPath(mPath1, mPaint1);
        }
        // Drawn last, so the overlap color covers both circles whichever of them was painted on
        // top.
        canvas.drawPath(mMixPath, mMixPaint);
    }

    /** 移动过程中在 scaleStartFraction~scaleEndFraction 区间缩放 */
    private float scale(float target) {
        // Outside the scale window, or when the window is empty or inverted, the radius keeps its
        // base size. Inside, sin(π·f) takes the scale from 1 at the window start, to target at its
        // middle, and back to 1 at its end. With window 0.2–0.8 and target 1.3: fraction 0.35
        // gives f 0.25, sin 0.707 and scale about 1.21, while fraction 0.5 gives exactly 1.3.
        if (mFraction <= mScaleStartFraction || mFraction >= mScaleEndFraction || mScaleEndFraction <= mScaleStartFraction) {
            return 1f;
        }
        float f = (mFraction - mScaleStartFraction) / (mScaleEndFraction - mScaleStartFraction);
        return 1f + (target - 1f) * (float) Math.sin(Math.PI * f);
    }

    /**
     * 开始动画
     */
    public void start() {
        // A second start() while the animator runs does nothing, so animators and listeners never
        // stack.
        if (mAnimator != null && mAnimator.isRunning()) {
            return;
        }
        // One cycle covers the move plus the pause. max(1, ...) keeps the duration above zero when
        // both attributes are 0.
        final int total = Math.max(1, mDuration + mPauseDuration);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(total);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            // 前 duration 移动，后 pauseDuration 停顿
            float moved = animation.getAnimatedFraction() * total / Math.max(1, mDuration);
            float f = Math.min(1f, moved);
            // 先加速后减速
            mFraction = (float) (Math.cos((f + 1) * Math.PI) / 2.0f) + 0.5f;
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Runs at each lap boundary, so the direction alternates every cycle.
                mSwapped = !mSwapped;
            }
        });
        mAnimator.start();
    }

    /**
     * 停止动画并复位
     */
    public void stop() {
        if (mAnimator != null) {
            // The listeners come off before cancel, so no callback from the old animator runs
            // after the reset below.
            mAnimator.removeAllUpdateListeners();
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        // Returns to the start pose, with circle 1 on the left, so the next start() begins from
        // there.
        mFraction = 0f;
        mSwapped = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats without end, so it is cancelled here once the view leaves its
        // window.
        stop();
        super.onDetachedFromWindow();
    }
}
