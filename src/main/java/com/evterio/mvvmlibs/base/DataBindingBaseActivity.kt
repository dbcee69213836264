/*
 * Activity base that inflates its layout through data binding from the layout id given to the
 * constructor. It can set the view model into the binding variable varViewModelId, and it makes
 * the activity the binding's lifecycle owner. V & Any and VM & Any give the parent definitely
 * non-null types while subclasses may name nullable ones.
 */
package com.evterio.mvvmlibs.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * DataBinding 的 Activity 基类
 * 通过构造函数传入布局 id，并可把 ViewModel 绑定到布局变量 varViewModelId 上
 * 泛型允许可空的类型参数（如 ActXxxBinding?），内部按非空使用
 */
abstract class DataBindingBaseActivity<V : ViewDataBinding?, VM : BaseViewModel<*>?>(
    @LayoutRes private val layoutId: Int,
    private val varViewModelId: Int? = null
) : ViewBindingBaseActivity<V & Any, VM & Any>() {

    final override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V & Any =
        DataBindingUtil.inflate(inflater, layoutId, container, false)

    @CallSuper
    override fun initViewModel() {
        // The parent's step runs before mViewModel is read for the binding variable below.
        super.initViewModel()
        // 绑定 v 和 vm
        if (varViewModelId != null) {
            mBinding.setVariable(varViewModelId, mViewModel)
        }
        // 让 LiveData 和 xml 可以双向绑定
        mBinding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only after the parent's onDestroy has run.
        mBinding.unbind()
    }
}
