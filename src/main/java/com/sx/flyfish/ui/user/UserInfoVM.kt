/*
 * Holds the user's profile for several profile screens and sends their edits. On create it loads
 * the info once, unless the info is already loaded or a load is running. editUserInfo merges the
 * given fields into that loaded info and sends all ten values. On success it posts isSuccess and
 * reloads, so userInfoData stays current for the next merge. uploadImage and getHobbies fill
 * uploadData and categoryData for the screens to observe.
 */
package com.sx.flyfish.ui.user

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.CategoryChild
import com.sx.flyfish.repos.data.vo.UploadData
import com.sx.flyfish.repos.data.vo.UserInfo

/**
 * 个人资料：完善资料、兴趣选择、编辑资料、隐私设置
 */
class UserInfoVM(app: Application) : BaseViewModel<AppRepos>(app) {

    /**
     * Holds the latest profile from the server; editUserInfo reads it to fill every field the
     * caller leaves null.
     */
    var userInfoData = MutableLiveData<UserInfo>()
    // 头像上传结果
    var uploadData = MutableLiveData<UploadData>()
    // 兴趣分类
    var categoryData = MutableLiveListData<CategoryChild>()
    // 资料修改成功标识
    val isSuccess = MutableLiveData<Boolean>()

    /**
     * True while a getMyInfo request runs, so a repeated onCreate does not start a second one.
     */
    private var isInfoLoading = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 完善资料、兴趣、隐私设置页面不主动请求个人信息，这里补上首次加载
        if (!isInfoLoading && userInfoData.value == null) {
            getMyInfo()
        }
    }

    fun getMyInfo() {
        isInfoLoading = true
        showLoadingDialog()
        launch(
            { mModel.getMyInfo() },
            {},
            { userInfoData.postValue(it) },
            { _, _ -> },
            {
                isInfoLoading = false
                dismissLoadingDialog()
            }
        )
    }

    fun uploadImage(path: String?, type: String) {
        // A null or empty path returns before the loading dialog is shown, so nothing needs
        // dismissing.
        if (path.isNullOrEmpty()) return
        showLoadingDialog()
        // Unlike the other results, uploadData is assigned through value rather than postValue, so
        // that lambda must run on the main thread.
        launch(
            { mModel.upImage(path, type) },
            {},
            { uploadData.value = it },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    /**
     * Errors are silent here, and categoryData keeps its previous list.
     */
    fun getHobbies(type: String) {
        showLoadingDialog()
        launch(
            { mModel.getHobbies(type) },
            {},
            { categoryData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    /**
     * 修改个人资料（完善资料、兴趣选择按名称传参，隐私设置按位置传全部10项）
     * 传 null 的项沿用当前资料，成功后重新获取个人信息
     */
    fun editUserInfo(
        avatars: String? = null,
        nickNamed: String? = null,
        brithday: String? = null,
        hobbies: String? = null,
        introduction: String? = null,
        gender: String? = null,
        is_hide_favorte: String? = null,
        is_hide_release: String? = null,
        is_hide_followings: String? = null,
        is_hide_followers: String? = null
    ) {
        // The snapshot is taken at call time. If no info is loaded yet, missing text fields become
        // empty strings and flags become "0".
        val info = userInfoData.value
        showLoadingDialog()
        launch(
            {
                // Example: loaded info has name "A" and is_hide_release true, and the call is
                // editUserInfo(hobbies = "1,3"). It sends name "A", hobbies "1,3" and
                // is_hide_release "1", and every other field comes from the info.
                mModel.editUserInfo(
                    avatars ?: info?.avatar ?: "",
                    nickNamed ?: info?.name ?: "",
                    brithday ?: info?.birthdate ?: "",
                    hobbies ?: info?.interest ?: "",
                    introduction ?: info?.introduction ?: "",
                    gender ?: info?.sex ?: "",
                    is_hide_favorte ?: hideFlag(info?.is_hide_favorte),
                    is_hide_release ?: hideFlag(info?.is_hide_release),
                    is_hide_followings ?: hideFlag(info?.is_hide_followings),
                    is_hide_followers ?: hideFlag(info?.is_hide_followers)
                )
            },
            {
                isSuccess.postValue(true)
                // The reload shows the loading dialog again and refreshes the info that later
                // merges read.
                getMyInfo()
            },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    /**
     * 修改个人资料（编辑资料页）
     */
    fun editUserInfo(
        url: String?,
        name: String?,
        birthday: String?,
        introduction: String?,
        sex: String?,
        interest: String? = null
    ) {
        // The four privacy flags stay null here, so they keep their loaded values.
        editUserInfo(
            avatars = url,
            nickNamed = name,
            brithday = birthday,
            hobbies = interest,
            introduction = introduction,
            gender = sex
        )
    }

    /**
     * Only true maps to "1"; false and a missing value both give "0".
     */
    private fun hideFlag(hide: Boolean?): String = if (hide == true) "1" else "0"
}
