/*
 * Base activity that ties a ViewBinding layout to a lifecycle-aware BaseViewModel. onCreate
 * injects routed fields, styles the system bars, inflates the binding and sets it as content. It
 * then runs the hooks in a fixed order: create and register the ViewModel, read parameters,
 * subscribe to the ViewModel's UI events, add subclass observers, then load data. Those UI events
 * drive navigation, finishing and an optional loading dialog that is built lazily. onDestroy
 * undoes the RxBus registration and the lifecycle observer, and dismisses the dialog if it is
 * visible.
 */
package com.evterio.mvvmlibs.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.evterio.mvvmlibs.base.impl.ILoadingDialog
import com.evterio.mvvmlibs.base.impl.IView
import com.evterio.mvvmlibs.utils.LogUtils
import com.evterio.mvvmlibs.utils.languageSwitch.LanguageUtils
import com.evterio.mvvmlibs.width.CustomLayoutDialog
import kotlin.LazyThreadSafetyMode

/**
 * activity的基类
 */
abstract class ViewBindingBaseActivity<V : ViewBinding, VM : BaseViewModel<out BaseModel>> : AppCompatActivity(),
    IView<V, VM>, ILoadingDialog {
    protected lateinit var mBinding: V
    protected lateinit var mViewModel: VM

    /**
     * Built on first use with the subclass's layout id. NONE applies no synchronization, so it
     * relies on single-thread access.
     */
    private val mLoadingDialog: CustomLayoutDialog by lazy(LazyThreadSafetyMode.NONE) {
        CustomLayoutDialog(this, loadingDialogLayout())
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        //状态栏
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()

        // 创建 ViewBinding 实例
        mBinding = initBinding(layoutInflater, null)
        initContentView(mBinding.root)

        // Order matters: mViewModel must be set here before initUIChangeLiveData reads its
        // mUIChangeLiveData, otherwise the lateinit access throws.
        initViewModel()
        initParam()
        initUIChangeLiveData()
        initViewObservable()
        initData()
    }

    // 子类需要实现此方法来创建 ViewBinding
    abstract override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /**
     * 初始化根布局，子类可[override]用来修改setContentView
     */
    open fun initContentView(contentView: View) {
        setContentView(contentView)
    }

    /**
     * 添加ViewModel到UI界面的生命周期感应种，默认使用activity作为LifecycleOwner
     * 子类可override此方法，来改变感应lifecycle的对象（比如Application）
     * 此对象必须是AppCompatActivity的子类
     */
    override fun initViewModel() {
        LogUtils.d("initViewModel")
        mViewModel = createViewModel(this)
        lifecycle.addObserver(mViewModel)
        mViewModel.createModel() //ON_CREATE 在 onCreate 之后才分发，先建好 Model 供 initData 使用
        //注册RxBus
        mViewModel.registerRxBus()
    }

    /**
     * 注册UI事件，内容也可override自定义
     */
    override fun initUIChangeLiveData() {
        with(mViewModel) {
            mUIChangeLiveData.initStartActivityEvent().observe(this@ViewBindingBaseActivity) {
                // The start event carries a map. A missing CLASS entry or a null map makes this
                // cast throw, while BUNDLE may be absent and is then passed on as null.
                val clz = it?.get(BaseViewModel.ParameterField.CLASS) as Class<*>
                val bundle = it[BaseViewModel.ParameterField.BUNDLE] as Bundle?
                this@ViewBindingBaseActivity.startActivity(clz, bundle)
            }
            mUIChangeLiveData.initFinishEvent().observe(this@ViewBindingBaseActivity) {
                this@ViewBindingBaseActivity.finish()
            }

            // This is checked once during onCreate, so changing the flag later neither adds nor
            // removes the dialog observers.
            if (isNeedLoadingDialog()) {
                // 显示 loading 弹框
                mUIChangeLiveData.initShowDialogEvent().observe(this@ViewBindingBaseActivity) { msg ->
                    showLoadingDialog(mLoadingDialog, msg)
                }
                // 关闭 loading 弹框
                mUIChangeLiveData.initDismissDialogEvent().observe(this@ViewBindingBaseActivity) {
                    dismissLoadingDialog(mLoadingDialog)
                }
            }
        }
    }

    /**
     * Uses this activity as the LifecycleOwner, so the callback stops receiving updates once the
     * activity is destroyed.
     */
    fun <T> observe(liveData: LiveData<T>, onChanged: (T) -> Unit) {
        liveData.observe(this@ViewBindingBaseActivity) { value ->
            onChanged(value)
        }
    }

    /**
     * 跳转页面
     */
    open fun startActivity(clz: Class<*>) {
        startActivity(Intent(this, clz))
    }

    /**
     * 携带数据跳转页面
     */
    open fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(this, clz)
        // A null bundle starts the target screen without extras.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Covers subclasses whose initViewModel never assigns mViewModel, such as the no-ViewModel
        // base, so cleanup is skipped instead of throwing.
        if (::mViewModel.isInitialized) {
            mViewModel.removeRxBus()
            lifecycle.removeObserver(mViewModel)
        }
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }
}
