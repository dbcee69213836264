/*
 * Activity base that wraps the page content in a title bar layout. initContentView first sets up
 * the immersive status bar. It then inflates appBarLayoutId around the content with
 * IAppBar.inflateRootLayout, finds the TitleBar with id title_bar and registers itself as its
 * listener. Next it runs the initAppBar hook, and finally passes the second view of the returned
 * pair to the parent's initContentView. onDestroy unbinds the title bar binding, and the left
 * button finishes the page.
 */
package com.evterio.mvvmlibs.base

import android.view.View

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.evterio.mvvmlibs.R
import com.evterio.mvvmlibs.app.GlobalConfig
import com.evterio.mvvmlibs.base.impl.IAppBar

/**
 * @Description: 方便封装带有Title的Activity类
 * titleBar 公用放在主目录下 layout_app_bar
 */

abstract class AppBarBaseActivity<V : ViewDataBinding?, VM : BaseViewModel<*>?, AppBarV : ViewDataBinding?>
    (layoutId: Int, varViewModelId: Int? = null, private val appBarLayoutId: Int? = GlobalConfig.AppTitleBar.gAppBarLayoutId):
    DataBindingBaseActivity<V, VM>(layoutId, varViewModelId), IAppBar, OnTitleBarListener {

    private lateinit var mAppBarView: TitleBar

    /**
     * Intersecting with Any makes the nullable type parameter definitely non-null.
     */
    private lateinit var mAppBarBinding: AppBarV & Any
    /**
     * Reading this before initContentView has run throws UninitializedPropertyAccessException.
     */
    open val titleBar get() = mAppBarView

    override fun initContentView(contentView: View) {

        // 初始化沉浸状态栏
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()

        if (appBarLayoutId == null) throw RuntimeException("appBarLayoutId 不可以是 null")

        // 添加 titleBar
        IAppBar.inflateRootLayout<AppBarV & Any>(this, contentView, appBarLayoutId).apply {
            mAppBarBinding = first
            val root = mAppBarBinding.root
            mAppBarView = root.findViewById(R.id.title_bar)
            mAppBarView.setOnTitleBarListener(this@AppBarBaseActivity)
            // 初始化标题栏
            initAppBar()
            // The parent receives the second view of the pair, not the original contentView.
            super.initContentView(second)
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // If initContentView never ran, this lateinit access throws.
        mAppBarBinding.unbind()
    }

    /**
     * Runs after the TitleBar and its listener are set, and before the parent sets up the content.
     */
    open fun initAppBar() {
    }


    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }
}
