/*
 * Default loading-dialog behaviour, read from GlobalConfig.LoadingDialog; an implementer overrides
 * a getter to change one screen without touching the global values.
 */
package com.evterio.mvvmlibs.base.impl

import android.app.Dialog
import android.widget.TextView
import com.evterio.mvvmlibs.app.GlobalConfig

interface ILoadingDialog {

    fun loadingDialogMsgId() = GlobalConfig.LoadingDialog.gLoadingDialogMsgId

    fun loadingDialogLayout() = GlobalConfig.LoadingDialog.gLoadingDialogLayout

    fun isDialogCancelable() = GlobalConfig.LoadingDialog.gDialogCancelable

    fun isDialogCancelOutside() = GlobalConfig.LoadingDialog.gDialogCancelOutside

    fun isNeedLoadingDialog() = GlobalConfig.LoadingDialog.gIsNeedLoadingDialog

    fun onCancelDialog() {}

    /**
     * Flags are applied before show; the message is set after it, only if the layout has a
     * TextView with loadingDialogMsgId, and a null msg leaves the text empty.
     */
    fun showLoadingDialog(dialog: Dialog, msg: String?) {
        dialog.setCancelable(isDialogCancelable())
        dialog.setCanceledOnTouchOutside(isDialogCancelOutside())
        dialog.show()
        // The cancel listener is attached only when back or outside touch can cancel.
        if (isDialogCancelable() || isDialogCancelOutside()) {
            dialog.setOnCancelListener { onCancelDialog() }
        }
        // 设置 message
        dialog.findViewById<TextView?>(loadingDialogMsgId())?.apply { text = msg }
    }

    fun dismissLoadingDialog(dialog: Dialog) {
        dialog.dismiss()
    }
}
