/*
 * A dialog that shows a given layout with no data binding, and stretches its window to full width
 * and content height, centred. Window attributes can only be changed after setContentView in
 * onCreate.
 */
package com.evterio.mvvmlibs.width

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.evterio.mvvmlibs.R

class CustomLayoutDialog(context: Context, private val mLayoutRes : Int) : Dialog(context, R.style.BaseDialogStyle){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //不需要绑定的情况
        setContentView(mLayoutRes)

        // The attributes are copied, edited and then assigned back, because changing the copy
        // alone does not update the window.
        val window = window!!
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }
}
