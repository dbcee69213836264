/*
 * Fragment version of the title bar wrapper. onCreateView builds the page binding itself with
 * initBinding and does not call the parent's onCreateView. It then wraps mBinding.root in the
 * title bar layout, finds title_bar, registers the listener, runs initAppBar and returns the
 * second view of the pair as the fragment view. onDestroyView unbinds the title bar binding, calls
 * super, and then releases the field through Utils.releaseBinding.
 */
package com.evterio.mvvmlibs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.evterio.mvvmlibs.R
import com.evterio.mvvmlibs.app.GlobalConfig
import com.evterio.mvvmlibs.base.impl.IAppBar
import com.evterio.mvvmlibs.utils.Utils

/**
 * @Description: 方便封装带有Title的Fragment类
 * titleBar 公用放在主目录下 layout_app_bar
 */

abstract class AppBarBaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>, AppBarV : ViewDataBinding>
    (layoutId: Int, varViewModelId: Int? = null,
     private val appBarLayoutId: Int? = GlobalConfig.AppTitleBar.gAppBarLayoutId,
     sharedViewModel: Boolean = false):
    DataBindingBaseFragment<V, VM>(layoutId, varViewModelId, sharedViewModel), IAppBar, OnTitleBarListener {

    private lateinit var mAppBarView: TitleBar

    private lateinit var mAppBarBinding: AppBarV
    open val titleBar get() = mAppBarView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = initBinding(inflater, container)
        if (appBarLayoutId == null) throw RuntimeException("appBarLayoutId 不可以是 null")

        // 添加 titleBar
        IAppBar.inflateRootLayout<AppBarV>(requireActivity(), mBinding.root, appBarLayoutId).apply {
            mAppBarBinding = first
            val root = mAppBarBinding.root
            mAppBarView = root.findViewById( R.id.title_bar)
            mAppBarView.setOnTitleBarListener(this@AppBarBaseFragment)
            // 初始化标题栏
            initAppBar()
            // This return leaves onCreateView itself, not only the apply block.
            return second
        }
    }

    @CallSuper
    override fun onDestroyView() {
        mAppBarBinding.unbind()
        super.onDestroyView()
        // The string must match the property name declared above. Renaming the property without
        // changing this string would break the release.
        Utils.releaseBinding(this::class.java, AppBarBaseFragment::class.java, this, "mAppBarBinding")
    }

    open fun initAppBar() {
    }


    override fun onLeftClick(titleBar: TitleBar?) {
        // If the fragment is no longer attached, activity is null and nothing happens.
        activity?.finish()
    }
}
