/*
 * Shows a paged list of follower notifications. Pull-to-refresh sets the view model's page to 1
 * and load-more increments it, and both request the "follower" list. The newFocusListData observer
 * reads that same page value to choose between replacing and appending the adapter data. Tapping a
 * row marks it read and opens the tapped user's page, and the adapter's follow callback is passed
 * on to editFollower.
 */
package com.sx.flyfish.ui.message.newfocus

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
import com.sx.flyfish.adapter.NewFocusAdapter
import com.sx.flyfish.databinding.ActNewFocusBinding
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

@Route(path = "/app/message/newfocus")
class NewFocusActivity :
    AppBarBaseActivity<ActNewFocusBinding, NewFocusVM, LayoutAppBarBinding>(R.layout.act_new_focus) {
    /**
     * Created in initRv, so the click listener and the observer reach it through safe calls.
     */
    private var adapter: NewFocusAdapter? = null

    /**
     * Sets the title and binds this activity as the layout's onClick variable, then builds the
     * list and the refresh listeners.
     */
    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.new_focus))
        initRv()
        initListener()
    }

    /**
     * 初始化布局
     */
    fun initRv() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = NewFocusAdapter(this)
        mBinding.recyclerView.adapter = adapter
        adapter?.setClickListener(object : RecyclerViewClickListener {
            override fun onItemClickListener(view: View?, postion: Int) {
                // The read mark is sent only when the row's id is non-null, but the navigation
                // below runs either way.
                adapter?.data?.get(postion)?.id?.let {
                    mViewModel.getReadNotifications("follower", it)
                }
                ARouter.getInstance().build("/app/home/userpage")
                    .withString("id", adapter?.data?.get(postion)?.data?.user_id.toString())
                    .navigation()
            }

            override fun onItemLongClickListener(view: View?, postion: Int) {

            }
        })
        // The follow toggle from a row is converted to Int before it reaches the view model.
        adapter?.editFollowCallBack = {
            mViewModel.editFollower(it.toInt())
        }
    }

    private fun initListener() {
        mBinding?.myRefresh?.apply {
            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting page to 1 is what makes the observer replace the list instead of
                    // appending to it.
                    mViewModel.page = 1
                    mViewModel.getLikeFavorite("follower")
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request, so the observer sees a page above 1 and
                    // appends.
                    mViewModel.page++
                    mViewModel.getLikeFavorite("follower")
                }
            })
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.newFocusListData) {
            val focusList = it as List<LikeFavoriteRes>
            // Page is read when the result arrives. For example, after two load-mores page is 3
            // and rows are appended, and a refresh puts it back to 1 so the rows replace the list.
            if (mViewModel.page == 1) {
                if (focusList.size != 0) {
                    adapter?.setData(focusList)
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                // Called for both empty and non-empty first pages, so the refresh indicator stops
                // in either case.
                mBinding.myRefresh.finishRefresh()
            } else {
                if (focusList.size != 0) {
                    adapter?.addAll(focusList)
                    mBinding.myRefresh.finishLoadMore()
                } else {
                    // An empty later page ends paging, so the footer shows that there is no more
                    // data.
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
