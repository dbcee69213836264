/*
 * Fragment base that inflates its layout through data binding and can put its view model into a
 * binding variable. It scopes the binding, and any LiveData observed through observe { }, to the
 * fragment's view lifecycle. The binding is unbound in onDestroyView, so mBinding belongs to one
 * view at a time.
 */
package com.evterio.mvvmlibs.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * DataBinding 的 Fragment 基类，和 [DataBindingBaseActivity] 类似
 * @param sharedViewModel true 时 ViewModel 与宿主 Activity 共享
 */
abstract class DataBindingBaseFragment<V : ViewDataBinding?, VM : BaseViewModel<*>?>(
    @LayoutRes private val layoutId: Int,
    private val varViewModelId: Int? = null,
    sharedViewModel: Boolean = false
) : ViewBindingBaseFragment<V & Any, VM & Any>(sharedViewModel) {

    final override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V & Any =
        DataBindingUtil.inflate(inflater, layoutId, container, false)

    /**
     * viewLifecycleOwner, not the fragment, becomes the binding's owner. Bound LiveData therefore
     * stops updating at onDestroyView, even though the fragment itself may still exist.
     */
    @CallSuper
    override fun initViewModel() {
        super.initViewModel()
        // 绑定 v 和 vm
        if (varViewModelId != null) {
            mBinding.setVariable(varViewModelId, mViewModel)
        }
        // 让 LiveData 和 xml 可以双向绑定
        mBinding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * 观察 LiveData，生命周期跟随 Fragment 的视图：liveData.observe { }
     */
    @JvmName("observeLiveData")
    fun <T> LiveData<T>.observe(onChanged: (T) -> Unit) {
        // With two arguments, this.observe resolves to LiveData's own member, not this extension.
        // viewLifecycleOwner exists only while the fragment has a view, so call this after
        // onCreateView.
        this.observe(viewLifecycleOwner, Observer { value -> onChanged(value) })
    }

    override fun onDestroyView() {
        // Unbinds before the parent tears the view down.
        mBinding.unbind()
        super.onDestroyView()
    }
}
