package com.sx.flyfish.ui.message.commentmessage

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

/**
 * 评论和@
 */
class CommentMessageVM(app: Application) : BaseViewModel<AppRepos>(app) {

    var page = 1
    private val likeFavoriteData = MutableLiveListData<LikeFavoriteRes>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面只在下拉时请求，进入时先加载第一页
        getLikeFavorite("comment")
    }

    fun getMyLikeFavoriteData(): MutableLiveListData<LikeFavoriteRes> = likeFavoriteData

    fun getLikeFavorite(type: String) {
        launch(
            { mModel.getNotifications(page, type) },
            {},
            { likeFavoriteData.postValue(it) },
            { _, _ -> },
            {}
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
