/*
 * Shows a paged list of like notifications in a vertical RecyclerView with pull-to-refresh and
 * load-more. Refresh and load-more first change the view model's page and then request the "like"
 * category. The data observer uses that page to choose between resetting the list and appending to
 * it. A tap marks the item read and routes to an image or video detail screen, except for items
 * whose is_show flag is false.
 */
package com.sx.flyfish.ui.message.favorite

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.ToastUtils
import com.evterio.mvvmlibs.view.RecyclerViewClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.LikeFavoriteNoticeAdapter
import com.sx.flyfish.databinding.ActLikeFavoriteBinding
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

@Route(path = "/app/message/favorite")
class LikeFavoriteActivity : AppBarBaseActivity<ActLikeFavoriteBinding, LikeFavoriteVM, LayoutAppBarBinding>(R.layout.act_like_favorite) {

    /**
     * Assigned in initRv; every later use goes through ?., so calls made before then are skipped.
     */
    private var adapter: LikeFavoriteNoticeAdapter? = null
    override fun initData() {
        // Binds this activity as the layout's onClick variable.
        mBinding!!.setVariable(BR.onClick, this)
        //初始化标题栏
        titleBar.setTitle(getString(R.string.like_favorite))
        initRv()
        initListener()

    }

    fun initRv() {
        //初始化 RecyclerView
        mBinding!!.recyclerView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        adapter = LikeFavoriteNoticeAdapter(this)
        mBinding!!.recyclerView.setAdapter(adapter)
        adapter?.setClickListener(object : RecyclerViewClickListener {
            override fun onItemClickListener(v: View?, pos: Int) {
                // Looks up the tapped item by its position in the adapter's current data list.
                var data = adapter?.getData()?.get(pos)
                // Items flagged is_show false only get a toast; the early return skips the read
                // marking and navigation.
                if (data != null && !data!!.is_show) {
                    ToastUtils.showShort("该帖子已被删除")
                    return
                }
                // Reports the item as read under the "like" category, but only when its id is
                // non-null.
                data?.id?.let { mViewModel!!.getReadNotifications("like", it) }
                //跳转到笔记详情
                if (data?.data?.post_type.equals("image")) {
                    ARouter.getInstance().build("/app/PosterDestailActivity")
                        .withString("id", data?.data?.post_id)
                        .withString("comment", "")
                        .withString("type", "")
                        .navigation(applicationContext)
                } else {
                    ARouter.getInstance().build("/app/VideoDestailActivity")
                        .withString("id", data?.data?.post_id)
                        .withString("type", "")
                        .navigation(applicationContext)
                }
            }

            override fun onItemLongClickListener(v: View?, pos: Int) {}
        })
    }

    private fun initListener() {
        //初始化默认监听
        mBinding?.myRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //下拉刷新逻辑
                mViewModel!!.page = 1
                mViewModel!!.getLikeFavorite("like")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //上拉加载逻辑
                mViewModel!!.page++
                mViewModel!!.getLikeFavorite("like")
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //观察通知列表数据
        observe(mViewModel!!.getMyLikeFavoriteData()) {
            val likeList = it as List<LikeFavoriteRes>
            // A non-empty first page replaces the adapter data and shows the list. An empty one
            // swaps in the empty view without clearing the adapter.
            if (mViewModel!!.page == 1) {
                if (likeList.size != 0) {
                    adapter?.setData(likeList)
                    mBinding!!.recyclerView.setVisibility(View.VISIBLE)
                    mBinding!!.emptyView.setVisibility(View.GONE)
                } else {
                    mBinding!!.recyclerView.setVisibility(View.GONE)
                    mBinding!!.emptyView.setVisibility(View.VISIBLE)
                }
                mBinding!!.myRefresh.finishRefresh()
            } else {
                // An empty later page calls finishLoadMoreWithNoMoreData, and page keeps its
                // advanced value.
                if (likeList.size != 0) {
                    adapter?.addAll(likeList)
                    mBinding!!.myRefresh.finishLoadMore()
                } else {
                    mBinding!!.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }
}
