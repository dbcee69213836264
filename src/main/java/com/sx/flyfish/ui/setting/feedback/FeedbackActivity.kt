/*
 * Collects a feedback report of text, up to three pictures and a chosen date, and submits it
 * through the view model. Picking pictures first requests storage and camera permissions, then
 * opens the gallery limited to the free slots. Each picked picture is shown at once in the upload
 * view and uploaded, and the URLs returned through uploadData are added to imageList. Submit sends
 * the platform name, the text, imageList and date as they stand at that moment, so uploads that
 * have not returned yet are not included.
 */
package com.sx.flyfish.ui.setting.feedback

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.util.Log
import android.widget.Toast
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.GlideEngine
import com.permissionx.guolindev.PermissionX
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActFeedbackBinding
import com.sx.flyfish.utils.AndroidUtil
import android.view.View

@Route(path = "/app/setting/feedback")
class FeedbackActivity :
    AppBarBaseActivity<ActFeedbackBinding, FeedbackVM, LayoutAppBarBinding>(
        R.layout.act_feedback
    ), View.OnClickListener {

    /**
     * Server URLs of uploaded pictures, in the order uploadData delivers them; only the uploadData
     * observer adds to it.
     */
    private var imageList = mutableListOf<String>()
    /**
     * Chosen date in yyyy-MM-dd form; it keeps its initial value if the user never picks one.
     */
    private var date: String = ""

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.feedback))

        mBinding.imageUploadView.initAdapter(3, 3) //数据有多少张
        mBinding.imageUploadView.setImageUploadListener {
            // All three permissions must be granted before the gallery opens; if any is denied, a
            // toast lists the denied ones and nothing is picked.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .request { allGranted, _, deniedList ->
                    if (allGranted) {
                        PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(mBinding.imageUploadView.getImagePath().size.let { 3 - it })
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    result!!.let {
                                        for (i in it.indices) {
                                            it[i].let {
                                                Log.d("okhttp", "" + it?.realPath)
                                            }
                                            (result[i]?.realPath).let {
                                                mBinding.imageUploadView.addImage(
                                                    it
                                                )
                                            }
                                            // Each picture is uploaded on its own with the
                                            // "public" argument, and its URL reaches imageList
                                            // only when uploadData emits.
                                            mViewModel.uploadImage(result[i]?.realPath, "public")
                                        }
                                    }
                                }

                                override fun onCancel() {

                                }

                            })
                    } else {
                        Toast.makeText(this, "These permissions are denied: $deniedList", Toast.LENGTH_LONG)
                            .show()
                    }
                }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.uploadData) {
            imageList.add(it.url)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                mViewModel.feedBack(
                    "android",
                    mBinding.etContent.text.toString(),
                    imageList,
                    date
                )
            }
            R.id.tv_report_type -> {
                CardDatePickerDialog.builder(this)
                    .setTouchHideable(true)
                    .showBackNow(false)
                    .setMaxTime(System.currentTimeMillis())
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .showDateLabel(false)
                    .setBackGroundModel(2)
                    // year, month, day
                    .setDisplayType(0, 1, 2)
                    .setLabelText("年", "月")
                    .setOnChoose("选择") {
                        // The chosen value is formatted as yyyy-MM-dd, stored for submission and
                        // shown as the row's right text.
                        date = AndroidUtil.conversionTime(it, "yyyy-MM-dd")
                        mBinding.tvReportType.setRightText(date)
                    }
                    .setOnCancel("关闭") {
                    }.build().show()
            }
        }
    }
}
