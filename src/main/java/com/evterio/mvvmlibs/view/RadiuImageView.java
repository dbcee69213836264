/*
 * Draws an image clipped to a rounded rectangle whose four corners can differ. The constructor
 * resolves each corner from its own attribute or from the shared radius. onDraw then clips the
 * canvas to a path built from those radii before letting the image view draw.
 */
package com.evterio.mvvmlibs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evterio.mvvmlibs.R;

/**
 * 圆角 ImageView：radius 设置四个角，left_top_radius 等可单独设置某个角
 */
public class RadiuImageView extends AppCompatImageView {

    /** 左上、右上、右下、左下，每个角 x/y 两个值 */
    private final float[] mRadii = new float[8];
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public RadiuImageView(@NonNull Context context) {
        this(context, null);
    }

    public RadiuImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiuImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        int radius = array.getDimensionPixelSize(R.styleable.RoundCornerImageView_radius, 0);
        int leftTop = array.getDimensionPixelSize(R.styleable.RoundCornerImageView_left_top_radius, radius);
        int rightTop = array.getDimensionPixelSize(R.styleable.RoundCornerImageView_right_top_radius, radius);
        int rightBottom = array.getDimensionPixelSize(R.styleable.RoundCornerImageView_right_bottom_radius, radius);
        int leftBottom = array.getDimensionPixelSize(R.styleable.RoundCornerImageView_left_bottom_radius, radius);
        array.recycle();
        // Each corner falls back to radius when its own attribute is unset, e.g. radius 8px with
        // left_top_radius 0 rounds every corner but the top-left. The x and y values are equal, so
        // corners are circular arcs.
        mRadii[0] = mRadii[1] = leftTop;
        mRadii[2] = mRadii[3] = rightTop;
        mRadii[4] = mRadii[5] = rightBottom;
        mRadii[6] = mRadii[7] = leftBottom;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // With no size yet there is nothing to clip, so the image is drawn unclipped.
        if (width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }
        mRect.set(0, 0, width, height);
        mClipPath.reset();
        // The rect and path are reset on each draw, so the clip follows the view's current size.
        mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        // Restoring drops the clip, so later drawing on this canvas is not affected.
        canvas.restoreToCount(save);
    }
}
