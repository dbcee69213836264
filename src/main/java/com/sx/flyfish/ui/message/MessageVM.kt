/*
 * Loads the three data sets of the message screen when the lifecycle owner is created: a page of
 * chats, the official messages and the unread notification counts. Each request goes through
 * BaseViewModel's launch. The first lambda makes the call and the third posts the response to
 * LiveData. The error and end lambdas are empty, so failures are silently dropped and no loading
 * dialog is shown.
 */
package com.sx.flyfish.ui.message

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.ChatMessRes
import com.sx.flyfish.repos.data.vo.MessageNumRes
import com.sx.flyfish.repos.data.vo.OfficialMessRes

/**
 * 消息
 */
class MessageVM(app: Application) : BaseViewModel<AppRepos>(app) {

    /**
     * Only getChatList reads page, and nothing here changes it, so a caller wanting another page
     * sets it before calling getChatList.
     */
    var page = 1
    // 私信列表
    var chatMessageData = MutableLiveListData<ChatMessRes>()
    // 未读通知数量
    var messageNumData = MutableLiveData<MessageNumRes>()
    // 官方消息（系统通知、客服）
    var officalMessData = MutableLiveListData<OfficialMessRes>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面只在下拉时请求，进入时先加载
        getChatList()
        getOfficialMessage()
        getNotificationsStatus()
    }

    /**
     * postValue lets LiveData keep only the latest value when two lists are posted before the
     * observer runs.
     */
    fun getChatList() {
        launch(
            { mModel.getChatList(page) },
            {},
            { chatMessageData.postValue(it) },
            { _, _ -> },
            {}
        )
    }

    fun getOfficialMessage() {
        launch(
            { mModel.getOfficialMessage() },
            {},
            { officalMessData.postValue(it) },
            { _, _ -> },
            {}
        )
    }

    fun getNotificationsStatus() {
        launch(
            { mModel.getNotificationsStatus() },
            {},
            { messageNumData.postValue(it) },
            { _, _ -> },
            {}
        )
    }
}
