/*
 * Second step of the password reset. initData keeps the "key" extra passed on from the first step.
 * Tapping the confirm button validates the two password fields and passes both values, the key and
 * a fixed "code" argument to PasswordVM.forgetPass.
 */
package com.sx.flyfish.ui.setting.password

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActForgetPassStep2Binding

/**
 * 忘记密码第二步：设置新密码
 * 入参 key：第一步手机号验证通过后返回的 key
 */
@Route(path = "/app/setting/forgetpassword2")
class ForgetPassStep2Activity : AppBarBaseActivity<ActForgetPassStep2Binding, PasswordVM, LayoutAppBarBinding>(R.layout.act_forget_pass_step2), View.OnClickListener {

    /**
     * Stays empty when the "key" extra is missing, and is still sent as-is in that case.
     */
    private var key = ""

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.forget_password))
        key = intent.getStringExtra("key") ?: ""
    }

    /**
     * Checks run in order and stop at the first failure: empty new password, then empty
     * confirmation, then mismatch. For example, "abc" and "abd" pass both empty checks and stop at
     * the mismatch toast.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {//确认修改
                // Neither field is trimmed, so a password made of spaces passes the empty checks.
                val password = mBinding.editNewPass.text.toString()
                val confirm = mBinding.editConfrimPwd.text.toString()
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入新密码！")
                    return
                }
                if (TextUtils.isEmpty(confirm)) {
                    ToastUtils.showShort("请再次输入新密码！")
                    return
                }
                if (password != confirm) {
                    ToastUtils.showShort("两次输入的密码不一致！")
                    return
                }
                //成功后 PasswordVM 提示并关闭本页
                mViewModel.forgetPass("code", password, confirm, "", key)
            }
        }
    }
}
