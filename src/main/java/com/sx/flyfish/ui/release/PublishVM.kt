/*
 * Backs the publish screen. On create it fetches user info, then handles image and video uploads
 * one by one, submits the post and searches nearby places. Uploads deliver through setValue into
 * uploadIMG or uploadVID. The place list is posted to mAbmitusRes, and a successful submit closes
 * the screen.
 */
package com.sx.flyfish.ui.release

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.AbmitusRes
import com.sx.flyfish.repos.data.vo.UploadData
import com.sx.flyfish.repos.data.vo.UserInfo

/**
 * 发布、选择位置
 */
class PublishVM(app: Application) : BaseViewModel<AppRepos>(app) {

    /**
     * Only getAmbitus reads page. To get the next page of places, the caller raises it before
     * calling getAmbitus again.
     */
    var page = 1
    var userInfoData = MutableLiveData<UserInfo>()
    // 图片、视频上传结果
    var uploadIMG = MutableLiveData<UploadData>()
    var uploadVID = MutableLiveData<UploadData>()
    // 周边地点
    var mAbmitusRes = MutableLiveListData<AbmitusRes>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 发布页需要个人信息（是否实名认证），页面本身不请求
        getMyInfo()
    }

    /**
     * Failures are ignored, so userInfoData stays unset if the request fails.
     */
    private fun getMyInfo() {
        launch(
            { mModel.getMyInfo() },
            {},
            { userInfoData.postValue(it) },
            { _, _ -> },
            {}
        )
    }

    fun uploadImage(path: String, type: String) {
        showLoadingDialog()
        launch(
            { mModel.upImage(path, type) },
            {},
            {
                // 多个文件连续上传，用setValue保证每个结果都送达
                uploadIMG.value = it
            },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    /**
     * Like uploadImage, this uses setValue, so each video result reaches observers, and it must
     * run on the main thread.
     */
    fun uploadVideo(path: String) {
        showLoadingDialog()
        launch(
            { mModel.upVideo(path) },
            {},
            { uploadVID.value = it },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    fun putPoster(
        title: String,
        type: String,
        body: String,
        category_ids: String,
        cover_image: String,
        image: MutableList<String>,
        video: MutableList<String>,
        location: String?,
        on_anonymous: String,
        place: String?,
        province: String?,
        city: String?,
        district: String?,
        width: Int,
        height: Int,
        tag: MutableList<String>
    ) {
        showLoadingDialog()
        launch(
            {
                // Null location, place, province, city and district are sent as empty strings.
                // Width, height and the lists are passed unchanged.
                mModel.putPoster(
                    title, type, body, category_ids, cover_image, image, video,
                    location ?: "", on_anonymous, place ?: "", province ?: "", city ?: "",
                    district ?: "", width, height, tag
                )
            },
            {
                // The screen closes only on success. On failure the message is toasted and the
                // screen stays open.
                ToastUtils.showShort("发布成功")
                finish()
            },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    /**
     * 高德周边地点搜索，页码取 page
     */
    fun getAmbitus(
        types: String,
        key: String,
        location: String,
        keywords: String,
        offset: String,
        extensions: String
    ) {
        showLoadingDialog()
        // page is read when the request runs, so for example page 2 returns the second batch of
        // offset results.
        launch(
            { mModel.getAmbitus(types, key, location, keywords, offset, page, extensions) },
            {},
            { mAbmitusRes.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
}
