/*
 * Builds the home screen: it asks for location permission, turns a location fix into a city name
 * and uses that city to label and filter the third tab of a three-page pager. It also listens on
 * RxBus for events that make the view model fetch a popup ad or the app's version info. It shows
 * the results as an ad dialog or a forced-update dialog. When location permission is denied, the
 * pager is built at once with an empty city.
 */
package com.sx.flyfish.ui.home

import android.Manifest
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.utils.LogUtils
import com.evterio.mvvmlibs.utils.SPUtils
import com.evterio.mvvmlibs.utils.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.Constant
import com.sx.flyfish.databinding.FragHomeBinding
import com.sx.flyfish.event.CallAdEvent
import com.sx.flyfish.event.VersionEvent
import com.sx.flyfish.repos.data.vo.AdVO
import com.sx.flyfish.repos.data.vo.AppVersionRes
import com.sx.flyfish.ui.dialog.DialogAd
import com.sx.flyfish.ui.dialog.DialogUpdate
import com.sx.flyfish.ui.home.area.AreaFragment
import com.sx.flyfish.ui.home.discover.DiscoverFragment
import com.sx.flyfish.ui.home.focus.FocusFragment
import com.sx.flyfish.utils.LocationUtil
import io.reactivex.rxjava3.disposables.CompositeDisposable

class HomeFragment : DataBindingBaseFragment<FragHomeBinding, HomeVM>(R.layout.frag_home),
    View.OnClickListener {

    /**
     * Stays null until the first location callback runs. It is then replaced on every later fix.
     */
    var address: Address? = null
    /**
     * Holds the RxBus subscriptions made in initData, so that onDestroyView can drop them
     * together.
     */
    private val busDisposables = CompositeDisposable()
    /**
     * Lazy because requireContext is only valid once the fragment is attached.
     */
    private val locationUtil by lazy {
        LocationUtil(requireContext())
    }

    /**
     * 授予定位权限
     */
    private fun requiresPermission() {


        // When permission is granted, the pager is not built here. It waits for the location
        // callback set in initData, so the tabs appear only after the first fix.
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    locationUtil.initLocationManager()
                } else {
                    ToastUtils.showShort("These permissions are denied: $deniedList")
                    // 没有定位也显示各页，同城页不按城市筛选
                    initViewPager("")
                }
            }

    }

    override fun initData() {
        requiresPermission()
        locationUtil.setLocationCallBack {
            address = locationUtil.getAddress(requireContext(), it)
            LogUtils.i("------------------:${(address?.adminArea ?: "") + (address?.locality ?: "")}")
            // A null address is written as the text "null,null", because the template prints null
            // values literally.
            SPUtils.putValue("location","${address?.latitude},${address?.longitude}",true)
            SPUtils.putValue("locality",address?.locality?:"",true)
            // 加载不同城市的页面
            initViewPager(address?.locality ?: "")
        }
        mBinding.setVariable(BR.onClick, this)
        // The ad type "popup" is fetched here. The dialog itself appears only when adInfo changes
        // and its observer runs.
        busDisposables.add(RxBus.getDefault().toObservable(CallAdEvent::class.java)
            .subscribe {
                mViewModel.getAd("popup")
            })
        busDisposables.add(RxBus.getDefault().toObservable(VersionEvent::class.java)
            .subscribe {
                mViewModel.getSystemVersion()
            })

    }

    override fun initViewObservable() {
        super.initViewObservable()
        //广告
        observe(mViewModel.adInfo) { it: AdVO ->
            //on_sale 1上架
            if (it.on_sale == 1) {
                //弹窗
                DialogAd.Builder(context, it)
                    .setUpdateListener { clickId ->
                        if (clickId == Constant.REQUEST_APP_AD) {
                            //点击广告
                            if (mViewModel.adInfo.value?.on_sale == 1) {
                                // The current adInfo.value is read again at click time. A
                                // link_type of "post" opens the poster page with the link as its
                                // id, and any other type opens the web page with the link as its
                                // content.
                                if (mViewModel.adInfo.value?.link_type == "post") {
                                    ARouter.getInstance().build("/app/PosterDestailActivity")
                                        .withString("id", mViewModel.adInfo.value?.link)
                                        .withString("comment", "")
                                        .withString("type", "")
                                        .navigation(context)
                                } else {
                                    ARouter.getInstance().build("/app/web").withString("title", "")
                                        .withString("content", mViewModel.adInfo.value?.link)
                                        .navigation()
                                }
                            }
                        }
                    }
                    .show()
            }
        }
        observe(mViewModel.appVersionRes) { it: AppVersionRes ->
            if (it.is_enforce) {
                //最新版本
                val version = it.version
                //当前app版本
                val name =
                    activity?.packageManager?.getPackageInfo(requireActivity().packageName, 0)?.versionName
                // This is a plain string comparison, so "1.2" and "1.2.0" count as different and
                // the dialog is shown.
                if (version != name) {
                    //更新提醒
                    DialogUpdate.Builder(context, it)
                        .setUpdateListener { clickId ->
                            if (clickId == Constant.REQUEST_APP_UPDATE) {
                                //点击更新
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.link)))
                            }
                        }
                        .show()
                }
            }
        }

    }

    override fun onClick(v: View) {
        // Only the search icon is handled. Other views sent here do nothing.
        when (v.id) {
            R.id.iv_search -> {
                ARouter.getInstance().build("/app/home/search").navigation(context)
            }
        }
    }

    private fun initViewPager(cityName: String) { // 根据不同的城市展示不同的页面
        // The third title is the city name itself, so that tab has an empty title when no location
        // is known.
        var fragments = arrayOf(FocusFragment(), DiscoverFragment(), AreaFragment.newInstance(cityName))
        val titles = arrayOf("关注", "发现", cityName)
        mBinding.vpHome.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }
        mBinding.tabTitle.setupWithViewPager(mBinding.vpHome)
        // With three pages this gives a limit of 2, so every page stays alive.
        mBinding.vpHome.offscreenPageLimit = fragments.size - 1
        // The pager opens on the Discover page at index 1, not the first tab.
        mBinding.vpHome.currentItem = 1

    }

    override fun onDestroyView() {
        // clear keeps the CompositeDisposable usable, so the later adds from initData still take
        // effect. After dispose, those adds would be dropped.
        busDisposables.clear() //视图重建时 initData 重新订阅
        super.onDestroyView()
    }

}
