/*
 * Provides the password settings screen, where the user changes a password by entering the old
 * one, a new one and a confirmation. Next sends all three fields through PasswordVM.forgetPass.
 * The forget link opens the first reset step by its route path.
 */
package com.sx.flyfish.ui.setting.password

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActSetPwdBinding
import com.sx.flyfish.databinding.LayoutAppBarBinding

@Route(path = "/app/setting/setpassword")
class SetPasswordActivity : AppBarBaseActivity<ActSetPwdBinding, PasswordVM, LayoutAppBarBinding>(R.layout.act_set_pwd),
    View.OnClickListener {

    override fun initData() {
        titleBar.setTitle("密码设置")
        mBinding.setVariable(BR.onClick, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {
                // The fields are forwarded without any check here; the arguments are the constant
                // "code", new password, confirmation, old password and an empty string, in that
                // order.
                mViewModel.forgetPass(
                    "code",
                    mBinding.editNewPass.text.toString(),
                    mBinding.editConfrimPwd.text.toString(),
                    mBinding.editOldPass.text.toString(),""
                )
            }

            R.id.tv_forget -> {
                ARouter.getInstance().build("/app/setting/forgetpassword1").navigation()
            }
        }
    }

}
