/*
 * Glide transformation that redraws the source through a clamping BitmapShader into a pooled
 * bitmap of the same size. It first rounds all four corners with radius, then paints square
 * patches over each corner that setNeedCorner switched off. equals, hashCode and
 * updateDiskCacheKey all cover radius and the four flags. This lets Glide tell apart transforms
 * with different settings when caching.
 */
package com.sx.flyfish.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，可指定四个角中哪些为圆角
 */
public class RoundRadiusTransform extends BitmapTransformation {
    private static final String ID = "com.sx.flyfish.utils.RoundRadiusTransform";

    /**
     * Set from the int constructor argument. It serves both as the corner radius and as the side
     * length of each square patch.
     */
    private final float radius;
    private boolean isLeftTop = true;
    private boolean isRightTop = true;
    private boolean isLeftBottom = true;
    /**
     * All four corners default to rounded until setNeedCorner changes them.
     */
    private boolean isRightBottom = true;

    public RoundRadiusTransform(int radius) {
        this.radius = radius;
    }

    /**
     * 设置需要圆角的角：左上、右上、左下、右下
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        isLeftTop = leftTop;
        isRightTop = rightTop;
        isLeftBottom = leftBottom;
        isRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marks the result as having alpha so the cut-off corner areas stay transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        //不需要圆角的角用直角补齐
        if (!isLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!isRightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!isLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!isRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also accepts subclasses.
        if (!(o instanceof RoundRadiusTransform)) {
            return false;
        }
        RoundRadiusTransform other = (RoundRadiusTransform) o;
        return radius == other.radius && isLeftTop == other.isLeftTop && isRightTop == other.isRightTop
                && isLeftBottom == other.isLeftBottom && isRightBottom == other.isRightBottom;
    }

    @Override
    public int hashCode() {
        // Uses the same string as the disk cache key, so objects that are equal also get equal
        // hashes.
        return (ID + radius + isLeftTop + isRightTop + isLeftBottom + isRightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Any change to how transform draws needs a change to this string too; otherwise Glide can
        // return images cached under the old key.
        messageDigest.update((ID + radius + isLeftTop + isRightTop + isLeftBottom + isRightBottom)
                .getBytes(Charset.forName("UTF-8")));
    }
}
