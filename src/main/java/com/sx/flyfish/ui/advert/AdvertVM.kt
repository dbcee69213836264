/*
 * Supplies the advert screen's ad and chooses where to go after it. getAd shows a loading dialog,
 * fetches the ad through the repository, posts it into adInfo, toasts the message on failure and
 * closes the dialog when done. initMain routes to login when no token is stored and to main
 * otherwise, and finishes once the route arrives.
 */
package com.sx.flyfish.ui.advert

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.utils.LogUtils
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.AdVO

class AdvertVM(app: Application) : BaseViewModel<AppRepos>(app) {

    /**
     * Set with postValue from the result callback; AdvertActivity observes it to load the image.
     */
    var adInfo: MutableLiveData<AdVO> = MutableLiveData()


    /**
     * Shared by both routes, so finish() runs only after the target screen has arrived.
     */
    private val navCallback = object : NavCallback() {
        override fun onArrival(postcard: Postcard?) {
            finish()
        }
    }

    fun initMain() {
        // An empty stored token is treated as not logged in.
        if (TextUtils.isEmpty(mModel.getToken())) {
            RouteManage.App.intentToLogin(getApplication(), navCallback)
        } else {
            RouteManage.App.intentToMain(getApplication(), navCallback)
        }
    }


    /**
     * The type string is passed unchanged to the repository; AdvertActivity uses "opening".
     */
    fun getAd(type: String) {
        showLoadingDialog()
        launch(block = { mModel.getAd(type) }, onSuccess = {
            LogUtils.d("onSuccess")
        }, onResult = {
            LogUtils.d("onResult " + it.image)
            adInfo.postValue(it)
        }, onFailed = { code, msg ->
            LogUtils.d("onFailed code ${code} === msg ${msg}")
            ToastUtils.showLong(msg!!)
        }, onComplete = {
            dismissLoadingDialog()
        })
    }

}
