/*
 * Lists the current user's posts for one state value in a two-column staggered grid. newInstance
 * stores the state in the arguments, and initData reads it and requests the first page when a
 * token exists. Pull-to-refresh resets the view model's page to 1 and load-more increments it. The
 * myPosterData observer then replaces the list for page 1 or appends to it otherwise. On the state
 * "1" tab a draft placeholder is prepended, and tapping it opens the draft screen instead of a
 * detail screen.
 */
package com.sx.flyfish.ui.mine.release.poster

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.evterio.mvvmlibs.view.RecyclerViewClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.MineReleaseAdapter
import com.sx.flyfish.databinding.FragMyPosterBinding
import com.sx.flyfish.repos.data.vo.MyPosterBean
import com.sx.flyfish.ui.mine.release.MyPosterVM

class MyPosterFragment :
    DataBindingBaseFragment<FragMyPosterBinding, MyPosterVM>(R.layout.frag_my_poster) {
    private var adapter: MineReleaseAdapter? = null
    /**
     * Stays empty until initData reads the arguments. The listeners read this property when an
     * event fires, so registering them before it is set still works.
     */
    private var state: String = ""
    fun initRv() {
        mBinding.recyclerView.setLayoutManager(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        )
        // With no context yet, the adapter stays null and the safe calls below do nothing.
        adapter = context?.let { MineReleaseAdapter(it) }
        mBinding.recyclerView.adapter = adapter
        adapter?.setClickListener(object : RecyclerViewClickListener {
            override fun onItemClickListener(view: View?, position: Int) {
                val bean = adapter!!.data[position]
                if (bean.isDraft) {
                    ARouter.getInstance().build("/app/draft")
                        .navigation()
                } else {
                    // Posts of type "image" open the poster detail page, and every other type
                    // opens the video detail page; both receive the tab's state as "type".
                    if (bean.type.equals("image"))
                        ARouter.getInstance().build("/app/PosterDestailActivity")
                            .withString("id", bean.id)
                            .withString("comment", "")
                            .withString("type", state)
                            .navigation(context)
                    else ARouter.getInstance().build("/app/VideoDestailActivity")
                        .withString("id", bean.id)
                        .withString("type", state)
                        .navigation(context)
                }

            }

            override fun onItemLongClickListener(view: View?, position: Int) {
            }

        })
    }

    companion object {
        fun newInstance(state: String): MyPosterFragment {
            val args = Bundle()
            args.putString("state", state)
            val fragment = MyPosterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        initRv()
        initListener()
        // If no state argument exists, toString on the null result gives the text "null", which
        // matches no tab value.
        state = arguments?.getString("state").toString()
        //未登录不获取个人信息
        if (mViewModel.mModel.getToken().length > 0)
            mViewModel.getMyPoster("release", state)
    }

    private fun initListener() {
        mBinding?.apply {
            myRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.page += 1
                    mViewModel.getMyPoster("release", state)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.page = 1
                    mViewModel.getMyPoster("release", state)
                }
            })
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.myPosterData) {
            val releaseList = it as MutableList<MyPosterBean>
            if (mViewModel.page == 1) {
                if (state == "1") {
                    val myPosterBean =
                        MyPosterBean(0, "", 1, "", "", 0, "0", "草稿", null, true)
                    // Index 0 puts the placeholder first. It is added before the size check, so
                    // the state "1" tab never shows the empty view: zero posts from the server
                    // still leave one item.
                    releaseList.add(0, myPosterBean)
                }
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
                // On later pages, an empty result ends paging with the no-more-data footer, and a
                // non-empty one is appended after what is already shown.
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
