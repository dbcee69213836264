/*
 * Lets the user fill in a profile by editing the nickname, gender and avatar one at a time. Each
 * edit calls editUserInfo with the new value, and the other fields are copied from the current
 * userInfoData so they are sent unchanged. The nickname comes back from a routed screen through
 * onActivityResult, and the gender comes from a dialog callback. The avatar is shown at once, then
 * uploaded; the uploadData observer saves the returned url. Next and Skip both open
 * InterestsActivity without saving anything more.
 */
package com.sx.flyfish.ui.login.userinfo

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.GlideEngine
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.Constant
import com.sx.flyfish.databinding.ActInformationBinding
import com.sx.flyfish.ui.dialog.DialogChooseGender
import com.sx.flyfish.ui.user.UserInfoVM

@Route(path = "/app/PerfectInfoActivity")
class PerfectInfoActivity :
    AppBarBaseActivity<ActInformationBinding, UserInfoVM, LayoutAppBarBinding>(R.layout.act_information),
    View.OnClickListener {

    override fun initData() {
        mBinding.let {
            titleBar.setRightTitle("跳过")
            titleBar.rightView.setOnClickListener {
                ARouter.getInstance().build("/app/InterestsActivity").navigation(this)
            }
            it.setVariable(BR.onClick, this)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Refreshes the nickname and gender labels whenever the profile emits; a null profile
        // passes null to both labels.
        observe(mViewModel.userInfoData) {
            mBinding.stNick.setRightText(it?.name)
            mBinding.stSex.setRightText(it?.sex)
        }
        // Second step of the avatar change: the upload result's url becomes the avatar, while the
        // other fields come from the current profile.
        observe(mViewModel.uploadData){
            mViewModel.editUserInfo(avatars = it.url,
                nickNamed = mViewModel.userInfoData.value?.name,
                brithday = mViewModel.userInfoData.value?.birthdate,
                introduction = mViewModel.userInfoData.value?.introduction,
                gender = mViewModel.userInfoData.value?.sex
            )
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // 修改昵称
            R.id.st_nick -> {
                // Passes the current name, or an empty string if there is none. The edited value
                // comes back in onActivityResult under REQUEST_SET_NICKNAME.
                ARouter.getInstance().build("/app/setting/personal/nick")
                    .withString("nick", mViewModel.userInfoData.value?.name ?: "")
                    .navigation(this, Constant.REQUEST_SET_NICKNAME)
            }
            // 修改性别
            R.id.st_sex -> {
                // The label updates as soon as a gender is chosen, before editUserInfo has a
                // result.
                DialogChooseGender.Builder(this).setGenderChooseListener { which ->
                    mBinding.stSex.setRightText(which)
                    mViewModel.editUserInfo(avatars =mViewModel.userInfoData.value?.avatar,
                        nickNamed = mViewModel.userInfoData.value?.name,
                        brithday = mViewModel.userInfoData.value?.birthdate,
                        introduction = mViewModel.userInfoData.value?.introduction,
                        gender = which)

                }.show()
            }

            R.id.tv_next -> {
                // 下一步
                ARouter.getInstance().build("/app/InterestsActivity").navigation(this)
            }
            R.id.cl_head ->{
                // The gallery opens for images only, with a limit of one selection.
                PictureSelector.create(this@PerfectInfoActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            // Each non-null pick is previewed locally from realPath and then
                            // uploaded under "avatars". The save happens only when uploadData
                            // emits.
                            for (media in result!!) {
                                if (media == null) {
                                    continue
                                }
                                Glide.with(this@PerfectInfoActivity).load(media.realPath).into(mBinding.ivHead)
                                mViewModel.uploadImage(media.realPath,"avatars")
                            }
                        }
                        override fun onCancel() {}
                    })
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result without an Intent is ignored, whatever the request code. resultCode is not
        // checked.
        if (data == null) return

        if (requestCode == Constant.REQUEST_SET_NICKNAME) {
            val nick = data.getStringExtra("nick").toString()
            mBinding.stNick.setRightText(nick)
            // Saves the new nickname together with the other fields from the current profile.
            mViewModel.editUserInfo(avatars = mViewModel.userInfoData.value?.avatar,
                nickNamed = nick,
                brithday = mViewModel.userInfoData.value?.birthdate,
                introduction = mViewModel.userInfoData.value?.introduction,
                gender = mViewModel.userInfoData.value?.sex)

        }
    }


}
