/*
 * A horizontal seek bar drawn as a background track, a filled segment up to the current progress,
 * and a two-ring knob. Attributes from the SeekView styleable set the range, colors and sizes, and
 * onMeasure fixes the height to the knob's outer diameter. onDraw lays the track one outer radius
 * in from each edge and records the knob center, which onTouchEvent uses to decide whether a press
 * grabbed the knob. Dragging turns horizontal travel into progress relative to the value at press
 * time and reports each change to ProgressChangeListener; setProgress and setMaxProgress only
 * redraw.
 */
package com.app.player.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.app.player.R;

public class DragSeekBar extends View {

    private long mMaxProgress; // 最大进度
    private long mProgress; // 当前进度
    private float mProgressBarHeight; // 进度条 高度
    private int mBackgroundColor; // 进度条 未被进度条颜色
    private int mForegroundColor; // 进度条 被进度条颜色
    private int mProgressBarColor; // 进度条 颜色
    private int mOutCircleColor; // 滚动圆外圆 颜色
    private int mInCircleColor; // 滚动圆内圆颜色
    private float mOutCircleRadius; // 滚动圆外圆半径
    private float mInCircleRadius; // 滚动圆内圆半径
    private int mWidth; // view的宽度
    private int mHeight; // view的高度
    private float mProgressWidth; // 进度条的宽度

    private Paint mProgressBarPaint; // 画进度条的画笔
    private Paint mCirclePaint; // 画圆的画笔

    private int startX; // 手指放下的x坐标
    private int startY; // 手指防下的y坐标
    private boolean isClickCircle; // 是否按住圆圈
    /**
     * Set by drawCircle on each draw and read on ACTION_DOWN for the hit test.
     */
    private float[] mCircle; // 圆圈的位置信息
    /**
     * Progress at press time; each move adds its offset to this value, not to the current one.
     */
    private long startProgress; // 手指放下时的进度

    private ProgressChangeListener progressChangeListener; // 进度条位置变化监听器

    public DragSeekBar(Context context) {
        this(context, null);
    }

