/*
 * Holds data and requests for the user profile screens: user info, the user's posters, likes,
 * follow toggling, and the paged followings and followers lists. isSuccess is posted by both
 * editLikePost and editFollower, so an observer cannot tell which action succeeded. page is used
 * only by getHisFocusOrFans; callers raise it or reset it before each call, and a failed request
 * lowers it again.
 */
package com.sx.flyfish.ui.home.userpage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.MyFocusRes
import com.sx.flyfish.repos.data.vo.PosterRes
import com.sx.flyfish.repos.data.vo.UserInfo

/**
 * 用户主页
 */
class UserPageVM(app: Application) : BaseViewModel<AppRepos>(app) {

    /**
     * getUserPoster takes its own page argument and does not use this field.
     */
    var page = 1
    // 用户的帖子
    var posters = MutableLiveListData<PosterRes>()
    // 点赞成功标识
    val isSuccess = MutableLiveData<Boolean>()

    /**
     * Errors are ignored, and no loading dialog is shown.
     */
    fun getUserPoster(id: Int, type: String, page: Int) {
        launch(
            { mModel.getUserPoster(id, type, page) },
            {},
            { posters.postValue(it) },
            { _, _ -> },
            {}
        )
    }

    fun editLikePost(id: Int) {
        showLoadingDialog()
        launch(
            { mModel.editLikePost(id) },
            { isSuccess.postValue(true) },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }


    // 用户信息
    var userInfoData = MutableLiveData<UserInfo>()
    // TA的关注/粉丝
    var hisFocusData = MutableLiveListData<MyFocusRes>()
    // TA的关注/粉丝加载失败（页码已退回）
    val hisFocusFailed = MutableLiveData<Boolean>()

    /**
     * Shows a loading dialog, posts the info, and shows a toast with the message on error.
     */
    fun getUserInfo(id: String) {
        showLoadingDialog()
        launch(
            { mModel.getUserInfo(id) },
            {},
            { userInfoData.postValue(it) },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    // 关注/取消关注，成功后 isSuccess
    fun editFollower(id: Int) {
        showLoadingDialog()
        launch(
            { mModel.editFollower(id) },
            { isSuccess.postValue(true) },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    /**
     * TA的关注/粉丝
     * @param type followings 关注，followers 粉丝
     */
    fun getHisFocusOrFans(id: String, type: String) {
        // Uses page as it is at call time. On failure a page above 1 steps back. For example, if
        // loading page 3 fails, page returns to 2, so the next load-more asks for 3 again; a
        // failed page 1 stays at 1.
        launch(
            { mModel.getHisFocusOrFans(id, page, type) },
            {},
            { hisFocusData.postValue(it) },
            { _, msg ->
                if (page > 1) page--
                msg?.let { ToastUtils.showShort(it) }
                // Lets the screen end its refresh or load-more spinners.
                hisFocusFailed.postValue(true)
            },
            {}
        )
    }
}
