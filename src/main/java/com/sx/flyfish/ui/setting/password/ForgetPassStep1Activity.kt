/*
 * Drives the first step of a password reset, where the user's phone number gets a verification
 * code and then the entered code is checked. Button clicks call PasswordVM, and the ViewModel
 * reports back through three observed values. isSuccess starts the resend countdown.
 * verifyPhoneData opens step two. phoneNum fills the phone field with a masked number and locks
 * it. Because the field then shows the masked text, the code request reads the raw number from
 * phoneNum instead of the field.
 */
package com.sx.flyfish.ui.setting.password

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActForgetPassStep1Binding
import com.sx.flyfish.utils.timer.CountDownTimerUtils

@Route(path = "/app/setting/forgetpassword1")
class ForgetPassStep1Activity : AppBarBaseActivity<ActForgetPassStep1Binding, PasswordVM, LayoutAppBarBinding>(R.layout.act_forget_pass_step1), View.OnClickListener {

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.forget_password))
    }

    override fun initViewModel() {
        super.initViewModel()

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The countdown runs only after isSuccess emits, so a failed code request leaves the
        // button usable; the text view counts down 60000 ms in 1000 ms ticks.
        observe(mViewModel.isSuccess){
            //启动60s倒计时
            CountDownTimerUtils(mBinding.tvGetCode, 60000, 1000).start()
        }
        observe(mViewModel.verifyPhoneData){
            // The key from the verification result is passed to step two under the extra name
            // "key"; this observer is the only place that navigates forward.
            ARouter.getInstance().build("/app/setting/forgetpassword2").withString("key",it.key).navigation()
        }
        observe(mViewModel.phoneNum){
            if (it.isNotEmpty()){
                hidePhoneText(mBinding.etPhone,it)
                // Making the field neither clickable nor focusable keeps the masked text from
                // being edited.
                mBinding.etPhone.isClickable = false
                mBinding.etPhone.isFocusable = false
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_get_code -> {//获取验证码
                if (TextUtils.isEmpty(mBinding.etPhone.text.toString())){
                    ToastUtils.showShort("请填写手机号码！")
                    return
                }
                //输入框显示的是打码后的号码，这里取原始手机号
                val phoneStr = mViewModel.phoneNum.value ?: mBinding.etPhone.text.toString()

                phoneStr?.let {
                    mViewModel.getVerifyCode(it)
                }
            }

            R.id.tv_next -> {//下一步
                if (TextUtils.isEmpty(mBinding.editCode.text.toString())){
                    ToastUtils.showShort("请填写验证码！")
                    return
                }
                // The key comes from the model rather than the screen, and the result arrives
                // through verifyPhoneData, not as a return value.
                mViewModel.verifyPhone(mViewModel.mModel.getKEY(),mBinding.editCode.text.toString())
            }
        }
    }

    /**
     * 隐藏显示中间四位为*
     */
    fun hidePhoneText(textView: TextView, text: String?) {
        // Only 11-character numbers are masked; for example 13812345678 becomes 138****5678, while
        // any other length or a blank value is shown unchanged.
        if (!text.isNullOrBlank() && text.length == 11) {
            textView.text = String.format("%s****%s", text.substring(0, 3), text.substring(7, 11))
        } else {
            textView.text = text
        }
    }
}
