/*
 * Shows a user profile loaded by the view model and lets the user edit it one row at a time.
 * initData wires clicks to this activity and requests the profile. initViewObservable fills the
 * rows from userInfoData, announces successful edits on RxBus, and turns a finished avatar upload
 * into an edit call. onClick opens the image picker and cropper, the other edit screens, or inline
 * gender and date dialogs, and onActivityResult routes what comes back. Each edit sends the full
 * set of fields: one changed value, with the rest copied from the last loaded userInfoData value.
 */
package com.sx.flyfish.ui.user

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.MediaUtils
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.GlideEngine
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.Constant
import com.sx.flyfish.databinding.ActUserInfoBinding
import com.sx.flyfish.event.UpInfoEvent
import com.sx.flyfish.ui.dialog.DialogChooseGender
import com.sx.flyfish.utils.AndroidUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import java.io.File
import java.util.ArrayList

/**
 * Registered under this ARouter path so other screens can open it by route. It implements
 * OnClickListener itself, so one onClick method serves every row in the layout.
 */
@Route(path = "/app/setting/personal")
class UserInfoActivity : AppBarBaseActivity<ActUserInfoBinding, UserInfoVM, LayoutAppBarBinding>(R.layout.act_user_info),
    View.OnClickListener {

    override fun initData() {
        // The layout's onClick variable points at this activity, so every clickable row in
        // act_user_info reaches onClick below.
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.personal_data))
        // The fetched profile does not come back here; it arrives through userInfoData, which
        // initViewObservable observes.
        mViewModel.getMyInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each new profile refills every row. The hobby row shows interest_name, while the hobby
        // screen is opened with interest, so those two fields stay separate. The numeric id is
        // turned into text for display.
        observe(mViewModel.userInfoData) {
            mBinding.data = it
            mBinding.stNick.setRightText(it.name)
            mBinding.stSex.setRightText(it.sex)
            mBinding.stBirthday.setRightText(it.birthdate)
            mBinding.stDesc.setRightText(it.introduction)
            mBinding.stHoppy.setRightText(it.interest_name)
            mBinding.stPhone.setRightText(it.phone)
            mBinding.stId.setRightText(it.id.toString())
        }

        //资料修改成功后通知"我的"页面刷新
        observe(mViewModel.isSuccess) {
            // The value emitted by isSuccess is ignored; each emission posts one new UpInfoEvent.
            RxBus.getDefault().post(UpInfoEvent())
        }

        // An upload result carries the new avatar url. It is sent together with the name,
        // birthday, introduction and sex from the cached profile, so those fields are resent
        // unchanged.
        observe(mViewModel.uploadData) {
            mViewModel.editUserInfo(url = it.url,
                name = mViewModel.userInfoData.value?.name, birthday = mViewModel.userInfoData.value?.birthdate
                , introduction = mViewModel.userInfoData.value?.introduction,
                sex = mViewModel.userInfoData.value?.sex
            )
        }
    }

    /**
     * A null view gives a null id, which matches no branch, and ids not listed here are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_head -> {
                // Opens the gallery for a single image. The crop engine hands the chosen file to
                // UCrop before the picker returns. The final list comes back to onActivityResult
                // under CHOOSE_REQUEST.
                PictureSelector.create(this@UserInfoActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCropEngine(CropEngine { fragment, currentLocalMedia, dataSource, requestCode ->
                        val currentCropPath = currentLocalMedia.availablePath
                        val inputUri = if (PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)) {
                            Uri.parse(currentCropPath)
                        } else {
                            Uri.fromFile(File(currentCropPath))
                        }
                        // Forces a square crop with the grid shown and no circular dimmed overlay.
                        val options = UCrop.Options().apply {
                            setCircleDimmedLayer(false)
                            withAspectRatio(1f, 1f) // 方图
                            setShowCropGrid(true)
                        }

                        // The cropped output goes into the Sandbox directory under a name built by
                        // getCreateFileName with the CROP_ prefix and a .jpg ending.
                        val fileName = DateUtils.getCreateFileName("CROP_") + ".jpg"
                        val destinationUri = Uri.fromFile(File(getSandboxPath(), fileName))
                        // UCrop receives the paths of every item in dataSource. With
                        // setMaxSelectNum(1) above, that list normally holds only the image being
                        // cropped.
                        val uCrop = UCrop.of(inputUri, destinationUri, ArrayList<String>().apply {
                            for (media in dataSource) {
                                add(media.availablePath)
                            }
                        })
                        uCrop.withOptions(options)
                        // Backs UCrop's image loading with Glide. The first overload loads preview
                        // images at a fixed 180x180. The second decodes a bitmap bounded by
                        // UCrop's max width and height and hands it to the callback.
                        uCrop.setImageEngine(object : UCropImageEngine {
                                override fun loadImage(context: Context, url: String, imageView: ImageView) {
                                    Glide.with(context).load(url).override(180, 180).into(imageView)
                                }

                                override fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>) {
                                    Glide.with(context).asBitmap().override(maxWidth, maxHeight)
                                        .load(url)
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                                call.onCall(resource)
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                                // If Glide clears the target before or after
                                                // delivery, the callback receives null instead of a
                                                // bitmap.
                                                call.onCall(null)
                                            }

                                        })
                                }
                            })
                        // Starting with the picker's fragment and requestCode sends the crop
                        // result back to the picker, which then finishes the selection.
                        uCrop.start(this, fragment, requestCode)
                    })
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }

            R.id.st_nick -> {
                // The current name, or an empty string when no profile has loaded, is prefilled in
                // the nickname screen. Its reply returns under REQUEST_SET_NICKNAME.
                ARouter.getInstance().build("/app/setting/personal/nick").withString("nick", mViewModel.userInfoData.value?.name ?: "")
                    .navigation(this, Constant.REQUEST_SET_NICKNAME)
            }

            R.id.st_desc -> {
                ARouter.getInstance().build("/app/setting/personal/intro").withString("intro", mViewModel.userInfoData.value?.introduction ?: "")
                    .navigation(this, Constant.REQUEST_SET_INTRO)
            }

            R.id.st_sex -> {
                // The chosen gender is shown at once, before the server call, and is then saved.
                // The avatar sent is the stored avatar field, not a newly picked image.
                DialogChooseGender.Builder(this)
                    .setGenderChooseListener { it ->
                        mBinding.stSex.setRightText(it)
                        mViewModel.editUserInfo(
                            url = mViewModel.userInfoData.value?.avatar, name = mViewModel.userInfoData.value?.name,
                            birthday = mViewModel.userInfoData.value?.birthdate,
                            introduction = mViewModel.userInfoData.value?.introduction,
                            sex = it,
                        )
                    }.show()
            }

            R.id.st_phone -> {
                // The phone is not edited here. When this screen returns with data,
                // onActivityResult only reloads the profile with getMyInfo.
                ARouter.getInstance().build("/app/BindPhoneActivity").withBoolean("isUp", true)
                    .navigation(this, Constant.REQUEST_APP_PHONE)
            }

            R.id.st_hoppy -> {
                // Passes the stored interest value, which may be null, instead of the displayed
                // interest_name.
                ARouter.getInstance().build("/app/setting/personal/hobbies").withString("hobby", mViewModel.userInfoData.value?.interest)
                    .navigation(this, Constant.REQUEST_SET_HOBBY)
            }

            R.id.st_birthday -> {
                // The picker cannot go past the current moment, so future birthdays cannot be
                // chosen.
                CardDatePickerDialog.builder(this)
                    .setTouchHideable(true)
                    .showBackNow(false)
                    .setMaxTime(System.currentTimeMillis())
                    .showFocusDateInfo(false)
                    .setWrapSelectorWheel(false)
                    .showDateLabel(false)
                    .setBackGroundModel(2)
                    .setDisplayType(0, 1, 2)
                    .setLabelText("年", "月")
                    .setOnChoose("选择") {
                        // The picked time is formatted with the yyyy-MM-dd pattern once for the
                        // row and once for the saved birthday, so both use the same text.
                        mBinding.stBirthday.setRightText(AndroidUtil.conversionTime(it, "yyyy-MM-dd"))
                        mViewModel.editUserInfo(
                            url = mViewModel.userInfoData.value?.avatar, name = mViewModel.userInfoData.value?.name,
                            birthday = AndroidUtil.conversionTime(it, "yyyy-MM-dd"),
                            introduction = mViewModel.userInfoData.value?.introduction,
                            sex = mViewModel.userInfoData.value?.sex,
                        )

                    }
                    .setOnCancel("关闭") {}
                    .build()
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no Intent are dropped for every request code, and resultCode is never
        // checked. Any screen that returns data is therefore handled, whether or not it reported
        // success.
        if (data == null) {
            return
        }
        when (requestCode) {
            Constant.REQUEST_APP_PHONE -> mViewModel.getMyInfo()

            // Each selected item's cropped file is shown in the header image and uploaded under
            // "avatars". The upload result then reaches the uploadData observer, which saves the
            // new url. analyticalSelectResults receives the whole list on each pass, so n items
            // would be logged n times; with one allowed selection it runs once.
            PictureConfig.CHOOSE_REQUEST -> {
                val result = PictureSelector.obtainSelectorList(data)
                for (media in result) {
                    Glide.with(this).load(media.cutPath).into(mBinding.ivHead)
                    mViewModel.uploadImage(media.cutPath, "avatars")
                    analyticalSelectResults(result)
                }
            }

            Constant.REQUEST_SET_NICKNAME -> {
                // The string template turns a missing extra into the text "null" rather than a
                // null value. That text is then displayed and saved.
                val nick = "${data.getStringExtra("nick")}"
                mBinding.stNick.setRightText(nick)
                mViewModel.editUserInfo(
                    url = mViewModel.userInfoData.value?.avatar, name = nick,
                    birthday = mViewModel.userInfoData.value?.birthdate,
                    introduction = mViewModel.userInfoData.value?.introduction,
                    sex = mViewModel.userInfoData.value?.sex,
                )
            }

            Constant.REQUEST_SET_INTRO -> {
                val intro = "${data.getStringExtra("intro")}"
                mBinding.stDesc.setRightText(intro)
                mViewModel.editUserInfo(
                    url = mViewModel.userInfoData.value?.avatar, name = mViewModel.userInfoData.value?.name,
                    birthday = mViewModel.userInfoData.value?.birthdate,
                    introduction = intro,
                    sex = mViewModel.userInfoData.value?.sex,
                )
            }

            Constant.REQUEST_SET_HOBBY -> {
                val hobby = "${data.getStringExtra("hobby")}"
                // hobby is what gets saved as interest, while hobbyName is only displayed. Both
                // fall back to "null" text when absent.
                val hobbyName = "${data.getStringExtra("hobbyName")}"
                mBinding.stHoppy.setRightText(hobbyName)
                mViewModel.editUserInfo(
                    url = mViewModel.userInfoData.value?.avatar, name = mViewModel.userInfoData.value?.name,
                    birthday = mViewModel.userInfoData.value?.birthdate,
                    introduction = mViewModel.userInfoData.value?.introduction,
                    sex = mViewModel.userInfoData.value?.sex,
                    interest = hobby
                )
            }
        }
    }


    /**
     * Returns <external files dir>/Sandbox/ with a trailing separator and creates the directory on
     * first use. The crop destination above is then built inside it.
     */
    private fun getSandboxPath(): String {
        val externalFilesDir = applicationContext.getExternalFilesDir("")
        val customFile = File(externalFilesDir!!.absolutePath, "Sandbox")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        return customFile.absolutePath + File.separator
    }


    /**
     * Fills in a missing size only when width or height is 0. Images are measured with
     * getImageSize and videos with getVideoSize; other mime types keep their zero size. After
     * that, the item's details are logged.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val extraInfo = MediaUtils.getImageSize(media.path)
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val extraInfo = MediaUtils.getVideoSize(
                        PictureAppMaster.getInstance().appContext, media.path
                    )
                    media.width = extraInfo.width
                    media.height = extraInfo.height
                }
            }
            // One log line per field, all under the UserInfoActivity tag. The size line comes
            // after the lookup, so it shows the filled-in values.
            Log.i(
                "UserInfoActivity", "文件名: " + media.fileName
            )
            Log.i(
                "UserInfoActivity", "是否压缩:" + media.isCompressed
            )
            Log.i(
                "UserInfoActivity", "压缩:" + media.compressPath
            )
            Log.i(
                "UserInfoActivity", "原图:" + media.path
            )
            Log.i(
                "UserInfoActivity", "绝对路径:" + media.realPath
            )
            Log.i(
                "UserInfoActivity", "是否裁剪:" + media.isCut
            )
            Log.i(
                "UserInfoActivity", "裁剪:" + media.cutPath
            )
            Log.i(
                "UserInfoActivity", "是否开启原图:" + media.isOriginal
            )
            Log.i(
                "UserInfoActivity", "原图路径:" + media.originalPath
            )
            Log.i("UserInfoActivity", "沙盒路径:" + media.sandboxPath)
            Log.i(
                "UserInfoActivity", "原始宽高: " + media.width + "x" + media.height
            )
            // The crop size is logged as reported by the selector; it is not recomputed here.
            Log.i(
                "UserInfoActivity", "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight
            )
            Log.i(
                "UserInfoActivity", "文件大小: " + media.size
            )
        }
    }

}
