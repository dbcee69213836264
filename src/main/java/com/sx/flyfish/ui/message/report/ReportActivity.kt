/*
 * Builds a report from a reason picked in a dialog, a description with a live "n/200" counter, and
 * up to three gallery images that are requested after storage and camera permissions are granted.
 * Each picked image is shown in the upload view and uploaded through the view model right away.
 * Upload results come back on uploadData and their URLs collect in imageList. On submit, onClick
 * sends the reason, the text, the URLs collected so far and the routed mold and mold_id to
 * editSystemReport.
 */
package com.sx.flyfish.ui.message.report

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.sx.flyfish.databinding.ActReportBinding
import com.sx.flyfish.ui.dialog.DialogChooseReport

@Route(path = "/app/message/report")
class ReportActivity : AppBarBaseActivity<ActReportBinding, ReportVM,LayoutAppBarBinding>(R.layout.act_report),View.OnClickListener {



    @Autowired
    lateinit var mold:String

    @Autowired
    lateinit var mold_id:String

    override fun initData() {
        // Binds this activity as the layout's onClick variable, so taps on the type row and the
        // add button reach onClick below.
        mBinding.setVariable(BR.onClick, this)
        titleBar.title = getString(R.string.report)
        initListener()
        mBinding.imageUploadView.initAdapter(3,3)
        mBinding.imageUploadView.setImageUploadListener {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(3 - mBinding.imageUploadView.imagePath.size)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                // For each picked item, its real path is shown in the upload view
                                // and uploaded with "public" right away; the URL arrives later
                                // through uploadData.
                                for (i in 0 until result?.size!!) {
                                    Log.d("okhttp", "" + result[i]?.getRealPath());
                                    mBinding.imageUploadView.addImage(result[i]?.getRealPath());
                                    mViewModel.uploadImage(
                                        result[i]?.getRealPath(),
                                        "public"
                                    )
                                }
                            }

                            override fun onCancel() {}
                        })
                } else {
                    // Opens no picker and lists the denied permissions in a long toast.
                    Toast.makeText(
                        this,
                        "These permissions are denied: $deniedList",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

        }
    }

    private fun initListener() {

        // Keeps current_Length and the "n/200" right text in step with the content field;
        // afterTextChanged runs last, so typing a sixth character shows 5/200 briefly, then 6/200.
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Updates only while the stored length is at most 200, but afterTextChanged
                // overwrites it anyway.
                if (current_Length <= 200) {
                    current_Length = mBinding.etContent.text?.length!!
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                current_Length = mBinding.etContent.text?.length!!
                mBinding.tvReportInfo.rightText = "$current_Length/200"
            }

            override fun afterTextChanged(s: Editable) {
                current_Length = mBinding.etContent.text?.length!!
                mBinding.tvReportInfo.rightText = "$current_Length/200"
            }
        })
    }

    /**
     * Last measured content length, shared by the three watcher callbacks.
     */
    private var current_Length = 0

    /**
     * URLs of finished uploads in arrival order; submit sends whatever has arrived by the time of
     * the tap.
     */
    private var imageList: MutableList<String> = ArrayList()
    override fun initViewObservable() {
        super.initViewObservable()
        // Every upload result appends its url; nothing here removes entries.
        observe(mViewModel.uploadData) {
            imageList.add(it.url)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The chosen reason is shown as the row's right text, which submit reads back as the
            // report type.
            R.id.tv_report_type -> {
                DialogChooseReport.Builder(this)
                    .setReportChooseListener { reason ->
                        mBinding.tvReportType.rightText = reason
                    }.show()
            }
            R.id.tv_add -> {
             // Submits the type text, the description, the uploaded URLs and the routed mold and
             // mold_id.
             mViewModel.editSystemReport(
                 mBinding.tvReportType.rightText.toString(),
                 mBinding.etContent.text.toString(),
                 imageList,
                 mold,
                 mold_id
             )
            }
        }
    }
}
