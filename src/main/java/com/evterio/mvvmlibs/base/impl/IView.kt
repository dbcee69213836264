/*
 * Contract pairing a binding type V with a view model type VM. createViewModel finds the VM class
 * by reflection on the implementer's generic superclass, and the hooks run in the order the
 * implementing base calls them.
 */
package com.evterio.mvvmlibs.base.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.evterio.mvvmlibs.base.BaseApp
import com.evterio.mvvmlibs.base.BaseModel
import com.evterio.mvvmlibs.base.BaseViewModel
import java.lang.reflect.ParameterizedType

interface IView<V : ViewBinding, VM : BaseViewModel<out BaseModel>> {

    /**
     * For Home : ViewBindingBaseFragment<HomeBinding, HomeVM>, argument 1 is HomeVM; a subclass
     * whose direct superclass has no type arguments falls back to BaseViewModel.
     */
    fun createViewModel(viewModelStoreOwner: ViewModelStoreOwner): VM {
        val type = this.javaClass.genericSuperclass
        var modelClass: Class<*>? = null
        if (type is ParameterizedType) {
            modelClass = type.actualTypeArguments[1] as Class<*>
        }
        modelClass = modelClass ?: BaseViewModel::class.java
        // AndroidViewModelFactory with BaseApp.instance passes the Application to AndroidViewModel
        // subclasses, so the VM needs a matching constructor.
        return ViewModelProvider(
            viewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory(BaseApp.instance)
        )[modelClass as Class<ViewModel>] as VM
    }

    /**
     * 初始化 ViewBinding
     */
    fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /**
     * 初始化 viewModel
     */
    fun initViewModel()

    /**
     * The parameter received to this page
     */
    fun initParam() {}

    /**
     * init UI event
     */
    fun initUIChangeLiveData()

    /**
     * 绑定 viewModel 变量
     * initViewModel 之后调用
     */
    fun initViewObservable() {}

    /**
     * init view related logic
     *
     * initViewObservable 之后调用
     */
    fun initData()
}
