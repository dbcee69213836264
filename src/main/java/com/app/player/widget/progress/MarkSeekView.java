/*
 * A horizontal seek bar that draws a track, a second segment for the cache progress, a round
 * draggable thumb, and a callout marker above the thumb that shows the current value as text.
 * Style attributes are read once in the constructor. onMeasure sizes the marker from the text of
 * the current value and derives the view height from it. onDraw maps progress to x positions and
 * stores the thumb centre in mCircle, which onTouchEvent reads to decide whether a touch grabbed
 * the thumb. A drag turns horizontal offset into progress, clamps it to 0..max and reports it
 * through ProgressChangeListener.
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

public class MarkSeekView extends View {
    private int mWidth, mHeight;            //控件的宽高
    private float mIndicatorWidth, mIndicatorHeight; //滑块的宽高

    private float mTextSize;                //滑块上的文字大小
    private int mTextColor;                 //滑块上的文字颜色
    private float mTextLeftPadding, mTextRightPadding;                  //滑块上的文字左边，右边的间距
    private float mTextTopPadding, mTextBottomPadding;                  //滑块上的文字顶部，底部的间距

    private float mIndicatorPadding;                    //滑块与进度条之间的间距
    private float mIndicatorStrokeWidth;                //滑块的边框宽度
    private int mIndicatorColor;                        //滑块边框颜色
    private int mIndicatorBackColor;                    //滑块背景色

    /**
     * The cache segment is drawn from the progress end to the cache end, and the foreground is
     * drawn over it afterwards, so a cache value below the progress is hidden.
     */
    private long mProgress, mCacheProgress;                            //当前进度，缓存进度
    private long mMaxProgress;                          //最大进度

    private float mProgressBarHeight;                 //进度条的高度
    private int mBackgroundColor, mForegroundColor, mProgressBarColor;    //进度条颜色
    private int mOutCircleColor, mInCircleColor;        //进度条上的圆颜色
    private float mOutCircleRadius, mInCircleRadius;  //进度条外圆半径和内圆半径

    private Paint mProgressBarPaint;
    private Paint mCirclePaint;
    private Paint mIndicatorPaint, mTextPaint;
    private Path mPath;

    /**
     * Track length in pixels, set in onDraw and used in onTouchEvent as the divisor that turns a
     * finger offset into a fraction of mMaxProgress.
     */
    private float mProgressWidth;
    /**
     * Thumb centre {x, y} from the latest drawCircle call; ACTION_DOWN measures distance from it.
     */
    private float[] mCircle;
    /**
     * Touch-down coordinates; onDraw declares a local float startX that shadows this field.
     */
    private int startX;
    private int startY;
    private boolean isClickCircle;
    /**
     * Progress at touch-down; each move adds its offset to this value, so movements do not
     * accumulate rounding.
     */
    private long startProgress;

    /**
     * Pattern "0" prints whole numbers with no decimal places.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0");

    public MarkSeekView(Context context) {
        this(context, null);
    }

    public MarkSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Dimension defaults are raw pixels, and most paddings are cast to int, which drops
        // fractional pixels.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SeekView, defStyleAttr, 0);
        mTextSize = ta.getDimensionPixelSize(R.styleable.SeekView_cv_textSize, 34);
        mTextColor = ta.getColor(R.styleable.SeekView_cv_textColor, 0xFF000000);
        mTextLeftPadding = (int) ta.getDimension(R.styleable.SeekView_cv_textLeftPadding, 34);
        mTextRightPadding = (int) ta.getDimension(R.styleable.SeekView_cv_textRightPadding, 34);
        mTextTopPadding = (int) ta.getDimension(R.styleable.SeekView_cv_textTopPadding, 12);
        mTextBottomPadding = (int) ta.getDimension(R.styleable.SeekView_cv_textBottomPadding, 12);

        mIndicatorPadding = (int) ta.getDimension(R.styleable.SeekView_cv_indicatorPadding, 16);
        mIndicatorStrokeWidth = (int) ta.getDimension(R.styleable.SeekView_cv_indicatorStrokeWidth, 8);
        mIndicatorColor = ta.getColor(R.styleable.SeekView_cv_indicatorColor, 0xFF000000);
        mIndicatorBackColor = ta.getColor(R.styleable.SeekView_cv_indicatorBackColor, 0xFFCCCCCC);

        // getInteger yields an int, which is widened to the long fields.
        mProgress = ta.getInteger(R.styleable.SeekView_cv_progress, 0);
        mMaxProgress = ta.getInteger(R.styleable.SeekView_cv_maxProgress, 100);
        mProgressBarHeight = (int) ta.getDimension(R.styleable.SeekView_cv_progressBarHeight, 6);
        mBackgroundColor = ta.getColor(R.styleable.SeekView_cv_progressBarBackgroundColor, 0xFFCCCCCC);
        mForegroundColor = ta.getColor(R.styleable.SeekView_cv_progressBarForegroundColor, 0xFF000000);
        mProgressBarColor = ta.getColor(R.styleable.SeekView_cv_progressBarColor, 0xFF888888);
        mOutCircleColor = ta.getColor(R.styleable.SeekView_cv_outCircleColor, 0xFFCCCCCC);
        mInCircleColor = ta.getColor(R.styleable.SeekView_cv_inCircleColor, 0xFF000000);
        mOutCircleRadius = ta.getDimension(R.styleable.SeekView_cv_outCircleRadius, 16);
        mInCircleRadius = ta.getDimension(R.styleable.SeekView_cv_inCircleRadius, 10);
        // The TypedArray must be recycled once all attributes are read.
        ta.recycle();

        //画普通进度条
        mProgressBarPaint = new Paint();
        mProgressBarPaint.setAntiAlias(true);
        mProgressBarPaint.setColor(mProgressBarColor);
        mProgressBarPaint.setStrokeWidth(mProgressBarHeight);
        mProgressBarPaint.setStrokeCap(Paint.Cap.ROUND);

        //画小圆圈
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mInCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        //画指示条
        mIndicatorPaint = new Paint();
        mIndicatorPaint.setAntiAlias(true);
        mIndicatorPaint.setColor(mForegroundColor);
        mIndicatorPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mIndicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        mIndicatorPaint.setStyle(Paint.Style.STROKE);
        // Rounds the marker outline corners with a 4 px radius.
        mIndicatorPaint.setPathEffect(new CornerPathEffect(4));

        //绘制文本
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // With CENTER alignment, the x passed to drawText is the middle of the text, which
        // drawText relies on.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.FILL);

        mPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);

        int w, h;
        // measureWidth must run first, because it calls measureText, which sets mTextHeight, and
        // measureHeight reads that value.
        w = measureWidth(widthMode, widthVal);
        h = measureHeight(heightMode, heightVal);

        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画进度条
        float startX = mIndicatorWidth / 2;
        float endX = mWidth - mIndicatorWidth / 2;
        mProgressWidth = endX - startX;
        // Left edge of the marker. The track runs from W/2 to mWidth−W/2, where W is the marker
        // width, so the thumb at W/2+progressX sits under the marker centre. Example: mWidth 1000,
        // W 100, progress 25 of 100 gives progressX 225, thumb x 275 and a marker spanning
        // 225..325.
        float progressX = ((mWidth - mIndicatorWidth) * getProgress() / mMaxProgress);
        float cacheProgressX = ((mWidth - mIndicatorWidth) * getCacheProgress() / mMaxProgress);
        float progressBarStartX = mIndicatorWidth / 2;
        float progressBarEndX = progressBarStartX + progressX;
        float cacheProgressBarEndX = progressBarStartX + cacheProgressX;
        float progressBarY;
        // The marker body is mIndicatorHeight tall and its tip reaches 1.5× that height, so the
        // track lies mIndicatorPadding below the tip; measureHeight uses the same formula.
        progressBarY = (float) (mIndicatorPadding + mIndicatorHeight * 1.5);

        // The order is background over the full track, then the cache segment, then the foreground
        // up to the progress, so later layers cover earlier ones.
        mProgressBarPaint.setColor(mBackgroundColor);
        canvas.drawLine(startX, progressBarY, endX, progressBarY, mProgressBarPaint);

        mProgressBarPaint.setColor(mProgressBarColor);
        canvas.drawLine(progressBarEndX, progressBarY, cacheProgressBarEndX, progressBarY, mProgressBarPaint);

        mProgressBarPaint.setColor(mForegroundColor);
        canvas.drawLine(progressBarStartX, progressBarY, progressBarEndX, progressBarY, mProgressBarPaint);

        //画圆
        drawCircle(canvas, progressBarEndX, progressBarY);

        //画线框（箭头）
        drawPath(canvas, progressX);

        //画文字
        drawText(canvas, getIndicatorText(), progressX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int curX = (int) event.getX();
        int curY = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 请求父视图不要拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // These values anchor the whole gesture; ACTION_MOVE measures offsets from them.
                startX = curX;
                startY = curY;
                startProgress = mProgress;

                // startY equals curY here. The hit radius is twice the inner radius plus 30 px,
                // e.g. 50 px for an inner radius of 10.
                double distance = Math.sqrt(Math.pow(curX - mCircle[0], 2) + Math.pow(startY - mCircle[1], 2));
                isClickCircle = distance < mInCircleRadius * 2 + 30;
                if (isClickCircle) {
                    // The thumb grows while pressed. ACTION_UP divides by the same factor, and
                    // only when isClickCircle is set, so the radii return to their size.
                    mInCircleRadius = mInCircleRadius * 1.5f;
                    mOutCircleRadius = mOutCircleRadius * 1.5f;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // 请求父视图不要拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);
                // The offset is taken from the touch-down point, not the previous move event.
                int offsetX = curX - startX;

                if (offsetX > 0) {
                    Log.d("--->", String.format("向右滑 偏移量:%s", offsetX));
                } else if (offsetX < 0) {
                    Log.d("--->", String.format("向左滑 偏移量:%s", offsetX));
                }

                // Example: track 900 px, max 100, a drag of 90 px gives percent 0.1 and an offset
                // of 10.
                float percent = offsetX / mProgressWidth;
                float progressOffset = mMaxProgress * percent;
                Log.d("--->", String.format("百分比:%s 偏移进度:%s", percent, progressOffset));

                if (isClickCircle) {
                    // The cast truncates toward zero before clamping to 0..mMaxProgress.
                    mProgress = (int) (startProgress + progressOffset);
                    if (mProgress > mMaxProgress) {
                        mProgress = mMaxProgress;
                    } else if (mProgress < 0) {
                        mProgress = 0;
                    }

                    // Setting the cache to the progress makes the cache segment zero-length during
                    // a drag.
                    mCacheProgress = mProgress;

                    Log.d("--->", String.format("当前进度:%s", mCacheProgress));
                    // The marker width stays as measured; only the text changes on the next draw.
                    postInvalidate();

                    // The listener fires only for drags that started on the thumb; setProgress
                    // does not notify it.
                    if (progressChangeListener != null) {
                        progressChangeListener.onChanged(getProgress());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands touch interception back to the parent once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                if (isClickCircle) {
                    mInCircleRadius = mInCircleRadius / 1.5f;
                    mOutCircleRadius = mOutCircleRadius / 1.5f;
                }

                postInvalidate();
                // Cleared after the radii are restored, so the next gesture starts fresh.
                isClickCircle = false;
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    /**
     * All three modes take the given size as the width, so wrap_content gets the parent's maximum.
     * The marker width is text width plus left and right padding, based on the text at measure
     * time.
     */
    private int measureWidth(int mode, int sizeVal) {
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED:
                measureText(getIndicatorText());
                mIndicatorWidth = mTextLeftPadding + mTextWidth + mTextRightPadding;
                mWidth = sizeVal;

                break;
        }

        return mWidth;
    }

    /**
     * sizeVal is ignored; the height always comes from the content. Example: text height 24 with
     * paddings 12 and 12 gives a marker height of 48; padding 16 puts the track at 88, and an
     * outer radius of 16 makes the height 120.
     */
    private int measureHeight(int mode, int sizeVal) {
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED:
                mIndicatorHeight = mTextTopPadding + mTextHeight + mTextBottomPadding;
                // 进度条的纵坐标，下方再留出外圆的直径
                float progressBarY = (float) (mIndicatorPadding + mIndicatorHeight * 1.5);
                mHeight = (int) (progressBarY + mOutCircleRadius * 2);
                break;
        }

        return mHeight;
    }

    /**
     * Filled by measureText and read by measureWidth and measureHeight.
     */
    private float mTextWidth, mTextHeight;

    private void measureText(String indicatorVal) {
        Rect bounds = new Rect();
        // getTextBounds returns the tight ink bounds of these glyphs, so the size depends on the
        // actual characters.
        mTextPaint.getTextBounds(indicatorVal, 0, indicatorVal.length(), bounds);

        mTextWidth = bounds.width();
        mTextHeight = bounds.height();
    }

    /**
     * The outline is a box W wide and H tall with a tip whose base spans 0.25W to 0.75W and which
     * reaches 1.5H at the centre. It is filled with the back colour, then stroked with the border
     * colour, so the border sits on top.
     */
    private void drawPath(Canvas canvas, float progressX) {
        mPath.reset();
        mPath.moveTo(progressX, 0);
        mPath.lineTo(progressX + mIndicatorWidth, 0);
        mPath.lineTo(progressX + mIndicatorWidth, mIndicatorHeight);
        mPath.lineTo((float) (progressX + mIndicatorWidth * 0.75), mIndicatorHeight);
        mPath.lineTo((float) (progressX + mIndicatorWidth * 0.5), (float) (mIndicatorHeight * 1.5));
        mPath.lineTo((float) (progressX + mIndicatorWidth * 0.25), mIndicatorHeight);
        mPath.lineTo(progressX, mIndicatorHeight);
        mPath.close();
        mIndicatorPaint.setColor(mIndicatorBackColor);
        mIndicatorPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath, mIndicatorPaint);

        // The path is rebuilt after reset because the fill pass consumed it; the points match the
        // first pass.
        mPath.reset();
        mPath.moveTo(progressX, 0);
        mPath.lineTo(progressX + mIndicatorWidth, 0);
        mPath.lineTo(progressX + mIndicatorWidth, mIndicatorHeight);
        mPath.lineTo((float) (progressX + mIndicatorWidth * 0.75), mIndicatorHeight);
        mPath.lineTo((float) (progressX + mIndicatorWidth * 0.5), (float) (mIndicatorHeight * 1.5));
        mPath.lineTo((float) (progressX + mIndicatorWidth * 0.25), mIndicatorHeight);
        mPath.lineTo(progressX, mIndicatorHeight);
        mPath.close();
        mIndicatorPaint.setColor(mIndicatorColor);
        mIndicatorPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(mPath, mIndicatorPaint);
    }

    /**
     * Outer circle first so the inner one paints over it; both are centred on the progress end of
     * the track.
     */
    private void drawCircle(Canvas canvas, float progressBarEndX, float progressBarY) {
        mCirclePaint.setColor(mOutCircleColor);
        canvas.drawCircle(progressBarEndX, progressBarY, mOutCircleRadius, mCirclePaint);

        mCirclePaint.setColor(mInCircleColor);
        canvas.drawCircle(progressBarEndX, progressBarY, mInCircleRadius, mCirclePaint);

        // A new array is created on each draw, and touch handling sees the latest position.
        mCircle = new float[]{progressBarEndX, progressBarY};
    }

    private void drawText(Canvas canvas, String indicatorVal, float progressX) {
        // The rectangle covers the marker body only, not the tip, so the text centres within the
        // box.
        Rect r = new Rect((int) progressX, 0, (int) (progressX + mIndicatorWidth), (int) mIndicatorHeight);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        // Subtracting the average of top and bottom centres the font's vertical extent on the
        // rectangle's middle. Example: top −40, bottom 10 puts the baseline at centerY+15.
        int baseLineY = (int) (r.centerY() - top / 2 - bottom / 2);
        canvas.drawText(indicatorVal, r.centerX(), baseLineY, mTextPaint);
    }

    /**
     * A set formatter replaces the default whole-number text.
     */
    private String getIndicatorText() {
        if (markerValueFormatter != null) {
            return markerValueFormatter.getText(getProgress());
        }
        return decimalFormat.format(getProgress());
    }

    private long getProgress() {
        return mProgress;
    }

    private long getCacheProgress() {
        return mCacheProgress;
    }

    /**
     * Also moves the cache to the same value. The value is not clamped and no listener is called.
     */
    public void setProgress(long progress) {
        mProgress = progress;
        setCacheProgress(progress);
    }

    /**
     * postInvalidate can be called from a non-UI thread; it schedules a redraw.
     */
    public void setCacheProgress(long progress) {
        mCacheProgress = progress;
        postInvalidate();
    }

    /**
     * Null by default, which selects decimalFormat in getIndicatorText.
     */
    private MarkerValueFormatter markerValueFormatter;

    public void setMarkerViewFormatter(MarkerValueFormatter markerViewFormatter) {
        this.markerValueFormatter = markerViewFormatter;
    }

    /**
     * Optional; onTouchEvent checks for null before calling it.
     */
    private ProgressChangeListener progressChangeListener;

    public void setProgressChangeListener(ProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    /**
     * Turns a progress value into the marker text; it is called during measure and on every draw.
     */
    public interface MarkerValueFormatter {
        String getText(long value);
    }

    /**
     * Receives the clamped progress after each drag step on the thumb.
     */
    public interface ProgressChangeListener {
        void onChanged(long progress);
    }

}
