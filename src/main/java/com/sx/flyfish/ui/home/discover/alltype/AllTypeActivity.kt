/*
 * Shows all categories in two linked lists, where selecting an entry in the left list scrolls the
 * right list to the same position. HomeVM is asked for categories on every onResume. The
 * categoryData observer fills both adapters with the same list. The screen also listens on RxBus
 * for TypeEvent and closes itself when one is posted; that subscription is made in initAda and
 * disposed in onDestroy.
 */
package com.sx.flyfish.ui.home.discover.alltype

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.bus.RxBus
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.HomeLeftTypeAdapter
import com.sx.flyfish.adapter.HomeRightTypeAdapter
import com.sx.flyfish.databinding.ActAllTypeBinding
import com.sx.flyfish.databinding.LayoutAppBarBinding
import com.sx.flyfish.event.TypeEvent
import com.sx.flyfish.repos.data.vo.CategoryChild
import com.sx.flyfish.ui.home.HomeVM
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 全部分类
 */
@Route(path = "/app/home/alltype")
class AllTypeActivity : AppBarBaseActivity<ActAllTypeBinding, HomeVM, LayoutAppBarBinding>(R.layout.act_all_type),View.OnClickListener {
    private var leftAdapter: HomeLeftTypeAdapter? = null
    private var rightAdapter: HomeRightTypeAdapter? = null
    private var typeDisposable: Disposable? = null


    override fun initData() {
        titleBar.setTitle("全部分类")
        titleBar.setLineVisible(true)
        initAda()
        mBinding.setVariable(BR.onClick, this)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only at creation, so the lists reload each time
        // it becomes visible.
        mViewModel.getHobbies("")
    }

    fun initAda() {
        leftAdapter = HomeLeftTypeAdapter(this)
        rightAdapter = HomeRightTypeAdapter(this)
        mBinding.rvcLeft.adapter = leftAdapter
        mBinding.rvcRight.adapter = rightAdapter

        // The index matches because both adapters receive the same list, so the left row at a
        // given position and the right row at that position are the same category.
        leftAdapter?.editSelCallBack = {
            mBinding.rvcRight.smoothScrollToPosition(it)
        }

        // Any TypeEvent posted while this screen exists finishes it.
        typeDisposable = RxBus.getDefault().toObservable(TypeEvent::class.java)
            .subscribeOn(Schedulers.io())
            .subscribe {
                finish()
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.categoryData){
            val data = it as List<CategoryChild>
            // An empty response changes nothing, leaving the views as they were.
            if (data.isNotEmpty()) {
                leftAdapter?.setData(data)
                rightAdapter?.setData(data)
                mBinding.rvcRight.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
            }
        }
    }
    override fun onClick(v: View?) {
        when(v?.id){
        }
    }

    override fun onDestroy() {
        typeDisposable?.dispose() //关闭后不再响应分类事件
        super.onDestroy()
    }
}
