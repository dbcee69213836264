/*
 * Profile tab that shows the user info from MineVM. It sets the sex icon and the certification
 * badge, and stores each update in the utilcode memory-and-disk cache. It hosts a three-page pager
 * of released, collected and liked items, with tabs tied to the pager. While the view exists,
 * every UpInfoEvent posted on RxBus triggers getMyInfo, and the result comes back through the
 * userInfoData observer. The subscription starts in initData and ends in onDestroyView, so each
 * view gets exactly one live subscription. Clicks lead to settings, focus and fans screens through
 * ARouter.
 */
package com.sx.flyfish.ui.mine

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.evterio.mvvmlibs.bus.RxBus
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.databinding.FragMineBinding
import com.sx.flyfish.event.UpInfoEvent
import com.sx.flyfish.ui.mine.collect.MyCollectFragment
import com.sx.flyfish.ui.mine.like.MyLikeFragment
import com.sx.flyfish.ui.mine.release.MineReleaseFragment
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 我的
 */
class MineFragment :
    DataBindingBaseFragment<FragMineBinding, MineVM>(R.layout.frag_mine),View.OnClickListener {
    /**
     * The UpInfoEvent subscription, kept so onDestroyView can dispose it.
     */
    private var upInfoDisposable: Disposable? = null

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        initListener()
        initViewPager()
        // Every UpInfoEvent re-requests user info; the screen updates only through the
        // userInfoData observer below.
        upInfoDisposable = RxBus.getDefault().toObservable(UpInfoEvent::class.java)
            .subscribeOn(Schedulers.io())                  //生产事件在io
            .subscribe {
                mViewModel.getMyInfo()
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.userInfoData){
            mBinding.info=it
            // "男" (male) sets the man icon and "女" (female) sets the women icon; any other value
            // leaves the icon unchanged.
            when(it.sex){
                "男"->{
                    mBinding.ivSex.setImageResource(R.drawable.ic_sex_man)
                }
                "女"->{
                    mBinding.ivSex.setImageResource(R.drawable.ic_sex_women)
                }
            }
            // The badge shows only when is_certification is true; otherwise GONE also removes its
            // space.
            if(it.is_certification){
                mBinding.ivCert.visibility = View.VISIBLE
            }else{
                mBinding.ivCert.visibility = View.GONE
            }
            // Stores the latest info under the key "userInfoData" in the utilcode double cache.
            CacheDoubleStaticUtils.put("userInfoData",it)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        upInfoDisposable?.dispose() //视图重建时 initData 会重新订阅
    }

    

    private fun initListener() {

        // Only the right click is handled, and it opens the settings route.
        mBinding.titleBack.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onRightClick(titleBar: TitleBar?) {
                ARouter.getInstance().build("/app/setting").navigation(context)
            }


        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_head -> {
                ARouter.getInstance().build("/app/setting/personal").navigation()
            }
            R.id.mine_focus -> {
                ARouter.getInstance().build("/app/mine/focus").navigation()
            }
            R.id.mine_fans -> {
                // Navigates only while a context exists; its arrival callback does nothing.
                context?.let {
                    RouteManage.Mine.intentToFans(it,object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {

                        }

                    })
                }
            }
        }
    }

    private fun initViewPager() {
        // The titles and fragments are matched by index, so position 0 pairs "发布" (release) with
        // MineReleaseFragment; adding a page means extending both arrays.
        val titles = arrayOf("发布", "我的收藏", "我赞过的")
        val fragments: Array<Fragment> = arrayOf(
            MineReleaseFragment(),
            MyCollectFragment(),
            MyLikeFragment()
        )
        // The pager uses childFragmentManager so the pages are nested inside this fragment;
        // getItem returns the instances created above.
        mBinding.viewpager.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): String {
                    return titles[position]
                }
            }
        // The tabs take their labels from getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
        // With three pages, a limit of 4 keeps every page alive once it has been created.
        mBinding.viewpager.offscreenPageLimit = 4
    }
}
