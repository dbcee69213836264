/*
 * Shows a two-column staggered grid of posters filtered by a keyword and a category, paging
 * through results held in HomeVM. Each load sets the view model's page counter and then calls
 * getPoster. The myPosterData observer reads that same counter to decide whether to replace the
 * list or append to it. Pull-to-refresh resets the counter to 1 and load-more advances it. A
 * TypeEvent posted on RxBus swaps the category and restarts from page 1.
 */
package com.sx.flyfish.ui.home.discover.poster

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cydefen.service.modules.message.common.HomePosterAdapter
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.evterio.mvvmlibs.bus.RxBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.FragHomePosterBinding
import com.sx.flyfish.event.TypeEvent
import com.sx.flyfish.repos.data.vo.PosterRes
import com.sx.flyfish.ui.home.HomeVM
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class PosterFragment :
    DataBindingBaseFragment<FragHomePosterBinding, HomeVM>(R.layout.frag_home_poster) {

    private var adapter: HomePosterAdapter? = null
    /**
     * Both filters are read from the arguments in initData and sent with every getPoster call;
     * category is later overwritten by TypeEvent.
     */
    private var keyWord = ""
    private var category = ""
    /**
     * Held so onDestroyView can end the RxBus subscription opened in initData.
     */
    private var typeDisposable: Disposable? = null
    companion object {
        fun newInstance(keyWord: String, category: String): PosterFragment {
            val args = Bundle()
            args.putString("keyWord", keyWord)
            args.putString("category", category)
            val fragment = PosterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        initRv()
        initListener()
        category = arguments?.getString("category").toString()
        keyWord = arguments?.getString("keyWord").toString()
        // The first page is requested only when a token is stored; otherwise the grid stays
        // unloaded until a refresh, a category event or a success signal asks for data.
        if (mViewModel.mModel.getToken().isNotEmpty()) {
            mViewModel.getPoster(
                keyWord, category, ""
            )
        }
        typeDisposable = RxBus.getDefault()
            .toObservable(TypeEvent::class.java)
            .subscribeOn(Schedulers.io())
            .subscribe {
                // 选了分类：之后的刷新、加载也按它，从第一页加载
                category = it.id
                mViewModel.page = 1
                mViewModel.getPoster(
                    keyWord, category, "",
                )
            }

    }

    private fun initListener() {
        mBinding.myRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after page 1 is shown, a load-more sets page to 2, so the result
                // reaches the append branch of the myPosterData observer.
                mViewModel.page++
                mViewModel.getPoster(
                    keyWord, category, "",
                )
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getPoster(
                    keyWord, category, "",
                )
            }
        })
    }

    fun initRv() {
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            RecyclerView.VERTICAL
        )
        // Stays null when the fragment has no context; every later adapter use is null-safe.
        adapter = context?.let { HomePosterAdapter(it) }
        mBinding.recyclerView.adapter = adapter
        adapter?.likeCallBack = {
            mViewModel.editLikePost(it)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.myPosterData) {
            val releaseList = it as List<PosterRes>
            // Page 1 replaces the list, or swaps the grid for the empty view when the list is
            // empty; this branch also ends a running refresh.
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
                    // An empty later page stops further load-more, and the counter stays at that
                    // page number until a refresh or category event sets it back to 1.
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // Reload the list whenever the view model reports success
        observe(mViewModel.isSuccess) {
            // Uses whatever page and category are current, so after page 2 the reload goes through
            // the append branch.
            mViewModel.getPoster(
                keyWord, category, "",
            )
        }
    }

    override fun onDestroyView() {
        typeDisposable?.dispose() //视图重建时 initData 重新订阅
        super.onDestroyView()
    }

}
