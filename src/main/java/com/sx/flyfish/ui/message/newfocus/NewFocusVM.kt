package com.sx.flyfish.ui.message.newfocus

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

/**
 * 新增关注
 */
class NewFocusVM(app: Application) : BaseViewModel<AppRepos>(app) {

    var page = 1
    var newFocusListData = MutableLiveListData<LikeFavoriteRes>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面只在下拉时请求，进入时先加载第一页
        getLikeFavorite("follower")
    }

    fun getLikeFavorite(type: String) {
        launch(
            { mModel.getNotifications(page, type) },
            {},
            { newFocusListData.postValue(it) },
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

    // 回关/取消关注
    fun editFollower(id: Int) {
        showLoadingDialog()
        launch(
            { mModel.editFollower(id) },
            {},
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }
}
