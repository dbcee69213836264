/*
 * Shows the user's liked items in a two-column grid with pull-to-refresh and paged loading. The
 * page number lives in the shared view model. The refresh and load-more listeners set it before
 * calling getMyPoster("like", ""). The myPosterData observer then reads that page to decide
 * whether to replace the list or append to it. Tapping an item opens a video or poster detail
 * screen, chosen by the item's type.
 */
package com.sx.flyfish.ui.mine.like

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.evterio.mvvmlibs.view.RecyclerViewClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.sx.flyfish.R
import com.sx.flyfish.adapter.MineCollectAdapter
import com.sx.flyfish.databinding.FragMyLikeBinding
import com.sx.flyfish.repos.data.vo.MyPosterBean
import com.sx.flyfish.ui.mine.release.MyPosterVM

class MyLikeFragment : DataBindingBaseFragment<FragMyLikeBinding, MyPosterVM>(
    R.layout.frag_my_like
) {
    private var adapter: MineCollectAdapter? = null

    override fun initData() {
        initListener()
        initRv()
        // The first request uses whatever page the view model currently holds.
        mViewModel.getMyPoster("like", "")
    }

    fun initRv() {
        mBinding.recyclerView.layoutManager =
            androidx.recyclerview.widget.StaggeredGridLayoutManager(
                2,
                androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL
            )
        // If the fragment has no context yet, the adapter stays null and the later calls on it do
        // nothing.
        adapter = context?.let { MineCollectAdapter(it) }
        mBinding.recyclerView.adapter = adapter
        adapter?.setClickListener(object : RecyclerViewClickListener {
            override fun onItemClickListener(view: View, position: Int) {
                val bean = adapter!!.getData()[position]
                // Items typed "video" open the video detail route; any other type opens the poster
                // detail route, which also gets an empty comment extra.
                if (bean.type == "video"){
                    ARouter.getInstance().build("/app/VideoDestailActivity")
                        .withString("id", bean.id).withString("type", "")
                        .navigation(this@MyLikeFragment.context)
                }else{
                    ARouter.getInstance().build("/app/PosterDestailActivity")
                        .withString("comment", "")
                        .withString("id", bean.id)
                        .withString("type", "").navigation(this@MyLikeFragment.context)
                }
            }

            override fun onItemLongClickListener(view: View, position: Int) {

            }
        })

    }

    private fun initListener() {

        mBinding?.myRefresh?.setOnRefreshLoadMoreListener(object :
            com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The footer is told to close after 2500 ms even if no response arrives; the
                // observer may close it sooner.
                mBinding?.myRefresh!!.finishLoadMore(2500)
                // The page is raised before the request, so the observer sees page > 1 and appends
                // instead of replacing.
                mViewModel.page = mViewModel.page + 1
                mViewModel.getMyPoster("like", "")
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding!!.myRefresh.finishRefresh(2500)
                // Going back to page 1 makes the observer replace the list and re-evaluate the
                // empty view.
                mViewModel.page = 1
                mViewModel.getMyPoster("like", "")
            }
        })

    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.myPosterData) {
            val releaseList = it as List<MyPosterBean>
            // On page 1, a non-empty result replaces the adapter data, and an empty one shows the
            // empty view.
            if (mViewModel.page == 1) {
                if (releaseList.size != 0) {
                    adapter?.setData(releaseList)
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                mBinding.myRefresh.finishRefresh()
            } else {
                if (releaseList.size != 0) {
                    adapter?.addAll(releaseList)
                    mBinding.myRefresh.finishLoadMore()
                } else {
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

}
