/*
 * Shows the home page's follow tab: a horizontal strip of followed users above a paged vertical
 * list of their posts, both fed by LiveData in HomeVM. On start, if both lists are in the blankj
 * memory-and-disk cache, they are posted into the same LiveData; otherwise the view model fetches
 * them. Either way the observers render the lists and write what they show back to that cache.
 * Refresh resets the view model's page to 1 and load-more increments it, and the observers branch
 * on that page to replace or append.
 */
package com.sx.flyfish.ui.home.focus

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.evterio.mvvmlibs.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.R
import com.sx.flyfish.adapter.HomeFocusAdapter
import com.sx.flyfish.adapter.HomeFocusTypeAdapter
import com.sx.flyfish.databinding.FragHomeFocusBinding
import com.sx.flyfish.repos.data.vo.HomeFollowerRes
import com.sx.flyfish.repos.data.vo.MyFocusRes
import com.sx.flyfish.ui.home.HomeVM

/**
 * 首页关注子页面
 */
class FocusFragment : DataBindingBaseFragment<FragHomeFocusBinding, HomeVM>(R.layout.frag_home_focus) {


    private var adapterType: HomeFocusTypeAdapter? = null
    private var adapter: HomeFocusAdapter? = null
    override fun initData() {

        // Adapters are created first because the observers fill them through safe calls and would
        // drop data while they are still null.
        initRvc()

        initListener()

        //获取本地存储数据
        val myFollowData = CacheDoubleStaticUtils.getSerializable("myFollowData")
        val homeFollowerRes = CacheDoubleStaticUtils.getSerializable("homeFollowerRes")

        //恢复首页关注数据
        if(myFollowData == null || homeFollowerRes == null){
            mViewModel.getMyFocusOrFans("followings")
            mViewModel.getFollowerPoster()
        }else{
            // postValue routes cached lists through the same observers as fetched data, which
            // store them back into the cache.
            mViewModel.myFollowData.postValue(myFollowData as MutableList<MyFocusRes>)
            mViewModel.followerRes.postValue(homeFollowerRes as MutableList<HomeFollowerRes>?)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observe(mViewModel.myFollowData){
            val myFollowData = it as ArrayList<MyFocusRes>
            // On page 1 the strip is replaced even by an empty list; on later pages an empty
            // result keeps it, e.g. page 2 returning no users leaves page 1's users shown.
            if (myFollowData.isNotEmpty() || mViewModel.page == 1){
                adapterType?.setData(myFollowData)
            }

            //存储数据
            CacheDoubleStaticUtils.put("myFollowData",myFollowData)
        }

        observe(mViewModel.followerRes){
            if (it == null) return@observe
            val homeFollowerRes = it as ArrayList<HomeFollowerRes>
            // Page 1 replaces the list and toggles between list and empty view; later pages
            // append, and an empty page ends load-more with no more data.
            if (mViewModel.page== 1){
             if (homeFollowerRes.isNotEmpty()){
                    adapter?.setData(homeFollowerRes)
                    mBinding.recyclerView.visibility= View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                }else{
                    mBinding.recyclerView.visibility=  View.GONE
                    mBinding.emptyView.visibility= View.VISIBLE
                }
                mBinding.myRefresh.finishRefresh()
            }else{
                if (homeFollowerRes.isNotEmpty()){
                    adapter?.addAll(homeFollowerRes)
                    mBinding.myRefresh.finishLoadMore()
                }else{
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
            //存储数据
            CacheDoubleStaticUtils.put("homeFollowerRes",adapter?.data as ArrayList<HomeFollowerRes>)
        }

        observe(mViewModel.isSuccess){
            // A true value refetches the post list; false shows a not-authorized toast.
            if (it!!) {
                mViewModel.getFollowerPoster()
            }
            else {
                ToastUtils.showShort("未授权登录!")
            }
        }
    }

    fun initRvc(){
        //顶部关注列表
        mBinding.rvcTop.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false)
        //创建适配器对象
        adapterType = context?.let { HomeFocusTypeAdapter(it) }
        //设置适配器
        mBinding.rvcTop.adapter = adapterType


        //下部列表
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL, false)
        //创建适配器对象
        adapter = context?.let { HomeFocusAdapter(it) }
        //设置适配器
        mBinding.recyclerView.adapter = adapter

        adapter?.setLikeCallBack {
            mViewModel.editLikePost(it)
        }

        adapter?.setFavCallBack {
            mViewModel.editFavoriter(it)
        }
    }

    private fun initListener() {
        mBinding.myRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The 2500 ms argument closes the footer after that delay even if nothing arrives;
                // the followerRes observer may close it sooner.
                mBinding.myRefresh.finishLoadMore(2500)
                mViewModel.page++
                mViewModel.getMyFocusOrFans("followings")
                mViewModel.getFollowerPoster()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.myRefresh.finishRefresh(2500)
                // Page must be reset before the fetches so the observers take the page-1 replace
                // branch.
                mViewModel.page = 1
                mViewModel.getMyFocusOrFans("followings")
                mViewModel.getFollowerPoster()
            }
        })
    }
}
