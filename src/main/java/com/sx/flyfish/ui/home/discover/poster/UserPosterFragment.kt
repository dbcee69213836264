/*
 * Lists one user's posters of a given type in a two-column staggered grid, paging through
 * UserPageVM. Each request passes the view model's page counter to getUserPoster, and the posters
 * observer reads the same counter to choose between replacing and appending. The counter must
 * therefore be set before each call. Refresh resets it to 1, load-more increments it, and a
 * success signal re-requests the current page.
 */
package com.sx.flyfish.ui.home.discover.poster

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cydefen.service.modules.message.common.HomePosterAdapter
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.FragHomePosterBinding
import com.sx.flyfish.repos.data.vo.PosterRes
import com.sx.flyfish.ui.home.userpage.UserPageVM

class UserPosterFragment : DataBindingBaseFragment<FragHomePosterBinding, UserPageVM>(
    R.layout.frag_home_poster) {

    private var adapter: HomePosterAdapter? = null
    /**
     * Defaults to 0 when the "id" argument is missing; uid and type are fixed in initData and sent
     * with every request.
     */
    private var uid = 0
    private var type = ""

    companion object {
        fun newInstance(id: Int, type: String): UserPosterFragment {
            val args = Bundle()
            args.putInt("id", id)
            args.putString("type", type)
            val fragment = UserPosterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        initRv()
        initListener()
        // Throws when the fragment has no arguments bundle; newInstance always supplies one.
        uid = arguments?.getInt("id", 0)!!
        type = arguments?.getString("type").toString()
        // Uses the counter's current value rather than forcing page 1, so the replace branch runs
        // only if the view model is still at page 1.
        mViewModel.getUserPoster(uid, type, mViewModel.page)
    }

    private fun initListener() {
        mBinding.myRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: from page 1 this requests page 2; a non-empty result is appended, while
                // an empty one ends load-more with no more data.
                mViewModel.page++
                mViewModel.getUserPoster(uid, type, mViewModel.page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getUserPoster(uid, type, mViewModel.page)
            }
        })
    }

    fun initRv() {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            RecyclerView.VERTICAL
        )
        adapter = context?.let { HomePosterAdapter(it) }
        mBinding.recyclerView.adapter = adapter
        adapter?.likeCallBack = {
            mViewModel.editLikePost(it)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.posters) {
            val releaseList = it as List<PosterRes>
            // Page 1 replaces the list, or shows the empty view, and ends the refresh; later pages
            // append or mark the end of data.
            if (mViewModel.page == 1) {
                if (releaseList.isNotEmpty()) {
                    adapter?.setData(releaseList)
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                mBinding.myRefresh.finishRefresh()
            } else {
                if (releaseList.isNotEmpty()) {
                    adapter?.addAll(releaseList)
                    mBinding.myRefresh.finishLoadMore()
                } else {
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // Reload the current page whenever the view model reports success
        observe(mViewModel.isSuccess) {
            mViewModel.getUserPoster(uid, type, mViewModel.page)
        }
    }

}
