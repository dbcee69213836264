/*
 * Uploads report images one at a time and then submits the report. Each upload result is delivered
 * through uploadData for the screen to collect.
 */
package com.sx.flyfish.ui.message.report

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.UploadData

/**
 * 举报
 */
class ReportVM(app: Application) : BaseViewModel<AppRepos>(app) {

    // 图片上传结果
    var uploadData = MutableLiveData<UploadData>()

    fun uploadImage(path: String?, type: String) {
        // A null or empty path returns before the dialog is shown, so no request is made.
        if (path.isNullOrEmpty()) return
        showLoadingDialog()
        // setValue must be called on the main thread, so this depends on launch running the result
        // lambda there.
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

    /**
     * @param mold 举报对象类型 post/comment
     * @param mold_id 举报对象id
     */
    fun editSystemReport(
        type: String,
        content: String,
        images: MutableList<String>,
        mold: String,
        mold_id: String
    ) {
        showLoadingDialog()
        launch(
            { mModel.editSystemReport(type, content, images, mold, mold_id) },
            {
                ToastUtils.showShort("举报成功")
                // The screen closes only after a successful submit. On failure the message is
                // toasted and the screen stays open.
                finish()
            },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }
}
