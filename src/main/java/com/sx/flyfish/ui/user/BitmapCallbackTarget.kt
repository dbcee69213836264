/*
 * Adapts a Glide bitmap load to uCrop's image-engine callback. A loaded bitmap is passed on, a
 * failed load reports null, and a null listener is simply skipped.
 */
package com.sx.flyfish.ui.user

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

internal class BitmapCallbackTarget(
    private val call: UCropImageEngine.OnCallbackListener<Bitmap?>?,
) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        call?.onCall(resource)
    }

    /**
     * Clearing sends no callback, so the listener only hears of success or failure.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        call?.onCall(null)
    }
}
