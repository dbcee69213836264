/*
 * Backs the private-chat screen. Each method shows the loading dialog and runs one repository call
 * through launch. It reports success by posting to one of the LiveData fields, shows any error
 * message as a toast, and dismisses the dialog in the last callback. page is shared state read by
 * getChatHistory. Nothing here increments it, so callers advance it before asking for a later
 * page.
 */
package com.sx.flyfish.ui.message.chatting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.ChatHistory
import com.sx.flyfish.repos.data.vo.ShieldRes
import com.sx.flyfish.repos.data.vo.UploadData

/**
 * 私信聊天
 */
class ChattingVM(app: Application) : BaseViewModel<AppRepos>(app) {

    /**
     * Starts at 1, and a failed load lowers it only while it is above 1, so it never drops below
     * 1.
     */
    var page = 1
    //聊天记录
    var chatHistoryData = MutableLiveListData<ChatHistory>()
    //聊天记录加载失败（页码已退回）
    val chatHistoryFailed = MutableLiveData<Boolean>()
    //发送成功
    val sendSuccess = MutableLiveData<Boolean>()
    //清除聊天记录成功
    val clearSuccess = MutableLiveData<Boolean>()
    //屏蔽状态
    val shieldData = MutableLiveData<ShieldRes>()
    //图片上传结果
    val uploadData = MutableLiveData<UploadData>()

    /**
     * On failure the page steps back one: a failed page 3 leaves page at 2, so the caller's next
     * increment asks for page 3 again. chatHistoryFailed then fires.
     */
    fun getChatHistory(userId: String) {
        showLoadingDialog()
        launch(
            { mModel.getChatHistory(userId, page) },
            {},
            { chatHistoryData.postValue(it) },
            { _, msg ->
                if (page > 1) page--
                msg?.let { ToastUtils.showShort(it) }
                chatHistoryFailed.postValue(true)
            },
            { dismissLoadingDialog() }
        )
    }

    /**
     * 发送消息
     * @param type text 文字，image 图片（content 为图片地址）
     */
    fun sendChatMess(userId: String, content: String, type: String) {
        showLoadingDialog()
        launch(
            { mModel.getSendChatMess(userId, content, type) },
            { sendSuccess.postValue(true) },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    /**
     * 清除聊天记录
     * @param historyId 清除到这条记录（含）为止
     */
    fun clearChatHistory(userId: String, historyId: String) {
        showLoadingDialog()
        launch(
            { mModel.getClearChatHistory(userId, historyId) },
            { clearSuccess.postValue(true) },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    //屏蔽/取消屏蔽
    fun editChatShield(userId: String) {
        showLoadingDialog()
        // A null result posts nothing, so shieldData only ever carries a returned value.
        launch(
            { mModel.editChatShield(userId) },
            {},
            { it?.let { shieldData.postValue(it) } },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    /**
     * The repository is always given the fixed second argument "public". As with shielding, a null
     * result leaves uploadData unchanged.
     */
    fun uploadImage(path: String) {
        showLoadingDialog()
        launch(
            { mModel.upImage(path, "public") },
            {},
            { it?.let { uploadData.postValue(it) } },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }
}
