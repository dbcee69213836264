/*
 * Loads the current user's info into userInfoData when the owner is created. getMyInfo is public
 * so a caller can request it again, and failures are ignored.
 */
package com.sx.flyfish.ui.mine

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.UserInfo

/**
 * 我的
 */
class MineVM(app: Application) : BaseViewModel<AppRepos>(app) {

    var userInfoData = MutableLiveData<UserInfo>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面只在收到UpInfoEvent时请求，进入时先加载个人信息
        getMyInfo()
    }

    fun getMyInfo() {
        launch(
            { mModel.getMyInfo() },
            {},
            { userInfoData.postValue(it) },
            { _, _ -> },
            {}
        )
    }
}
