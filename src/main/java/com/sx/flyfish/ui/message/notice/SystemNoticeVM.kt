package com.sx.flyfish.ui.message.notice

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes
import com.sx.flyfish.repos.data.vo.SystemNoticeRes

/**
 * 系统通知
 */
class SystemNoticeVM(app: Application) : BaseViewModel<AppRepos>(app) {

    var page = 1
    var systemNoticeListData = MutableLiveListData<LikeFavoriteRes>()
    var systemNoticeDetailData = MutableLiveData<SystemNoticeRes>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面只在下拉时请求，进入时先加载第一页
        getLikeFavorite("annunciate")
    }

    fun getLikeFavorite(type: String) {
        launch(
            { mModel.getNotifications(page, type) },
            {},
            { systemNoticeListData.postValue(it) },
            { _, _ -> },
            {}
        )
    }

    // 公告详情
    fun getSystemNoticeDetail(id: String) {
        showLoadingDialog()
        launch(
            { mModel.getSystemNoticeDetail(id) },
            {},
            { systemNoticeDetailData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    // 标记通知已读
    fun getReadNotifications(type: String, id: String) {
        launch(
            { mModel.getReadNotifications(type, id) },
            {},
            {},
            { _, _ -> },
            {}
        )
    }
}
