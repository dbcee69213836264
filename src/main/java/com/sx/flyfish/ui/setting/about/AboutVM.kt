/*
 * Fetches an agreement's detail by id into agreeData behind a loading dialog, leaving agreeData
 * unchanged if the request fails.
 */
package com.sx.flyfish.ui.setting.about

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.AgreeDetailRes

class AboutVM(app: Application) : BaseViewModel<AppRepos>(app) {

    // 协议详情
    var agreeData = MutableLiveData<AgreeDetailRes>()

    fun getAgreeDetail(id: Int) {
        showLoadingDialog()
        launch(
            { mModel.getAgreeDetail(id) },
            {},
            { agreeData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
}
