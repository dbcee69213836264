/*
 * Shared view model for notification lists that differ only in the type string passed by each
 * subclass. On create it requests the current page of that type and posts the list to
 * noticeListData, which subclasses expose. Request failures are ignored.
 */
package com.sx.flyfish.ui.message

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

/**
 * 通知列表：评论和@、赞和收藏、新增关注、系统通知，只有类型不同
 * 泛型留给子类：BaseViewModel 从直接父类的泛型参数创建 Model
 * @param type comment / like / follower / annunciate
 */
open class NoticeListVM<M : AppRepos>(app: Application, private val type: String) : BaseViewModel<M>(app) {

    var page = 1
    protected val noticeListData = MutableLiveListData<LikeFavoriteRes>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面只在下拉时请求，进入时先加载第一页
        getLikeFavorite(type)
    }

    /**
     * The request uses this type argument, not the one given to the constructor.
     */
    fun getLikeFavorite(type: String) {
        launch(
            { mModel.getNotifications(page, type) },
            {},
            { noticeListData.postValue(it) },
            { _, _ -> },
            {}
        )
    }

    // 标记通知已读
    fun getReadNotifications(type: String, id: String) {
        // This marks a notification read. The result and any error are discarded, and no dialog is
        // shown.
        launch(
            { mModel.getReadNotifications(type, id) },
            {},
            {},
            { _, _ -> },
            {}
        )
    }
}
