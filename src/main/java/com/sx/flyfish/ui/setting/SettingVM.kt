/*
 * Fetches the latest app version for the "android" platform and posts it to appVersionRes. A
 * loading dialog is shown during the request, and failures are ignored.
 */
package com.sx.flyfish.ui.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.AppVersionRes

class SettingVM(app: Application) : BaseViewModel<AppRepos>(app) {

    // 最新版本信息
    val appVersionRes = MutableLiveData<AppVersionRes>()

    fun getSystemVersion() {
        showLoadingDialog()
        launch(
            { mModel.getSystemVersion("android") },
            {},
            { appVersionRes.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
}
