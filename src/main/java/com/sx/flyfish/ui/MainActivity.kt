/*
 * Hosts the bottom navigation bar and its navigation host, handles the release button, and listens
 * on RxBus for logout. initData does all the setup in one pass: it closes older activities, sets
 * the default two-level cache, binds the bar to the NavController, subscribes to LogOutEvent, and
 * then posts CallAdEvent and VersionEvent. On logout, the subscriber clears stored preferences,
 * the Authorization header, saved UserInfo rows and the cache, then opens login and finishes.
 * onDestroy disposes that subscription.
 */
package com.sx.flyfish.ui

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.evterio.mvvmlibs.base.NoVMBaseActivity
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.event.LogOutEvent
import com.evterio.mvvmlibs.http.HttpRequest
import com.evterio.mvvmlibs.utils.SPUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.databinding.ActMainBinding
import com.sx.flyfish.event.CallAdEvent
import com.sx.flyfish.event.VersionEvent
import com.sx.flyfish.repos.data.vo.UserInfo
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.litepal.LitePal

@Route(path = "/app/MainActivity")
class MainActivity : NoVMBaseActivity<ActMainBinding>(), View.OnClickListener {

    /**
     * Kept so onDestroy can dispose the logout subscription.
     */
    private var logOutDisposable: Disposable? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): ActMainBinding =
        ActMainBinding.inflate(inflater)

    override fun initData() {
        // Keeps only the newest activity, which closes screens still left in the stack.
        ActivityUtils.finishAllActivitiesExceptNewest()
        CacheDoubleStaticUtils.setDefaultCacheDoubleUtils(CacheDoubleUtils.getInstance())
        mBinding.setVariable(BR.onClick, this)
        // A null tint list lets the bar's icons keep their own colors.
        mBinding.navView.itemIconTintList = null;
        // With this empty reselect listener, tapping the tab that is already selected does
        // nothing.
        mBinding.navView.setOnItemReselectedListener { }
        val navHostFragment: NavController = Navigation.findNavController(
            this,
            R.id.nav_host_fragment_activity_main
        )
        NavigationUI.setupWithNavController(mBinding.navView, navHostFragment)
        // Logout runs in this order: clear preferences (token, keys, phone), blank the header,
        // delete UserInfo rows, clear the cache, open login, then finish this screen.
        logOutDisposable = RxBus.getDefault().toObservable(LogOutEvent::class.java)
            .subscribeOn(Schedulers.io()).subscribe {
                SPUtils.clear()
                HttpRequest.addDefaultHeader("Authorization", "");
                LitePal.deleteAll(UserInfo::class.java)
                CacheDoubleStaticUtils.clear()
                ARouter.getInstance().build("/app/LoginActivity").navigation()
                finish()
            }
        // Posted after the logout subscription is in place; whatever handles these events lives
        // outside this class.
        RxBus.getDefault().post(CallAdEvent())
        RxBus.getDefault().post(VersionEvent())


    }


    /**
     * Only image_release is handled, and its arrival callback is empty, so this screen stays open
     * under the release screen.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_release -> {
                RouteManage.Release.intentToRelease(this, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {

                    }
                })

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logOutDisposable?.dispose() //销毁（如重建）后不再响应退出登录
    }

}
