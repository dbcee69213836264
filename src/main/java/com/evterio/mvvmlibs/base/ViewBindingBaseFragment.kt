/*
 * Fragment base that inflates a ViewBinding in onCreateView, then in onViewCreated injects ARouter
 * fields and runs the IView hooks in a fixed order: view model, parameters, UI-event LiveData,
 * observers, data. The view model comes from the fragment's own store, or the activity's when
 * sharedVM is set, and stays a lifecycle observer until onDestroy. Events in the view model's
 * mUIChangeLiveData start activities, finish the host and show or dismiss a loading dialog. The
 * binding is released in onDestroyView.
 */
package com.evterio.mvvmlibs.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.BaseViewModel.ParameterField
import com.evterio.mvvmlibs.base.impl.ILoadingDialog
import com.evterio.mvvmlibs.base.impl.IView
import com.evterio.mvvmlibs.utils.Utils
import com.evterio.mvvmlibs.width.CustomLayoutDialog

/**
 * When sharedVM is true the activity is the store owner, so fragments of one activity asking for
 * the same VM class get one instance.
 */
abstract class ViewBindingBaseFragment<V : ViewBinding, VM : BaseViewModel<out BaseModel>>(
    private val sharedVM: Boolean = false,
) : Fragment(), IView<V, VM>, ILoadingDialog {
    lateinit var mBinding: V
        protected set

    protected lateinit var mViewModel: VM

    /**
     * Built only on first access, from the main thread; requireActivity throws if the fragment is
     * not attached at that moment.
     */
    private val mLoadingDialog: CustomLayoutDialog by lazy(LazyThreadSafetyMode.NONE) {
        CustomLayoutDialog(requireActivity(), loadingDialogLayout())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = initBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ARouter.getInstance().inject(this)
        // Must come first: the later hooks read the lateinit mViewModel and would throw before it
        // is set.
        initViewModel()
        initParam()
        initUIChangeLiveData()
        initViewObservable()
        initData()
    }

    override fun initViewModel() {
        mViewModel = if (sharedVM) {
            createViewModel(requireActivity())
        } else {
            createViewModel(this)
        }
        lifecycle.addObserver(mViewModel)
    }

    override fun initUIChangeLiveData() = with(mViewModel.mUIChangeLiveData) {
        // 跳 activity
        initStartActivityEvent().observe(viewLifecycleOwner) {
            // The payload must hold a Class under CLASS; the BUNDLE entry may be absent and then
            // no extras are added.
            val clz = it?.get(ParameterField.CLASS) as Class<*>
            val bundle = it?.get(ParameterField.BUNDLE) as Bundle?
            startActivity(clz, bundle)
        }
        // finish 当前 activity
        initFinishEvent().observe(viewLifecycleOwner) { activity?.finish() }
        // loading dialog
        if (isNeedLoadingDialog()) {
            // Registered only if isNeedLoadingDialog is true at view creation; otherwise show and
            // dismiss events have no effect.
            initShowDialogEvent().observe(viewLifecycleOwner) {
                showLoadingDialog(mLoadingDialog, it)
            }
            initDismissDialogEvent().observe(viewLifecycleOwner) {
                dismissLoadingDialog(mLoadingDialog)
            }
        }
    }

    /**
     * Tied to viewLifecycleOwner, so call only between onViewCreated and onDestroyView; observers
     * drop when the view is destroyed.
     */
    fun <T> observe(liveData: LiveData<T>, onChanged: (T) -> Unit) {
        liveData.observe(viewLifecycleOwner) { onChanged(it) }
    }

    open fun startActivity(clz: Class<*>) {
        val intent = Intent(context, clz)
        startActivity(intent)
    }

    open fun startActivity(clz: Class<*>, bundle: Bundle?) {
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The field name passed must match the mBinding property declared on this class.
        Utils.releaseBinding(javaClass, ViewBindingBaseFragment::class.java, this, "mBinding")
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onViewCreated ever having set the view model.
        if (this::mViewModel.isInitialized) {
            lifecycle.removeObserver(mViewModel)
        }
        // Keeps a visible dialog from staying on screen after the fragment is gone.
        if (mLoadingDialog.isShowing) {
            mLoadingDialog.dismiss()
        }
    }
}
