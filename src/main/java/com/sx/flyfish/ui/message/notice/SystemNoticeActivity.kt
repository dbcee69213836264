/*
 * Shows a paged list of official notices. Pull-to-refresh sets the view model's page to 1 and
 * load-more increments it, and both request the "annunciate" list. The systemNoticeListData
 * observer replaces the adapter data when page is 1 and appends it otherwise. Tapping a row
 * requests that notice's detail and marks the row read. Navigation waits for
 * systemNoticeDetailData to emit, and then the web screen opens with the detail's title and
 * content.
 */
package com.sx.flyfish.ui.message.notice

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
import com.sx.flyfish.adapter.SystemNoticeAdapter
import com.sx.flyfish.databinding.ActSystemNoticeBinding
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

@Route(path = "/app/message/annunciate")
class SystemNoticeActivity :
    AppBarBaseActivity<ActSystemNoticeBinding, SystemNoticeVM, LayoutAppBarBinding>(R.layout.act_system_notice) {
    /**
     * Created in initRv, so the click listener and the observer use safe calls on it.
     */
    private var adapter: SystemNoticeAdapter? = null
    /**
     * Sets the title and binds this activity as onClick before building the list and the refresh
     * listeners.
     */
    override fun initData() {
        titleBar.setTitle(getString(R.string.official_notice))
        mBinding.setVariable(BR.onClick, this)
        initRv()
        initListener()
    }

    /**
     * 初始化布局
     */
    fun initRv() {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = SystemNoticeAdapter(this)
        mBinding.recyclerView.adapter = adapter
        adapter?.setClickListener(object : RecyclerViewClickListener {
            override fun onItemClickListener(view: View?, postion: Int) {
                // Two ids are used here: the nested data.id identifies the notice for the detail
                // request, and the row's own id is the one marked read.
                adapter?.data?.get(postion)?.let {
                    mViewModel.getSystemNoticeDetail(it.data.id)
                    mViewModel.getReadNotifications("annunciate", it.id)
                }
            }

            override fun onItemLongClickListener(view: View?, postion: Int) {

            }
        })
    }

    private fun initListener() {
        mBinding?.myRefresh?.apply {
            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting page to 1 makes the next result replace the list.
                    mViewModel.page = 1
                    mViewModel.getLikeFavorite("annunciate")
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request, so the observer treats the result as a later
                    // page and appends it.
                    mViewModel.page++
                    mViewModel.getLikeFavorite("annunciate")
                }
            })
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.systemNoticeListData) {
            val likeList = it as List<LikeFavoriteRes>
            // For example, when a refresh returns no rows, the list is hidden and emptyView is
            // shown. After one load-more, page is 2, so rows are appended instead.
            if (mViewModel.page == 1) {
                if (likeList.isNotEmpty()) {
                    adapter?.setData(likeList)
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                // Runs whether or not the first page is empty, so the refresh indicator stops in
                // both cases.
                mBinding.myRefresh.finishRefresh()
            } else {
                if (likeList.isNotEmpty()) {
                    adapter?.addAll(likeList)
                    mBinding.myRefresh.finishLoadMore()
                } else {
                    // An empty later page marks the end, and the footer then shows that no more
                    // data remains.
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // Opens the web screen only after the detail requested by a row tap arrives, passing its
        // title and content as string extras.
        observe(mViewModel.systemNoticeDetailData) {
            ARouter.getInstance().build("/app/web")
                .withString("title", it.title)
                .withString("content", it.content)
                .navigation()
        }
    }
}
