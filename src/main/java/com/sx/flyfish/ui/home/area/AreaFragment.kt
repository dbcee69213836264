/*
 * Shows a two-column staggered grid of posters for one city, with pull-to-refresh and load-more
 * paging. The city comes from the arguments set by newInstance, and each request passes it to
 * HomeVM.getPoster. Refresh sets the view model's page to 1 and load-more raises it. The
 * myPosterData observer reads that same page value to decide whether a response replaces the list
 * or extends it.
 */
package com.sx.flyfish.ui.home.area

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cydefen.service.modules.message.common.HomePosterAdapter
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.R
import com.sx.flyfish.databinding.FragHomeAreaBinding
import com.sx.flyfish.repos.data.vo.PosterRes
import com.sx.flyfish.ui.home.HomeVM

class AreaFragment(): DataBindingBaseFragment<FragHomeAreaBinding, HomeVM>(R.layout.frag_home_area){

    private var adapter:HomePosterAdapter ?= null
    private var city =""

    override fun initData() {
        // Read before the first request, because every getPoster call in this fragment reuses this
        // city.
        city= arguments?.getString("city").toString()
        initRv()
        initListener()
        mViewModel.getPoster("", "",city)
    }

    fun initRv() {
        mBinding!!.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter stays null without a context, and the later setData and addAll safe calls
        // then do nothing.
        adapter = context?.let { HomePosterAdapter(it) }
        mBinding!!.recyclerView.adapter = adapter
    }

    private fun initListener(){
        mBinding?.myRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // Schedules the footer to close after 2500 ms if no response arrives; the observer
                // closes it sooner when data comes.
                mBinding?.myRefresh!!.finishLoadMore(2500)
                mViewModel.page++
                mViewModel.getPoster("", "",city)
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                mBinding!!.myRefresh.finishRefresh(2500)
                mViewModel.page = 1
                mViewModel.getPoster("", "",city)
            }
        })

    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.myPosterData){
            val posterList = it as List<PosterRes>
            // Page 1 is a fresh load: the list is replaced, and an empty result hides the grid
            // behind the empty view.
            if(mViewModel.page==1){
                if(posterList.isNotEmpty()){
                    adapter?.setData(posterList)
                    mBinding!!.recyclerView.visibility = View.VISIBLE
                    mBinding!!.emptyView.visibility = View.GONE
                }else{
                    mBinding!!.recyclerView.visibility = View.GONE
                    mBinding!!.emptyView.visibility = View.VISIBLE
                }
                mBinding!!.myRefresh.finishRefresh()
            }else{
                // On later pages an empty result means the end was reached, so the footer shows
                // its no-more-data state.
                if(posterList.isNotEmpty()){
                    adapter?.addAll(posterList)
                    mBinding!!.myRefresh.finishLoadMore()
                }else{
                    mBinding!!.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    companion object {
        fun newInstance(city: String): AreaFragment {
            val args = Bundle()
            args.putString("city",city)
            val fragment = AreaFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
