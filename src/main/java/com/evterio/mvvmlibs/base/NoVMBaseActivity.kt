/*
 * Turns the binding-based activity base into one with no screen-specific ViewModel. Every
 * ViewModel and loading-dialog hook is overridden as final and left inert, so subclasses only
 * supply the binding and their own setup steps.
 */
package com.evterio.mvvmlibs.base

import android.app.Dialog
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding

/**
 * 不使用ViewModel基类
 */
abstract class NoVMBaseActivity<V : ViewBinding> : ViewBindingBaseActivity<V, BaseViewModel<BaseModel>>() {
    final override fun createViewModel(viewModelStoreOwner: ViewModelStoreOwner): BaseViewModel<BaseModel> {
        return super.createViewModel(viewModelStoreOwner)
    }
    /**
     * Because this is empty, mViewModel is never assigned here, and the parent's onDestroy then
     * skips ViewModel cleanup through its isInitialized check.
     */
    final override fun initViewModel() {}
    final override fun initUIChangeLiveData() {}
    final override fun loadingDialogLayout(): Int = 0
    final override fun loadingDialogMsgId(): Int = 0
    final override fun isDialogCancelable(): Boolean = false
    final override fun isDialogCancelOutside(): Boolean = false
    final override fun isNeedLoadingDialog(): Boolean = false
    final override fun onCancelDialog() {}
    final override fun showLoadingDialog(dialog: Dialog, msg: String?) {}
    final override fun dismissLoadingDialog(dialog: Dialog) {}
}
