/*
 * Handles two flows, chosen by the isUp intent extra: binding a phone number, or changing it.
 * Binding needs the agreement toggle and a code, then calls login with the model's key. Changing
 * takes two submits: the first verifies the old number and stores the returned key in
 * verifyPhoneKey, which also clears the fields; the second calls bindPhone with that key. When
 * userInfoData is emitted, binding moves on to the next screen and changing returns RESULT_OK. The
 * get-code countdown restarts each time isSuccess fires.
 */
package com.sx.flyfish.ui.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.databinding.ActBindPhoneBinding
import com.sx.flyfish.utils.timer.CountDownTimerUtils

@Route(path = "/app/BindPhoneActivity")
class BindPhoneActivity :
    AppBarBaseActivity<ActBindPhoneBinding, LoginVM, LayoutAppBarBinding>(R.layout.act_bind_phone),
    View.OnClickListener {
    /**
     * Read once in initData; when true, the screen runs the change-number flow.
     */
    var isUp = false
    //更换手机号：原手机号验证通过后得到的 key
    private var verifyPhoneKey = ""
    /**
     * Only one timer is kept, so the running one can be cancelled before a new one starts.
     */
    private var countDownTimerUtils: CountDownTimerUtils? = null
    override fun initData() {
        titleBar.setTitle("绑定手机号")
        isUp = intent.getBooleanExtra("isUp", false)
        if (isUp) {
            titleBar.setTitle("更换手机号")
            mBinding.llXy.visibility = View.GONE
            mBinding.tvBinding.text = "确认"
            mBinding.etPhone.hint = "请输入原手机号"
        }
        mBinding.setVariable(BR.onClick, this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.isSuccess) {
            countDownTimerUtils?.cancel() //再次获取验证码时停掉上一个倒计时
            countDownTimerUtils =
                CountDownTimerUtils(mBinding.tvGetCode, 60000, 1000)
            countDownTimerUtils?.start()
        }
        observe(mViewModel.verifyPhoneData) {
            //原手机号验证通过，再验证新手机号
            verifyPhoneKey = it.key
            countDownTimerUtils?.cancel()
            // onFinish is called directly after cancel, so its finish handling runs now instead of
            // after the full 60 seconds and a code can be requested for the new number.
            countDownTimerUtils?.onFinish()
            mBinding.etPhone.setText("")
            mBinding.editCode.setText("")
            mBinding.etPhone.hint = "请输入新手机号"
        }
        // 绑定成功（已获取个人信息）后与登录页一样跳转；更换手机号成功则返回个人资料页
        observe(mViewModel.userInfoData) {
            if (isUp) {
                setResult(RESULT_OK, Intent())
                finish()
                return@observe
            }
            // For example, bound_sex false goes to PerfectInfoActivity whatever the interest flag
            // is. Sex true with interest false goes to InterestsActivity. Both true goes to MAIN.
            val path = if (!it.bound_sex) "/app/PerfectInfoActivity" else if (!it.bound_interest) "/app/InterestsActivity" else RouteManage.App.MAIN
            // The activity finishes only in onArrival, so it stays open if the navigation never
            // arrives.
            ARouter.getInstance().build(path).navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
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
                    // An empty key means the old number has not been verified yet, so this submit
                    // verifies it.
                    if (verifyPhoneKey.isEmpty()) {
                        mViewModel.verifyPhone(mViewModel.mModel.getKEY(), mBinding.editCode.text.toString())
                    } else {
                        mViewModel.bindPhone(mViewModel.mModel.getKEY(), mBinding.editCode.text.toString(), verifyPhoneKey)
                    }
                }
            }
            R.id.tv_get_code -> {
                if (TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
                    ToastUtils.showShort("请填写手机号码！")
                    return
                }
                // In change mode this first sends a code to the old number, then, after the fields
                // are cleared, to the new one.
                mViewModel.getVerifyCode(mBinding.etPhone.text.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerUtils?.cancel() //关闭后不再倒计时
    }
}
