/*
 * Draws a horizontal track with two round thumbs, fills the track between them, and floats a
 * labelled marker above each thumb. Dragging either thumb changes its progress value and notifies
 * its listener. Layout sizes are worked out in onMeasure, and the thumb centres and track width
 * are worked out in onDraw. onTouchEvent then reads those stored values, so hit testing and drag
 * maths depend on a draw pass having happened first. Thumb 1 is kept at least a minimum gap below
 * thumb 2, where the gap is the max progress times the progress ratio.
 */
package com.app.player.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.app.player.R;

import java.text.DecimalFormat;

public class SegmentSeekView extends View {
    private int mWidth;
    private int mHeight;

    /**
     * Touch-down position in view pixels, kept for the whole gesture; onDraw declares locals with
     * the same names that hide these fields.
     */
    private int startX;
    private int startY;

    /**
     * Centre coordinates of each thumb as last drawn, stored as {x, y}; the hit test in
     * ACTION_DOWN reads them.
     */
    private float[] mCircle1;
    private float[] mCircle2;

    /**
     * Progress values captured at touch-down; each move applies the total finger offset to these
     * rather than to the live value, so small steps do not pile up rounding errors.
     */
    private long startProgress1;
    private long startProgress2;

    private float mTextSize;
    private int mTextColor;
    private float mTextLeftPadding;
    private float mTextRightPadding;
    private float mTextTopPadding;
    private float mTextBottomPadding;

    private float mIndicatorHeight;
    private float mIndicatorWidth;
    private int mIndicatorColor;
    private int mIndicatorBackColor;
    private float mIndicatorStrokeWidth;
    private float mIndicatorPadding;
    /**
     * Pixel length of the track, set in every onDraw and used by ACTION_MOVE to turn a finger
     * offset into a progress offset.
     */
    private float mProgressWidth;

    private Paint mTextPaint;
    private Paint mIndicatorPaint;

    private long mMaxProgress;
    /**
     * Fraction of the max progress that must separate the two thumbs, and also the smallest value
     * thumb 2 may take.
     */
    private float mProgressRatio;
    private float mProgressBarHeight;
    private int mBackgroundColor;
    private int mForegroundColor;
    private int mOutCircleColor;
    private int mInCircleColor;
    private float mOutCircleRadius1;
    private float mInCircleRadius1;
    private float mOutCircleRadius2;
    private float mInCircleRadius2;
    private long mProgress1;
    private long mProgress2;

    private Paint mProgressBarPaint;
    private Paint mCirclePaint;

    /**
     * Which thumb the current gesture grabbed; at most one is acted on, with thumb 1 taking
     * priority when both are in reach.
     */
    private boolean isClickCircle1;
    private boolean isClickCircle2;

    private MarkerValueFormatter markerValueFormatter1;
    private ProgressChangeListener progressChangeListener1;

    private MarkerValueFormatter markerValueFormatter2;
    private ProgressChangeListener progressChangeListener2;

    /**
     * The pattern "0" prints whole numbers with no decimal places; it is used when no formatter is
     * set.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat(
            "0");

    /**
     * Pixel bounds of the thumb 1 label, as measured in measureWidth; they size both markers.
     */
    private float mTextWidth;
    private float mTextHeight;

    private Path mPath;

    public SegmentSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentSeekView(Context context) {
        this(context, null);
    }

