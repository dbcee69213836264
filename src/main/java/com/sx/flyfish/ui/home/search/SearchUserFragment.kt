/*
 * Shows a paged list of users found for a search keyword, and lets each row send a follow change
 * to the view model. initData sets up the adapter and the refresh listener, stores the keyword on
 * the view model and asks for the current page. Pull-to-refresh sets page back to 1 and load-more
 * raises it by one; both then call getUserList. The view model's page is state shared with the
 * userListData observer, which reads it when results arrive to decide whether to replace the list
 * or append to it.
 */
package com.sx.flyfish.ui.home.search

import android.os.Bundle
import android.view.View

import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.UserListAdapter
import com.sx.flyfish.databinding.ActPublicListBinding
import com.sx.flyfish.repos.data.vo.MyFocusRes

class SearchUserFragment :
    DataBindingBaseFragment<ActPublicListBinding, SearchVM>(R.layout.act__public_list) {
    private var adapter: UserListAdapter? = null
    private var keyWord = ""

    fun initRv() {
        adapter =
            UserListAdapter(requireContext())
        mBinding.recyclerView
            .adapter = adapter
        // Whatever Int the adapter passes is sent unchanged to editFollower.
        adapter?.editFollowCallBack = { it: Int ->
            mViewModel
                .editFollower(it)
        }
    }

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        initRv()
        initListener()
        // If the argument is missing, calling toString on the null result gives the text "null",
        // and that text becomes the keyword.
        keyWord = arguments?.getString(KEYWORD).toString()
        mViewModel
            .keyword = keyWord
        // The first request uses whatever page the view model holds at that moment.
        mViewModel
            .getUserList(mViewModel.page, keyWord)
    }

    private fun initListener() {
        mBinding
            ?.myRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // For example, page 1 becomes 2, so the observer sees a page other than 1 and
                    // appends the results.
                    mViewModel
                        .page = mViewModel
                        .page + 1
                    mViewModel
                        .getUserList(mViewModel.page, keyWord)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel
                        .page = 1
                    mViewModel
                        .getUserList(mViewModel.page, keyWord)
                }
            })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel
            .userListData) {
            val userlist = it as List<MyFocusRes>
            // On page 1 the results replace the list and the empty view is switched. On later
            // pages an empty result ends paging with finishLoadMoreWithNoMoreData.
            if (mViewModel
                    .page == 1
            ) {
                if (!userlist.isEmpty()) {
                    adapter?.setData(userlist)
                    mBinding
                        .recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                } else {
                    mBinding
                        .recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                mBinding.myRefresh.finishRefresh()
            } else {
                if (!userlist.isEmpty()) {
                    adapter?.addAll(userlist)
                    mBinding.myRefresh.finishLoadMore()
                } else {
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    companion object {
        private const val KEYWORD = "keyWord"

        /**
         * The keyword is put into the fragment arguments, which Android restores when it recreates
         * the fragment.
         */
        fun newInstance(keyWord: String): SearchUserFragment {
            val args = Bundle()
            args.putString(KEYWORD, keyWord)
            val fragment = SearchUserFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
