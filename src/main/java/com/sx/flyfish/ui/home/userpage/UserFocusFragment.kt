/*
 * Shows one user's followings or followers as a paged list with pull-to-refresh and load-more.
 * newInstance stores the user id and list type in arguments, and initData reads them back and
 * requests the first page. Refresh and load-more change mViewModel.page before each request. The
 * hisFocusData observer uses that page to choose between replacing and appending, failures end the
 * spinners, and follow changes reload from page 1.
 */
package com.sx.flyfish.ui.home.userpage

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.R
import com.sx.flyfish.adapter.UserListAdapter
import com.sx.flyfish.databinding.ActPublicListBinding
import com.sx.flyfish.repos.data.vo.MyFocusRes

/**
 * 用户主页：TA的关注 / TA的粉丝
 */
class UserFocusFragment :
    DataBindingBaseFragment<ActPublicListBinding, UserPageVM>(R.layout.act__public_list) {

    private var adapter: UserListAdapter? = null
    private var uid = ""
    private var type = ""

    companion object {
        /**
         * @param id 用户id
         * @param type followings 关注，followers 粉丝
         */
        fun newInstance(id: String, type: String): UserFocusFragment {
            // These keys must match the ones read back in initData.
            val args = Bundle()
            args.putString("id", id)
            args.putString("type", type)
            val fragment = UserFocusFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The list and listeners are set up before the first request is sent.
     */
    override fun initData() {
        initRv()
        initListener()
        // Missing arguments become empty strings, which are still sent to the request.
        uid = arguments?.getString("id") ?: ""
        type = arguments?.getString("type") ?: ""
        mViewModel.getHisFocusOrFans(uid, type)
    }

    private fun initRv() {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = UserListAdapter(requireContext())
        mBinding.recyclerView.adapter = adapter
        // A follow tap goes to the view model. Its isSuccess signal is observed below and reloads
        // the list.
        adapter?.editFollowCallBack = {
            mViewModel.editFollower(it)
        }
    }

    private fun initListener() {
        mBinding.myRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request. On failure the view model lowers it again
                // when it is above 1, so the same page is asked for next time.
                mViewModel.page++
                mViewModel.getHisFocusOrFans(uid, type)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getHisFocusOrFans(uid, type)
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.hisFocusData) {
            val list = it as List<MyFocusRes>
            // Page 1 replaces the list. An empty first page hides the list and shows the empty
            // view instead.
            if (mViewModel.page == 1) {
                if (list.isNotEmpty()) {
                    adapter?.setData(list)
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                mBinding.myRefresh.finishRefresh()
            } else {
                // On later pages, an empty result ends load-more with no-more-data, so the footer
                // stops asking for more pages.
                if (list.isNotEmpty()) {
                    adapter?.addAll(list)
                    mBinding.myRefresh.finishLoadMore()
                } else {
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
        //加载失败：结束刷新/加载
        observe(mViewModel.hisFocusFailed) {
            // The failure signal does not say whether a refresh or a load-more failed, so both are
            // ended as failed.
            mBinding.myRefresh.finishRefresh(false)
            mBinding.myRefresh.finishLoadMore(false)
        }
        //关注/取消关注成功后刷新列表
        observe(mViewModel.isSuccess) {
            // Reloading from page 1 replaces the list, so the changed follow state is shown.
            mViewModel.page = 1
            mViewModel.getHisFocusOrFans(uid, type)
        }
    }
}
