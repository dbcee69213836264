package com.sx.flyfish.ui.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View

import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActBindPhoneBinding
import com.sx.flyfish.utils.timer.CountDownTimerUtils

@Route(path = "/app/BindPhoneActivity")
class BindPhoneActivity :
    AppBarBaseActivity<ActBindPhoneBinding, LoginVM, LayoutAppBarBinding>(R.layout.act_bind_phone),
    View.OnClickListener {
    var isUp = false
    override fun initData() {
        titleBar.setTitle("绑定手机号")
        isUp = intent.getBooleanExtra("isUp", false)
        if (isUp) {
            titleBar.setTitle("更换手机号")
            mBinding.llXy.visibility = View.GONE
            mBinding.tvBinding.text = "确认"
        }
        mBinding.setVariable(6, this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.isSuccess) {
            val countDownTimerUtils =
                CountDownTimerUtils(mBinding.tvGetCode, 60000, 1000)
            countDownTimerUtils.start()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_binding -> {
                if (!isUp) {
                    if (mBinding.toggleAgree.isChecked) {
                        if (TextUtils.isEmpty(mBinding.editCode.text.toString())) {
                            ToastUtils.showShort("请填写验证码！")
                            return
                        }
                        mViewModel.login(
                            mViewModel.mModel.getKEY(),
                            mBinding.editCode.text.toString()
                        )
                    } else {
                        ToastUtils.showShort("请勾选协议！")
                    }
                } else {
                    if (TextUtils.isEmpty(mBinding.editCode.text.toString())) {
                        ToastUtils.showShort("请填写验证码！")
                        return
                    }
                    mViewModel.login(
                        mViewModel.mModel.getKEY(),
                        mBinding.editCode.text.toString()
                    )
                }
            }
            R.id.tv_get_code -> {
                if (TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
                    ToastUtils.showShort("请填写手机号码！")
                    return
                }
                mViewModel.getVerifyCode(mBinding.etPhone.text.toString())
            }
        }
    }
}