    public SegmentSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SeekView, defStyleAttr, 0);

        mTextSize = typedArray.getDimensionPixelSize(R.styleable.SeekView_cv_textSize, 34);
        mTextColor = typedArray.getColor(R.styleable.SeekView_cv_textColor, 0xff000000);
        // Paddings are cast to int, so fractional pixel sizes are truncated before being stored as
        // floats.
        mTextLeftPadding = (int) typedArray.getDimension(R.styleable.SeekView_cv_textLeftPadding, 34f);
        mTextRightPadding = (int) typedArray.getDimension(R.styleable.SeekView_cv_textRightPadding, 34f);
        mTextTopPadding = (int) typedArray.getDimension(R.styleable.SeekView_cv_textTopPadding, 12f);
        mTextBottomPadding = (int) typedArray.getDimension(R.styleable.SeekView_cv_textBottomPadding, 12f);

        mIndicatorPadding = (int) typedArray.getDimension(R.styleable.SeekView_cv_indicatorPadding, 16f);
        mIndicatorStrokeWidth = (int) typedArray.getDimension(R.styleable.SeekView_cv_indicatorStrokeWidth, 8f);
        mIndicatorColor = typedArray.getColor(R.styleable.SeekView_cv_indicatorColor, 0xff000000);
        mIndicatorBackColor = typedArray.getColor(R.styleable.SeekView_cv_indicatorBackColor, 0xffcccccc);

        mMaxProgress = typedArray.getInteger(R.styleable.SeekView_cv_maxProgress, 100);

        mProgress1 = typedArray.getInteger(R.styleable.SeekView_cv_progress1, 0);
        mProgress2 = typedArray.getInteger(R.styleable.SeekView_cv_progress2, 0);

        // The ratio is capped at 1 but not floored, so a negative value from XML passes through
        // unchanged.
        this.mProgressRatio = typedArray.getFloat(R.styleable.SeekView_cv_progressRatio, 0.1f);
        this.mProgressRatio = Math.min(1f, mProgressRatio);

        // 矫正
        mProgress2 = offsetValue(mProgress2);

        mProgressBarHeight = (int) typedArray.getDimension(R.styleable.SeekView_cv_progressBarHeight, 6f);

        mBackgroundColor = typedArray.getColor(R.styleable.SeekView_cv_progressBarBackgroundColor, 0xffcccccc);
        mForegroundColor = typedArray.getColor(R.styleable.SeekView_cv_progressBarForegroundColor, 0xff000000);

        mOutCircleColor = typedArray.getColor(R.styleable.SeekView_cv_outCircleColor, 0xffcccccc);
        mInCircleColor = typedArray.getColor(R.styleable.SeekView_cv_inCircleColor, 0xff000000);

        // Both thumbs read the same two radius attributes; the pairs are kept apart only so that a
        // pressed thumb can be enlarged on its own.
        mOutCircleRadius1 = typedArray.getDimension(R.styleable.SeekView_cv_outCircleRadius, 16f);
        mInCircleRadius1 = typedArray.getDimension(R.styleable.SeekView_cv_inCircleRadius, 10f);

        mOutCircleRadius2 = typedArray.getDimension(R.styleable.SeekView_cv_outCircleRadius, 16f);
        mInCircleRadius2 = typedArray.getDimension(R.styleable.SeekView_cv_inCircleRadius, 10f);

        typedArray.recycle();

        mProgressBarPaint = new Paint();
        mProgressBarPaint.setAntiAlias(true);
        mProgressBarPaint.setColor(mForegroundColor);
        mProgressBarPaint.setStrokeWidth(mProgressBarHeight);
        mProgressBarPaint.setStrokeCap(Paint.Cap.ROUND);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mInCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        mIndicatorPaint = new Paint();
        mIndicatorPaint.setAntiAlias(true);
        mIndicatorPaint.setColor(mForegroundColor);
        mIndicatorPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mIndicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        mIndicatorPaint.setStyle(Paint.Style.STROKE);
        // Rounds the marker outline's corners with a radius of 4 px.
        mIndicatorPaint.setPathEffect(new CornerPathEffect(4));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // Centre alignment makes the x passed to drawText the horizontal middle of the label.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.FILL);

        mPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = measureWidth(widthMode, widthSize);
        int height = measureHeight(heightMode, heightSize);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The track is inset by half a marker width at each end, so a marker drawn from
        // progressEndX to progressEndX plus the marker width sits centred over its thumb, even at
        // 0 or at the max.
        float startX = mIndicatorWidth * 0.5f;
        float stopX = mWidth - mIndicatorWidth * 0.5f;
        // The track sits below the marker tip, which reaches 1.5 marker heights, plus the
        // indicator padding.
        float startY = (float) (mIndicatorPadding + mIndicatorHeight * 1.5);
        mProgressWidth = stopX - startX;

        // 转化百分比，得到比率
        float ratio1 = mProgress1 * 1.0f / mMaxProgress;
        // Ratios are capped at 1 so a progress above the max still draws at the track's end; no
        // lower bound is applied.
        ratio1 = Math.min(1.0f, ratio1);
        float progress1EndX = ratio1 * mProgressWidth;

        float ratio2 = mProgress2 * 1.0f / mMaxProgress;
        ratio2 = Math.min(1.0f, ratio2);
        float progress2EndX = ratio2 * mProgressWidth;


        mProgressBarPaint.setColor(mBackgroundColor);
        canvas.drawLine(startX, startY, stopX, startY, mProgressBarPaint);

        mProgressBarPaint.setColor(mForegroundColor);
        // The foreground segment runs from thumb 1 to thumb 2. With a 200 px track, max 100 and
        // progress values 20 and 60, it spans from 40 to 120 px past startX.
        canvas.drawLine(startX + progress1EndX, startY, startX + progress2EndX, startY, mProgressBarPaint);

        // Drawing the thumbs also records their centres for the next touch-down hit test.
        drawCircle1(canvas, startX + progress1EndX, startY);
        drawCircle2(canvas, startX + progress2EndX, startY);

        // Markers and labels use the offset without startX, because each marker's left edge lines
        // up with the track start when progress is 0.
        drawPath(canvas, progress1EndX);
        drawPath(canvas, progress2EndX);

        drawText(canvas, getIndicatorText1(), progress1EndX);
        drawText(canvas, getIndicatorText2(), progress2EndX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops parent containers such as scroll views from taking the gesture while a
                // thumb is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);

                this.startX = x;
                this.startY = y;

                startProgress1 = mProgress1;
                startProgress2 = mProgress2;

                // 点在滑块上
                isClickCircle1 = Math.sqrt(Math.pow(x - mCircle1[0], 2) + Math.pow(startY - mCircle1[1], 2)) < mInCircleRadius1 * 2 + 30;

                isClickCircle2 = Math.sqrt(Math.pow(startX - mCircle2[0], 2) + Math.pow(startY - mCircle2[1], 2)) < mInCircleRadius2 * 2 + 30;

                // The grabbed thumb grows by 1.5 times while pressed, and ACTION_UP divides by the
                // same factor to restore it.
                if (isClickCircle1) {
                    mInCircleRadius1 = mInCircleRadius1 * 1.5f;
                    mOutCircleRadius1 = mOutCircleRadius1 * 1.5f;
                } else if (isClickCircle2) {
                    mInCircleRadius2 = mInCircleRadius2 * 1.5f;
                    mOutCircleRadius2 = mOutCircleRadius2 * 1.5f;
                }

                break;

            // On release the grabbed thumb shrinks back, its flag is cleared and its listener gets
            // the final value once more.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);

                if (isClickCircle1) {
                    mInCircleRadius1 = mInCircleRadius1 / 1.5f;
                    mOutCircleRadius1 = mOutCircleRadius1 / 1.5f;

                    isClickCircle1 = false;

                    if (progressChangeListener1 != null) {
                        progressChangeListener1.onChanged(mProgress1);
                    }
                } else if (isClickCircle2) {
                    mInCircleRadius2 = mInCircleRadius2 / 1.5f;
                    mOutCircleRadius2 = mOutCircleRadius2 / 1.5f;

                    isClickCircle2 = false;

                    if (progressChangeListener2 != null) {
                        progressChangeListener2.onChanged(mProgress2);
                    }
                }

                postInvalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);

                // The offset is measured from the touch-down x, not from the previous move event.
                int leftOffset = x - startX;

                if (leftOffset > 0) {
                    Log.d("--->", String.format("向右滑 偏移量:%s", leftOffset));
                } else if (leftOffset < 0) {
                    Log.d("--->", String.format("向左滑 偏移量:%s", leftOffset));
                }

                // 计算出偏移百分比
                float ratio = leftOffset / mProgressWidth;

                // 计算偏移进度
                float progressOffset = mMaxProgress * ratio;

                // 两个滑块之间的最小进度差
                float ratioOffset = mMaxProgress * mProgressRatio;

                Log.d("--->", String.format("百分比:%s 偏移进度:%s", ratio, progressOffset));

                if (isClickCircle1) {
                    // 避免滑块1 大于 滑块2
                    if ((int) (startProgress1 + progressOffset + ratioOffset) > mProgress2) {
                        progressOffset = mProgress2 - ratioOffset - startProgress1; // 停在允许的最近处
                    }

                    mProgress1 = (int) (startProgress1 + progressOffset);
                    // 避免滑块1 大于 最大进度值
                    if (mProgress1 > mMaxProgress) {
                        mProgress1 = mMaxProgress;
                    } else if (mProgress1 < 0) {
                        mProgress1 = 0;
                    }

                    Log.d("--->", String.format("当前进度1:%s", mProgress1));
                    // Listeners are called on every move event, not just on release.
                    postInvalidate();

                    if (progressChangeListener1 != null) {
                        progressChangeListener1.onChanged(mProgress1);
                    }
                } else if (isClickCircle2) {
                    // 滑块2 小于 滑块1
                    if ((int) (startProgress2 + progressOffset - ratioOffset) < mProgress1) {
                        progressOffset = mProgress1 + ratioOffset - startProgress2; // 停在允许的最近处
                    }

                    mProgress2 = (int) (startProgress2 + progressOffset);
                    // 避免滑块2 大于 最大进度值
                    if (mProgress2 > mMaxProgress) {
                        mProgress2 = mMaxProgress;
                    } else if (mProgress2 < 0) {
                        mProgress2 = 0;
                    }

                    Log.d("--->", String.format("当前进度2:%s", mProgress2));

                    postInvalidate();
                    if (progressChangeListener2 != null) {
                        progressChangeListener2.onChanged(mProgress2);
                    }
                }

                break;
        }

        // Returning true for every action keeps this view receiving the whole gesture, even when
        // no thumb was hit.
        return true;
    }

    /**
     * Each mode takes the parent's size as given. The marker width comes from the thumb 1 label
     * text at measure time, plus the left and right text paddings.
     */
    private int measureWidth(int widthMode, int widthSize) {
        switch (widthMode) {
            case MeasureSpec.EXACTLY:  // match_parent
            case MeasureSpec.AT_MOST:  // wrap_content
            case MeasureSpec.UNSPECIFIED:
                measureText(getIndicatorText1());
                mIndicatorWidth = mTextLeftPadding + mTextWidth + mTextRightPadding;
                mWidth = widthSize;
                break;
        }

        return mWidth;
    }

    private int measureHeight(int heightMode, int heightSize) {
        switch (heightMode) {
            case MeasureSpec.EXACTLY:  // match_parent
            case MeasureSpec.AT_MOST:  // wrap_content
            case MeasureSpec.UNSPECIFIED:
                // Reads the label height that measureWidth just measured, so the width must be
                // measured first, as onMeasure does.
                mIndicatorHeight = mTextTopPadding + mTextHeight + mTextBottomPadding;
                // 控件总高度
                float size = (float) (mIndicatorPadding + mIndicatorHeight * 1.5 + mOutCircleRadius1 * 2);
                mHeight = (int) size;
                break;
        }

        return mHeight;
    }

    private void measureText(String text) {
        Rect rect = new Rect();
        // getTextBounds gives the tight ink bounds of this text, so the marker size depends on the
        // characters that are shown.
        mTextPaint.getTextBounds(text, 0, text.length(), rect);
        mTextWidth = rect.width();
        mTextHeight = rect.height();
    }

    /**
     * Traces a box of marker width by marker height with a pointer below it: from 0.25 to 0.75 of
     * the width, meeting at 1.5 heights. With a width of 100 and a height of 40, the tip is at x
     * offset 50 and y 60.
     */
    private void drawPath(Canvas canvas, float moveOffset) {
        mPath.reset();
        mPath.moveTo(moveOffset, 0);
        mPath.lineTo(moveOffset + mIndicatorWidth, 0);
        mPath.lineTo(moveOffset + mIndicatorWidth, mIndicatorHeight);
        mPath.lineTo((float) (moveOffset + mIndicatorWidth * 0.75), mIndicatorHeight);
        mPath.lineTo((float) (moveOffset + mIndicatorWidth * 0.5), (float) (mIndicatorHeight * 1.5));
        mPath.lineTo((float) (moveOffset + mIndicatorWidth * 0.25), mIndicatorHeight);
        mPath.lineTo(moveOffset, mIndicatorHeight);
        mPath.close();
        // The same path is drawn twice: filled first with the back colour, then outlined in the
        // indicator colour, so the outline stays on top.
        mIndicatorPaint.setColor(mIndicatorBackColor);
        mIndicatorPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath, mIndicatorPaint);


        mPath.reset();
        mPath.moveTo(moveOffset, 0);
        mPath.lineTo(moveOffset + mIndicatorWidth, 0);
        mPath.lineTo(moveOffset + mIndicatorWidth, mIndicatorHeight);
        mPath.lineTo((float) (moveOffset + mIndicatorWidth * 0.75), mIndicatorHeight);
        mPath.lineTo((float) (moveOffset + mIndicatorWidth * 0.5), (float) (mIndicatorHeight * 1.5));
        mPath.lineTo((float) (moveOffset + mIndicatorWidth * 0.25), mIndicatorHeight);
        mPath.lineTo(moveOffset, mIndicatorHeight);
        mPath.close();
        mIndicatorPaint.setColor(mIndicatorColor);
        mIndicatorPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(mPath, mIndicatorPaint);
    }

    private void drawCircle1(Canvas canvas, float x, float y) {
        mCirclePaint.setColor(mOutCircleColor);
        canvas.drawCircle(x, y, mOutCircleRadius1, mCirclePaint);

        mCirclePaint.setColor(mInCircleColor);
        canvas.drawCircle(x, y, mInCircleRadius1, mCirclePaint);

        mCircle1 = new float[]{x, y};
    }

    private void drawCircle2(Canvas canvas, float x, float y) {
        mCirclePaint.setColor(mOutCircleColor);
        canvas.drawCircle(x, y, mOutCircleRadius2, mCirclePaint);

        mCirclePaint.setColor(mInCircleColor);
        canvas.drawCircle(x, y, mInCircleRadius2, mCirclePaint);

        mCircle2 = new float[]{x, y};
    }

    private void drawText(Canvas canvas, String indicator_text, float progressX) {
        Rect rect = new Rect((int) progressX, 0, (int) (mIndicatorWidth + progressX), (int) mIndicatorHeight);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float fontTop = fontMetrics.top;
        float fontBottom = fontMetrics.bottom;
        // Moving the baseline up by half of top plus bottom centres the glyphs vertically. If top
        // is -30 and bottom is 8, a centre at 20 gives a baseline of 31.
        int baseLineY = (int) (rect.centerY() - fontTop / 2 - fontBottom / 2);
        canvas.drawText(indicator_text, rect.centerX(), baseLineY, mTextPaint);
    }

    private String getIndicatorText1() {
        if (markerValueFormatter1 != null) {
            return markerValueFormatter1.getText(mProgress1);
        } else {
            return decimalFormat.format(mProgress1);
        }
    }

    private String getIndicatorText2() {
        if (markerValueFormatter2 != null) {
            return markerValueFormatter2.getText(mProgress2);
        } else {
            return decimalFormat.format(mProgress2);
        }
    }

    /**
     * Raises the value to at least max times ratio; values above that are returned unchanged.
     */
    private long offsetValue(long originValue) {
        float offsetValue = mMaxProgress * mProgressRatio;
        return (long) Math.max(originValue, offsetValue);
    }

    /**
     * A new max or ratio can move the lower limit for thumb 2, so thumb 2 is passed through
     * setProgress2 again to re-clamp it.
     */
    public void setMaxProgress(long maxProgress, float progressRatio) {
        this.mMaxProgress = maxProgress;
        this.mProgressRatio = progressRatio;
        setProgress2(offsetValue(mProgress2));
    }

    /**
     * Caps the value only at the max; the gap to thumb 2 is not checked here.
     */
    public void setProgress1(long progress1) {
        this.mProgress1 = progress1;
        mProgress1 = Math.min(mMaxProgress, mProgress1);
        postInvalidate();
    }

    /**
     * The floor from the ratio is applied first and the max cap last, so when the floor is above
     * the max, the max wins.
     */
    public void setProgress2(long progress2) {
        this.mProgress2 = progress2;
        this.mProgress2 = offsetValue(mProgress2);
        this.mProgress2 = Math.min(mMaxProgress, mProgress2);
        postInvalidate();
    }

    public long getProgress1() {
        return mProgress1;
    }

    public long getProgress2() {
        return mProgress2;
    }

    /**
     * The formatter sets the label text for thumb 1, and that text also decides the marker width
     * at the next measure.
     */
    public void setMarkerViewFormatter1(MarkerValueFormatter markerValueFormatter) {
        this.markerValueFormatter1 = markerValueFormatter;
    }

    public void setProgressChangeListener1(ProgressChangeListener progressChangeListener1) {
        this.progressChangeListener1 = progressChangeListener1;
    }

    public void setMarkerViewFormatter2(MarkerValueFormatter markerValueFormatter) {
        this.markerValueFormatter2 = markerValueFormatter;
    }

    public void setProgressChangeListener2(ProgressChangeListener progressChangeListener2) {
        this.progressChangeListener2 = progressChangeListener2;
    }

    public interface ProgressChangeListener {

        /**
         * 进度改变
         */
        void onChanged(long progress);
    }

    public interface MarkerValueFormatter {

        /**
         * 自定义文本
         */
        String getText(long progress);
    }
}
