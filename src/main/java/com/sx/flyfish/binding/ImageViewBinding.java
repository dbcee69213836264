/*
 * Loads an image into an ImageView through one Glide bitmap request built from flags: optional
 * no-cache, error image, circle or centre crop, and rounded corners on all or chosen corners. A
 * non-empty src wins over drawableInt; when both are absent the request is never started and
 * holderDrawable, if given, is set directly instead.
 */
package com.sx.flyfish.binding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evterio.mvvmlibs.utils.GlideApp;
import com.evterio.mvvmlibs.utils.GlideRequest;
import com.sx.flyfish.utils.RoundRadiusTransform;

/**
 * Desc ImageView 的view binding
 *
 */
public class ImageViewBinding {
    /**
     * glide加载可以带占位图，eg:圆形，圆角 等等
     */
    public static void glideImage(ImageView imageView, String src, boolean isCircle, boolean isCenterCrop
            , int radius, int drawableInt, Drawable holderDrawable, Drawable errorDrawable, boolean isNoCache
            , boolean isLto, boolean isRto, boolean isLbo, boolean isRbo) {
        if (imageView != null) {
            GlideRequest<Bitmap> glideRequest = GlideApp.with(imageView.getContext()).asBitmap();
            if (isNoCache) {
                // Turns off both memory and disk caching, so the image is fetched again on every
                // bind.
                glideRequest.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            if (errorDrawable != null) {
                glideRequest.error(errorDrawable);
            }
            //是否圆形
            if (isCircle) {
                // If isCircle and isCenterCrop are both true, the circle crop is the one chained
                // before the corners below.
                glideRequest.circleCrop();
            }
            if (isCenterCrop) {
                glideRequest.centerCrop();
            }
            // A radius of 0 skips corner rounding entirely, whatever the corner flags say.
            if (radius != 0) {
                BitmapTransformation corners;
                // Any corner flag set selects only those corners; e.g. radius 8 with only isLto
                // true rounds just the top-left, while all four false rounds every corner by 8
                // through RoundedCorners.
                if (isLto || isRto || isLbo || isRbo) {
                    RoundRadiusTransform roundRadiusTransform = new RoundRadiusTransform(radius);
                    roundRadiusTransform.setNeedCorner(isLto, isRto, isLbo, isRbo);
                    corners = roundRadiusTransform;
                } else {
                    corners = new RoundedCorners(radius);
                }
                //圆角接在圆形/居中裁剪之后，不替换前面的裁剪
                glideRequest.apply(RequestOptions.bitmapTransform(isCircle ? new MultiTransformation<>(new CircleCrop(), corners)
                        : isCenterCrop ? new MultiTransformation<>(new CenterCrop(), corners) : corners));
            }
            if (!TextUtils.isEmpty(src)) {
                glideRequest
                        .load(src);
                glideRequest.into(imageView);
            } else if (drawableInt != 0) {
                glideRequest
                        .load(drawableInt);
                glideRequest.into(imageView);
            }
            //地址和资源都为空时显示默认图
            if (TextUtils.isEmpty(src) && drawableInt == 0
                    && holderDrawable != null) {
                // holderDrawable is used only here, not as a Glide placeholder while loading.
                imageView.setImageDrawable(holderDrawable);
            }

        }

    }
}
