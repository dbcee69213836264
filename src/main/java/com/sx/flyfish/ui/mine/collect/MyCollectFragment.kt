/*
 * Shows the user's collected items in a two-column staggered grid, fed by MyPosterVM's paged
 * getMyPoster request. Pull-to-refresh sets page to 1 and load-more increments it, and both send
 * the same request. The myPosterData observer reads page to decide what to do with the result. On
 * page 1 it replaces the list or shows the empty view. On later pages it appends, or marks that no
 * more data remains. Tapping an item routes to a video or poster detail screen based on its type.
 */
package com.sx.flyfish.ui.mine.collect

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.evterio.mvvmlibs.view.RecyclerViewClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.R
import com.sx.flyfish.adapter.MineCollectAdapter
import com.sx.flyfish.databinding.FragMyCollectionBinding
import com.sx.flyfish.repos.data.vo.MyPosterBean
import com.sx.flyfish.ui.mine.release.MyPosterVM

class MyCollectFragment :
    DataBindingBaseFragment<FragMyCollectionBinding, MyPosterVM>(R.layout.frag_my_collection) {

    /**
     * Stays null if the fragment has no context when initRv runs.
     */
    private var adapter: MineCollectAdapter? = null

    override fun initData() {
        // The refresh listener is registered before the first request is sent.
        initListener()
        initRv()
        // The first request uses whatever page the view model holds at this point.
        mViewModel.getMyPoster("favorte","")
    }

    fun initRv() {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = context?.let {
            MineCollectAdapter(it)
        }
        mBinding.recyclerView.adapter = adapter

        adapter?.setClickListener(object :
            RecyclerViewClickListener {
            override fun onItemClickListener(view: View?, position: Int) {
                // Reads the item from the adapter's own data at the tapped position.
                val data = adapter!!.data[position]

                // A type of "video" opens the video detail screen. Any other type opens the poster
                // detail screen, which also receives an empty comment.
                if(data!!.type=="video"){
                    ARouter.getInstance().build("/app/VideoDestailActivity")
                        .withString("id",data.id)
                        .withString("type","")
                        .navigation(context)
                }else{
                    ARouter.getInstance().build("/app/PosterDestailActivity")
                        .withString("comment","")
                        .withString("id",data.id)
                        .withString("type","")
                        .navigation(context)
                }

            }

            override fun onItemLongClickListener(view: View?, position: Int) {

            }


        })

    }

    private fun initListener() {
        mBinding?.myRefresh?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Schedules the load-more indicator to close after 2500 ms, even if the observer
                // has not closed it yet.
                mBinding?.myRefresh!!.finishLoadMore(2500)
                // Incremented before the request, so the observer sees page > 1 and appends the
                // result.
                mViewModel.page++
                // 请求
                mViewModel.getMyPoster("favorte","")

            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding!!.myRefresh.finishRefresh(2500)
                // Reset before the request, so the observer replaces the list instead of
                // appending.
                mViewModel.page = 1
                // 请求
                mViewModel.getMyPoster("favorte","")

            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 收藏
        observe(mViewModel.myPosterData) {
            val releaseList = it as List<MyPosterBean>
            // Example: an empty page 1 shows emptyView, while an empty page 3 calls
            // finishLoadMoreWithNoMoreData.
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
