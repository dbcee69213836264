/*
 * Builds a vertical root that stacks an app bar above a page's content view. inflateRootLayout
 * inflates the bar layout by id with data binding and no parent, then returns both the binding and
 * the root, so the caller can set the root as content and still fill the bar through its binding.
 */
package com.evterio.mvvmlibs.base.impl

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding

interface IAppBar {

    companion object {

        fun <AppBarV : ViewDataBinding> inflateRootLayout(
            activity: Activity, contentView: View, appBarLayoutId: Int,
        ): Pair<AppBarV, LinearLayout> {
            val appBarBinding = DataBindingUtil.inflate<AppBarV>(
                activity.layoutInflater, appBarLayoutId, null, false
            )
            val linear = createRootLayout(activity, appBarBinding, contentView)
            return Pair(appBarBinding, linear)
        }

        fun createRootLayout(
            activity: Activity,
            appBarBinding: ViewBinding,
            contentView: View,
        ): LinearLayout {
            val linear = LinearLayout(activity)
            linear.orientation = LinearLayout.VERTICAL

            // Inflated without a parent, the bar is added with the LinearLayout's default params.
            linear.addView(appBarBinding.root)

            // Height 0 with weight 1 makes the content take all height the bar leaves.
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
            // Replaces any layout params the content view already had.
            contentView.layoutParams = param
            linear.addView(contentView)
            return linear
        }
    }
}
