/*
 * Notification list fixed to the "annunciate" type, plus a single-notice detail request.
 */
package com.sx.flyfish.ui.message.notice

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.SystemNoticeRes
import com.sx.flyfish.ui.message.NoticeListVM

/**
 * 系统通知
 */
class SystemNoticeVM(app: Application) : NoticeListVM<AppRepos>(app, "annunciate") {

    val systemNoticeListData get() = noticeListData
    var systemNoticeDetailData = MutableLiveData<SystemNoticeRes>()

    // 公告详情
    fun getSystemNoticeDetail(id: String) {
        showLoadingDialog()
        // The loading dialog is dismissed in the end lambda, and the detail is posted only on
        // success. Errors are ignored.
        launch(
            { mModel.getSystemNoticeDetail(id) },
            {},
            { systemNoticeDetailData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
}