    public DragSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes fall back to the defaults below: a range of 0 to 100, a 6 px bar, and a
        // knob with a 12 px outer and a 6 px inner radius.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SeekView, defStyleAttr, 0);
        mMaxProgress = typedArray.getInteger(R.styleable.SeekView_cv_maxProgress, 100);
        mProgress = typedArray.getInteger(R.styleable.SeekView_cv_progress, 0);
        mProgressBarHeight = typedArray.getDimension(R.styleable.SeekView_cv_progressBarHeight, 6f);
        mBackgroundColor = typedArray.getColor(R.styleable.SeekView_cv_progressBarBackgroundColor, 0xFFCCCCCC);
        mForegroundColor = typedArray.getColor(R.styleable.SeekView_cv_progressBarForegroundColor, 0xFF000000);
        mProgressBarColor = typedArray.getColor(R.styleable.SeekView_cv_progressBarColor, 0xFF888888);
        mOutCircleColor = typedArray.getColor(R.styleable.SeekView_cv_outCircleColor, 0xFFCCCCCC);
        mInCircleColor = typedArray.getColor(R.styleable.SeekView_cv_inCircleColor, 0xFF000000);
        mOutCircleRadius = typedArray.getDimension(R.styleable.SeekView_cv_outCircleRadius, 12f);
        mInCircleRadius = typedArray.getDimension(R.styleable.SeekView_cv_inCircleRadius, 6f);
        typedArray.recycle(); // 释放资源
        // 初始化画线的画笔并设置属性
        mProgressBarPaint = new Paint();
        mProgressBarPaint.setAntiAlias(true);
        mProgressBarPaint.setColor(mProgressBarColor);
        mProgressBarPaint.setStrokeWidth(mProgressBarHeight);
        // Round caps extend each drawn segment by half the stroke width past its end points.
        mProgressBarPaint.setStrokeCap(Paint.Cap.ROUND);
        // 初始化画圆的画笔并设置属性
        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mInCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec); // 英文翻译为：规格模式
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec); // 英文翻译为：规格尺寸
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Width follows the parent's size in every mode, while height ignores the spec and is
        // always the knob diameter.
        setMeasuredDimension(measureWidth(widthSpecMode, widthSpecSize),
                measureHeight(heightSpecMode, heightSpecSize)); // 必须调用这个函数传入view的宽高
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startX = mOutCircleRadius;
        // Insetting both ends by the outer radius keeps the knob fully inside the view at zero and
        // at full progress.
        float endX = mWidth - mOutCircleRadius;
        float y = mOutCircleRadius;
        // Stored for onTouchEvent, which divides finger travel by it.
        mProgressWidth = endX - startX;
        // Progress above the maximum draws as full. Example: a width of 224 and an outer radius of
        // 12 give a 200 px track, so progress 50 of 100 puts the knob center at 100 + 12 = 112.
        float progressProportion = Math.min(1.0f, mProgress * 1.0f / mMaxProgress);
        float progressWidth = mProgressWidth * progressProportion;
        float circleCenterX = progressWidth + mOutCircleRadius;

        mProgressBarPaint.setColor(mBackgroundColor);
        canvas.drawLine(startX, y, endX, y, mProgressBarPaint);
        mProgressBarPaint.setColor(mForegroundColor);
        canvas.drawLine(startX, y, circleCenterX, y, mProgressBarPaint);
        drawCircle(canvas, circleCenterX, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int cursor_X = (int) event.getX();
        int cursor_Y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下
                // 当手指放下的位置和圆心距离小于一定值则视为按住圆圈
                getParent().requestDisallowInterceptTouchEvent(true);
                startX = cursor_X;
                startY = cursor_Y;
                startProgress = mProgress;
                // Distance from the press to the knob center recorded by the last draw.
                double distance = Math.sqrt(Math.pow(cursor_X - mCircle[0], 2) + Math.pow(startY - mCircle[1], 2));
                // The grab zone is generous: with a 6 px inner radius, a press within 42 px of the
                // center counts as holding the knob.
                isClickCircle = distance < mInCircleRadius * 2 + 30;
                break;
            case MotionEvent.ACTION_MOVE: // 移动
                getParent().requestDisallowInterceptTouchEvent(true);
                // The offset is measured from the press point, so each move recomputes progress
                // from the start value rather than adding up small deltas.
                float offsetX = cursor_X - startX;
                if (offsetX > 0) {
                    Log.d("--->", String.format("向右滑 偏移量:%s", (int) offsetX));
                } else if (offsetX < 0) {
                    Log.d("--->", String.format("向左滑 偏移量:%s", (int) offsetX));
                }
                float offsetRatio = offsetX / mProgressWidth; //计算进度条变化的百分比
                // Example: with a 200 px track and a maximum of 100, a finger 50 px right of the
                // press gives a ratio of 0.25 and an offset of 25 progress units.
                float progressOffset = mMaxProgress * offsetRatio;
                Log.d("--->", String.format("百分比:%s 偏移进度:%s", offsetRatio, progressOffset));
                // Moves that did not start on the knob change nothing, though the offset is still
                // computed and logged.
                if (isClickCircle) {
                    // The cast to long truncates toward zero, and the result is clamped to
                    // 0..mMaxProgress before it is drawn or reported.
                    mProgress = (long) (startProgress + progressOffset);
                    if (mProgress > mMaxProgress) {
                        mProgress = mMaxProgress;
                    } else if (mProgress < 0) {
                        mProgress = 0;
                    }
                    postInvalidate(); // 当触摸滑动时需要刷新视图
                    // The listener fires on every move event while dragging, not only on release.
                    if (progressChangeListener != null) {
                        Log.d("--->", String.format("当前进度:%s", mProgress));
                        progressChangeListener.onChanged(mProgress);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing hands interception back to the parent and drops the grab, so the next
                // gesture must hit the knob again.
                getParent().requestDisallowInterceptTouchEvent(false);
                postInvalidate();
                isClickCircle = false;
                break;
        }
        // Returning true for every event, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this view.
        return true;
    }


    private int measureWidth(int mode, int size) {
        switch (mode) {
            // 宽度直接使用父容器给出的尺寸
            case MeasureSpec.EXACTLY:
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            default:
                mWidth = size;
                break;
        }
        return mWidth;
    }

    private int measureHeight(int mode, int size) {
        switch (mode) {
            // 返回的高度为滚动圆的直径
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
            default:
                mHeight = (int) (mOutCircleRadius * 2);
                break;
        }
        return mHeight;
    }

    // 画圆
    private void drawCircle(Canvas canvas, float circleCenterX, float circleCenterY) {
        mCirclePaint.setColor(mOutCircleColor);
        canvas.drawCircle(circleCenterX, circleCenterY, mOutCircleRadius, mCirclePaint);
        mCirclePaint.setColor(mInCircleColor);
        canvas.drawCircle(circleCenterX, circleCenterY, mInCircleRadius, mCirclePaint);
        mCircle = new float[]{circleCenterX, circleCenterY};
    }

    public interface ProgressChangeListener {
        public void onChanged(long progress);
    }

    /**
     * Neither clamps nor notifies the listener; values above the maximum draw as a full bar.
     */
    public void setProgress(long progress) {
        this.mProgress = progress;
        postInvalidate();
    }

    /**
     * The raw progress value is kept, so the knob moves to its new proportion of the range.
     */
    public void setMaxProgress(long maxProgress) {
        this.mMaxProgress = maxProgress;
        postInvalidate();
    }

    public long getProgress() {
        return this.mProgress;
    }

    public void setProgressChangeListener(ProgressChangeListener onProgressChangeListener) {
        this.progressChangeListener = onProgressChangeListener;
    }
}
