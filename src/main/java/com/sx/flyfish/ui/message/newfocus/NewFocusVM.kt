/*
 * Notification list fixed to the "follower" type. It also toggles following a user and then
 * reloads the list from page 1.
 */
package com.sx.flyfish.ui.message.newfocus

import android.app.Application
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.event.UpInfoEvent
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.ui.message.NoticeListVM

/**
 * 新增关注
 */
class NewFocusVM(app: Application) : NoticeListVM<AppRepos>(app, "follower") {

    val newFocusListData get() = noticeListData

    // 回关/取消关注
    fun editFollower(id: Int) {
        showLoadingDialog()
        launch(
            { mModel.editFollower(id) },
            {
                // On success, UpInfoEvent is posted, page is reset to 1 and the first follower
                // page is reloaded. On failure only the message is toasted.
                RxBus.getDefault().post(UpInfoEvent())
                page = 1
                getLikeFavorite("follower")
            },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }
}
