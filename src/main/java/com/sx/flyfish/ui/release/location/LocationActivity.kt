/*
 * Lets the user search nearby places page by page and sends the chosen one back to the caller.
 * Pressing the keyboard search key, tapping the search button or pulling to refresh all set the
 * shared view-model page to 1 and call getAmbitus. Loading more raises the page by one first.
 * Results arrive through the mAbmitusRes observer, which replaces the list on page 1 and appends
 * to it on later pages. Tapping an item puts it in the result intent under "Abmitus" and closes
 * the screen.
 */
package com.sx.flyfish.ui.release.location

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.evterio.mvvmlibs.base.DataBindingBaseActivity
import com.evterio.mvvmlibs.utils.SPUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.LocationAdapter
import com.sx.flyfish.arouter.Constant
import com.sx.flyfish.databinding.ActChoosePlaceBinding
import com.sx.flyfish.repos.data.vo.AbmitusRes
import com.sx.flyfish.ui.release.PublishVM

@Route(path = "/app/location")
class LocationActivity :
    DataBindingBaseActivity<ActChoosePlaceBinding, PublishVM>(R.layout.act_choose_place),
    View.OnClickListener {

    /**
     * Stays null until initRv runs from initData, so the observer's adapter?. calls do nothing
     * before that.
     */
    private var adapter: LocationAdapter? = null

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        initRv()
        initListener()
    }

    fun initRv() {
        adapter = LocationAdapter(this)
        mBinding.rvcLocation.adapter = adapter
        // Runs when an item is tapped; the tapped AbmitusRes goes back to the caller with
        // REQUEST_APP_LOCATION as the result code.
        adapter?.abmitusResCallBack = {
            val data = Intent()
            data.putExtra("Abmitus", it)
            setResult(Constant.REQUEST_APP_LOCATION, data)
            finish()
        }
    }

    private fun initListener() {
        mBinding.myRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request, so the observer sees a page above 1 and
                // appends the results instead of replacing them.
                mViewModel.page++
                getAmbitus(mBinding.actSearchLayout.text.toString())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                getAmbitus(mBinding.actSearchLayout.text.toString())
            }

        })
        // The elvis operator binds tighter than ==, so a null event compares 0 with KEYCODE_ENTER
        // and fails. Returning true consumes every editor action, not only search.
        mBinding.actSearchLayout.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event?.keyCode ?: 0 == KeyEvent.KEYCODE_ENTER)
            ) {
                mViewModel.page = 1 //新的搜索从第一页起，替换原来的列表
                getAmbitus(mBinding.actSearchLayout.text.toString())
            }
            true
        }
    }

    private fun getAmbitus(key: String) {
        // The key comes from the system property with a placeholder fallback, so the !! cannot
        // fail. The saved "location" value defaults to an empty string when nothing is stored.
        mViewModel.getAmbitus(
            "120201",
            System.getProperty("flyfish.amap.key", "YOUR_API_KEY")!!,
            SPUtils.getValue("location", ""), key, "20", "all"
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_search -> {
                mViewModel.page = 1 //新的搜索从第一页起，替换原来的列表
                getAmbitus(mBinding.actSearchLayout.text.toString())
            }

        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.mAbmitusRes) {
            val data = it as MutableList<AbmitusRes>
            // Page 1 means a new search or a refresh, so the adapter gets a fresh list. An empty
            // result shows the empty view instead of the list.
            if (mViewModel.page == 1) {
                if (data.isNotEmpty()) {
                    // the first entry becomes the "don't show location" option
                    data[0] = AbmitusRes("不显示位置", "", "", "", "", "", "", "", "", "", "", "")
                    adapter?.setData(data)
                    mBinding.rvcLocation.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                } else {
                    mBinding.rvcLocation.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                // The refresh animation is ended in both branches, including when nothing was
                // found.
                mBinding.myRefresh.finishRefresh()

            } else {
                // An empty later page means paging is over: the footer switches to no-more-data
                // and no further load-more is triggered.
                if (data.isNotEmpty()) {
                    adapter?.addAll(data)
                    mBinding.myRefresh.finishLoadMore()
                } else {
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }

            }
        }
    }
}
