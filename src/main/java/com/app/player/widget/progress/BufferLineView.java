/*
 * Draws a buffering indicator: a horizontal line that grows outward from the center while fading,
 * repeated for as long as buffering lasts. startAnimate runs an endlessly repeating ValueAnimator
 * that moves mStartSpace, the inset of each line end, from half the width down to a small offset,
 * and onDraw turns that inset into a line and an alpha. stopAnimate only sets a flag; the animator
 * cancels itself once the inset comes within 10 of its end value, which leaves the view blank.
 * destroyAnimate tears the animator down, so a later startAnimate builds a new one.
 */
package com.app.player.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class BufferLineView extends View {
    private int mStartSpace = 200; // 起始间距
    private int mOffset = 0; // 剩余偏移量
    private int mWidth; // View的宽度
    private Paint mLinePaint;
    private ValueAnimator valueAnimator;
    private boolean endFlag = false; // 是否结束动画

    public BufferLineView(Context context) {
        this(context, null);
    }

    public BufferLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BufferLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width is kept at least 1 because onDraw divides by it.
        mWidth = Math.max(MeasureSpec.getSize(widthMeasureSpec), 1); // 获得View的宽度
        mStartSpace = mWidth / 2;
        // Example: a width of 400 gives a start inset of 200, which is a zero-length line at the
        // center, and an end inset of 10, which is a line from 10 to 390.
        mOffset = mStartSpace / 20;
        mLinePaint.setStrokeWidth(MeasureSpec.getSize(heightMeasureSpec));
        // An animator that already exists is given the new range, so a resize changes the sweep.
        if (valueAnimator != null) valueAnimator.setIntValues(mStartSpace, mOffset); // 按新的宽度动画
    }

    public void startAnimate() {
        if (valueAnimator == null) {
            valueAnimator = new ValueAnimator();
            valueAnimator.setIntValues(mStartSpace, mOffset);
            valueAnimator.setDuration(800);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mStartSpace = (int) animation.getAnimatedValue();
                    // After stopAnimate, the sweep runs until the inset drops below offset + 10
                    // before cancelling, so the line nearly finishes growing instead of vanishing
                    // partway.
                    if (endFlag && mStartSpace < mOffset + 10) {
                        if (valueAnimator == null) return;
                        valueAnimator.cancel();
                    } else {
                        invalidate();
                    }
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cancelling also ends the animator, so this hides the line after a stop;
                    // destroyAnimate removes this listener first, so it does not run there.
                    mLinePaint.setColor(Color.TRANSPARENT);
                    invalidate();
                }
            });
        }
        // A second start while the animator is running is ignored; otherwise any pending stop is
        // cleared before restarting.
        if (valueAnimator.isRunning()) return;
        endFlag = false;
        valueAnimator.start();
    }

    public void stopAnimate() {
        this.endFlag = true;
    }

    public void destroyAnimate() {
        this.endFlag = false;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once a stop has been requested and the animator is no longer running, nothing is drawn.
        if (endFlag && (valueAnimator == null || !valueAnimator.isRunning())) return; // 缓冲已结束：不画线
        // Alpha scales with the inset: 225 at half the width, and 11 at an inset of 10 on a
        // 400-wide view, so the line fades as it widens.
        int alpha = (int) (mStartSpace * 2.0F / mWidth * 225.0F);
        mLinePaint.setColor(calculateStatusColor(alpha));
        // 起点位置为 mStartSpace，终点位置为 width - mStartSpace
        canvas.drawLine(mStartSpace, 0, mWidth - mStartSpace, 0, mLinePaint);
    }

    public int calculateStatusColor(int alpha) {
        // 使用 Color.argb 来设置透明度、红色、绿色、蓝色的颜色值
        return Color.argb(alpha, 248, 248, 255);
    }
}
