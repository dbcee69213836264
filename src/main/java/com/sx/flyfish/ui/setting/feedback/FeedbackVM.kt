/*
 * Uploads feedback images one at a time and then submits the feedback. Each upload result is
 * delivered through uploadData, and a successful submit closes the screen.
 */
package com.sx.flyfish.ui.setting.feedback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.UploadData

/**
 * 意见反馈
 */
class FeedbackVM(app: Application) : BaseViewModel<AppRepos>(app) {

    // 图片上传结果
    var uploadData = MutableLiveData<UploadData>()

    fun uploadImage(path: String?, type: String) {
        // A null or empty path returns before the dialog is shown, so no request is made.
        if (path.isNullOrEmpty()) return
        showLoadingDialog()
        launch(
            { mModel.upImage(path, type) },
            {},
            {
                // 多张图片连续上传，用setValue保证每个结果都送达
                uploadData.value = it
            },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    fun feedBack(type: String, content: String, images: MutableList<String>, date: String) {
        showLoadingDialog()
        launch(
            { mModel.feedBack(type, content, images, date) },
            {
                ToastUtils.showShort("提交成功")
                // The screen closes only on success. On failure the message is toasted and the
                // screen stays open.
                finish()
            },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }
}
