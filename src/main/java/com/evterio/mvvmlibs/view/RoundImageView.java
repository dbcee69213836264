/*
 * Draws an image clipped to a circle, with up to two concentric border rings around it. onDraw
 * shrinks the image circle by one thickness for each ring in use and draws the clipped image. It
 * then strokes the outer ring along the edge and the inner ring just inside it.
 */
package com.evterio.mvvmlibs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evterio.mvvmlibs.R;

/**
 * 圆形 ImageView，可带内外两层边框（border_inside_color、border_outside_color、border_thickness）
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * A color of 0, fully transparent, counts as no color, so a transparent border is treated as
     * absent.
     */
    private static final int NO_COLOR = 0;

    private final int mBorderThickness;
    private final int mBorderInsideColor;
    private final int mBorderOutsideColor;

    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mBorderThickness = array.getDimensionPixelSize(R.styleable.RoundImageView_border_thickness, 0);
        mBorderInsideColor = array.getColor(R.styleable.RoundImageView_border_inside_color, NO_COLOR);
        mBorderOutsideColor = array.getColor(R.styleable.RoundImageView_border_outside_color, NO_COLOR);
        array.recycle();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // A stroke is centred on its circle, which is why onDraw pulls each ring in by half the
        // thickness.
        mBorderPaint.setStrokeWidth(mBorderThickness);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        // The circle fits the shorter side and is centred, e.g. a 100 by 80 view gives radius 40.
        float radius = Math.min(width, height) / 2f;
        int borders = 0;
        // Rings count only with a positive thickness, so colors without a thickness draw no
        // border.
        if (mBorderThickness > 0) {
            if (mBorderInsideColor != NO_COLOR) {
                borders++;
            }
            if (mBorderOutsideColor != NO_COLOR) {
                borders++;
            }
        }
        // 图片裁剪为圆形，边框占用外圈
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius - borders * mBorderThickness, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);

        if (borders == 0) {
            return;
        }
        float half = mBorderThickness / 2f;
        if (mBorderOutsideColor != NO_COLOR) {
            mBorderPaint.setColor(mBorderOutsideColor);
            canvas.drawCircle(cx, cy, radius - half, mBorderPaint);
        }
        if (mBorderInsideColor != NO_COLOR) {
            mBorderPaint.setColor(mBorderInsideColor);
            // Example with radius 40, thickness 4 and both colors: the image clip is 32, the outer
            // stroke at 38 covers 36 to 40, and the inner stroke at 34 covers 32 to 36. With only
            // the inside color, the inner stroke sits at 38 against the edge.
            float insideRadius = mBorderOutsideColor != NO_COLOR ? radius - mBorderThickness - half : radius - half;
            canvas.drawCircle(cx, cy, insideRadius, mBorderPaint);
        }
    }
}
