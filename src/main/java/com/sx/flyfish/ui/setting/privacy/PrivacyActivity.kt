/*
 * Shows four privacy switches that hide favorites, releases, followings and followers. The
 * switches are filled from UserInfoVM.userInfoData. Tapping a switch sends a profile edit that
 * flips just that one flag. Each edit resends the current avatar, name, birthdate, introduction
 * and sex from the same cached value, so the current profile goes out with every request. The
 * switch the user sees is reset whenever userInfoData emits again.
 */
package com.sx.flyfish.ui.setting.privacy

import com.alibaba.android.arouter.facade.annotation.Route
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActPrivacySettingBinding
import com.sx.flyfish.ui.user.UserInfoVM

/**
 * 隐私设置
 */
@Route(path = "/app/setting/privacy")
class PrivacyActivity : AppBarBaseActivity<ActPrivacySettingBinding, UserInfoVM, LayoutAppBarBinding>(R.layout.act_privacy_setting) {

    override fun initData() {
        titleBar.setTitle(getString(R.string.privacy_setting))
        // Listeners are attached after the title is set; they read userInfoData at click time, so
        // they work even before the first value arrives.
        initListener()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Every emission overwrites all four switches from the profile flags, replacing whatever
        // state the last tap left.
        observe(mViewModel.userInfoData){
            mBinding.swIsCollection.isChecked = it.is_hide_favorte
            mBinding.swIsArticle.isChecked = it.is_hide_release
            mBinding.swIsFocus.isChecked = it.is_hide_followings
            mBinding.swIsFans.isChecked = it.is_hide_followers
        }
    }

    /**
     * In every editUserInfo call here, the fourth argument is null and arguments seven to ten are
     * the favorite, release, followings and followers flags. Only the tapped switch's flag is set
     * and the other three stay null.
     */
    private fun initListener(){
        mBinding.swIsCollection.setOnClickListener {
            // The request is built from the cached flag, not from the switch's new checked state;
            // for example, if is_hide_favorte is true, "0" goes in the seventh argument.
            if (mViewModel.userInfoData.value != null && mViewModel.userInfoData.value!!.is_hide_favorte){
                mViewModel.editUserInfo(mViewModel.userInfoData.value?.avatar,
                    mViewModel.userInfoData.value?.name,
                    mViewModel.userInfoData.value?.birthdate,
                    null,
                    mViewModel.userInfoData.value?.introduction,
                    mViewModel.userInfoData.value?.sex,
                    "0",
                    null,
                    null,
                    null)
            } else {
                // This branch also runs when userInfoData has no value, so "1" is sent and avatar,
                // name, birthdate, introduction and sex all go as null.
                mViewModel.editUserInfo(mViewModel.userInfoData.value?.avatar,
                    mViewModel.userInfoData.value?.name,
                    mViewModel.userInfoData.value?.birthdate,
                    null,
                    mViewModel.userInfoData.value?.introduction,
                    mViewModel.userInfoData.value?.sex,
                    "1",
                    null,
                    null,
                    null)
            }
        }
        // Same rule for releases, with the flag in the eighth argument: a hidden state sends "0",
        // and otherwise "1" is sent.
        mBinding.swIsArticle.setOnClickListener {
            if (mViewModel.userInfoData.value != null && mViewModel.userInfoData.value!!.is_hide_release){
                mViewModel.editUserInfo(mViewModel.userInfoData.value?.avatar,
                    mViewModel.userInfoData.value?.name,
                    mViewModel.userInfoData.value?.birthdate,
                    null,
                    mViewModel.userInfoData.value?.introduction,
                    mViewModel.userInfoData.value?.sex,
                    null,
                    "0",
                    null,
                    null)
            } else {
                mViewModel.editUserInfo(mViewModel.userInfoData.value?.avatar,
                    mViewModel.userInfoData.value?.name,
                    mViewModel.userInfoData.value?.birthdate,
                    null,
                    mViewModel.userInfoData.value?.introduction,
                    mViewModel.userInfoData.value?.sex,
                    null,
                    "1",
                    null,
                    null)
            }
        }
        // Same rule for followings, with the flag in the ninth argument.
        mBinding.swIsFocus.setOnClickListener {
            if (mViewModel.userInfoData.value != null && mViewModel.userInfoData.value!!.is_hide_followings){
                mViewModel.editUserInfo(mViewModel.userInfoData.value?.avatar,
                    mViewModel.userInfoData.value?.name,
                    mViewModel.userInfoData.value?.birthdate,
                    null,
                    mViewModel.userInfoData.value?.introduction,
                    mViewModel.userInfoData.value?.sex,
                    null,
                    null,
                    "0",
                    null)
            } else {
                mViewModel.editUserInfo(mViewModel.userInfoData.value?.avatar,
                    mViewModel.userInfoData.value?.name,
                    mViewModel.userInfoData.value?.birthdate,
                    null,
                    mViewModel.userInfoData.value?.introduction,
                    mViewModel.userInfoData.value?.sex,
                    null,
                    null,
                    "1",
                    null)
            }
        }
        // Same rule for followers, with the flag in the tenth and last argument.
        mBinding.swIsFans.setOnClickListener {
            if (mViewModel.userInfoData.value != null && mViewModel.userInfoData.value!!.is_hide_followers){
                mViewModel.editUserInfo(mViewModel.userInfoData.value?.avatar,
                    mViewModel.userInfoData.value?.name,
                    mViewModel.userInfoData.value?.birthdate,
                    null,
                    mViewModel.userInfoData.value?.introduction,
                    mViewModel.userInfoData.value?.sex,
                    null,
                    null,
                    null,
                    "0")
            } else {
                mViewModel.editUserInfo(mViewModel.userInfoData.value?.avatar,
                    mViewModel.userInfoData.value?.name,
                    mViewModel.userInfoData.value?.birthdate,
                    null,
                    mViewModel.userInfoData.value?.introduction,
                    mViewModel.userInfoData.value?.sex,
                    null,
                    null,
                    null,
                    "1")
            }
        }
    }
}
