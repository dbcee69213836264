/*
 * Shows the accounts the user follows as a vertical list in a pull-to-refresh layout, paged
 * through the view model. The refresh and load-more handlers set mViewModel.page and then request
 * data with "followings". The observer on myFollowData uses that page value to choose between
 * replacing and adding to the list. Tapping a row opens that user's page, and follow edits from
 * the adapter go to the view model's editFollower.
 */
package com.sx.flyfish.ui.mine.focus

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.view.RecyclerViewClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.MyFocusAdapter
import com.sx.flyfish.databinding.ActMyFocusBinding
import com.sx.flyfish.repos.data.vo.MyFocusRes

/**
 * 我的关注
 */
@Route(path = "/app/mine/focus")
class MyFocusActivity :
    AppBarBaseActivity<ActMyFocusBinding, MyFocusVM, LayoutAppBarBinding>(R.layout.act_my_focus) {
    /**
     * Assigned in initRv. Until then it is null, so every use goes through a safe call.
     */
    private var adapter: MyFocusAdapter? = null

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.my_focus))
        titleBar.leftView.setOnClickListener { finish() }
        initRv()
        initListener()

    }

    fun initRv() {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = MyFocusAdapter(this)
        mBinding.recyclerView.adapter = adapter

        adapter?.setClickListener(object : RecyclerViewClickListener {
            override fun onItemClickListener(view: View?, position: Int) {
                // Takes the item at the tapped position from the adapter's data and routes to the
                // user page with its id, as a string, under the key "id".
                ARouter.getInstance().build("/app/home/userpage")
                    .withString("id", adapter?.data?.get(position)?.id.toString()).navigation()
            }

            override fun onItemLongClickListener(view: View?, position: Int) {

            }
        })

        // Passes the value from the adapter's follow callback unchanged to editFollower.
        adapter?.editFollowCallBack = {
            mViewModel.editFollower(it)
        }

    }

    private fun initListener() {
        mBinding?.myRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page before asking for data, for example from 2 to 3, so the
                // observer treats the reply as more rows to add.
                mViewModel.page += 1
                mViewModel.getMyFocusOrFans("followings")
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the observer replace the list and finish the refresh.
                mViewModel.page = 1

                mViewModel.getMyFocusOrFans("followings")
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.myFollowData) {
            val list = it as List<MyFocusRes>
            // On the first page, a non-empty result replaces the data and shows the list. An empty
            // result shows emptyView in place of the list.
            if (mViewModel.page == 1) {
                if (list.size != 0) {
                    adapter?.setData(list)
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE

                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                mBinding.myRefresh.finishRefresh()

            } else {
                // On later pages, rows are added to the list and load-more is finished. An empty
                // page tells the layout that nothing further can load.
                if (list.size != 0) {
                    adapter?.addAll(list)
                    mBinding.myRefresh.finishLoadMore()

                } else {
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
