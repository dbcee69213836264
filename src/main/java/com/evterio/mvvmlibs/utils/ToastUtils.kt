/*
 * Shows short or long toasts from either a string resource or plain text, always creating and
 * showing them on the main dispatcher with the BaseApp.instance context. Where each toast appears
 * is set by three mutable fields, first read from GlobalConfig. Resource overloads look up the
 * string and pass it to the text overload.
 */
package com.evterio.mvvmlibs.utils

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.evterio.mvvmlibs.app.GlobalConfig
import com.evterio.mvvmlibs.base.BaseApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("unused")
object ToastUtils {

    var mGravity = GlobalConfig.gToastGravity
    var xOffset = GlobalConfig.gToastXOffset
    var yOffset = GlobalConfig.gToastYOffset

    /**
     * Toast.makeText needs a Looper thread, so this reset runs later on the main dispatcher rather
     * than during object setup; unless the configured gravity is Gravity.CENTER, it replaces all
     * three fields with a blank toast's own defaults.
     */
    init {
        CoroutineScope(Dispatchers.Main).launch {
            if (mGravity != Gravity.CENTER) {
                val toast = Toast.makeText(BaseApp.instance, "", Toast.LENGTH_SHORT)
                mGravity = toast.gravity
                xOffset = toast.xOffset
                yOffset = toast.yOffset
            }
        }
    }

    fun showShort(@StringRes stringResID: Int) {
        showToast(stringResID, Toast.LENGTH_SHORT)
    }

    fun showShort(msg: String) {
        showToast(msg, Toast.LENGTH_SHORT)
    }

    fun showLong(@StringRes stringResID: Int) {
        showToast(stringResID, Toast.LENGTH_LONG)
    }

    fun showLong(msg: String) {
        showToast(msg, Toast.LENGTH_LONG)
    }

    private fun showToast(@StringRes stringResID: Int, duration: Int) {
        showToast(BaseApp.instance.getString(stringResID), duration)
    }

    private fun showToast(msg: String, duration: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val toast = Toast.makeText(
                BaseApp.instance,
                msg,
                duration
            )
            // The shared fields are read each time a toast is shown, so changing them affects
            // every later toast.
            toast.setGravity(mGravity, xOffset, yOffset)
            toast.show()
        }
    }

    //todo 自定义ToastView
    fun showCustomToast() {
    }

}
