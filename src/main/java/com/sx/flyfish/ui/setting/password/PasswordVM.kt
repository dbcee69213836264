/*
 * Drives the password screens. On create it fetches the signed-in account's phone number into
 * phoneNum. getVerifyCode sends a code and stores the key the server returns; verifyPhone checks
 * the code and publishes the result; forgetPass submits the new password and closes the screen. In
 * the three public calls, the fourth lambda given to launch shows the returned message as a toast,
 * and the last one dismisses the loading dialog opened just before.
 */
package com.sx.flyfish.ui.setting.password

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.VerifyPhoneRes

/**
 * 忘记密码、修改密码
 */
class PasswordVM(app: Application) : BaseViewModel<AppRepos>(app) {

    // 验证码发送成功标识
    val isSuccess = MutableLiveData<Boolean>()

    // 当前账号的手机号
    var phoneNum = MutableLiveData<String>()

    // 手机号验证结果
    var verifyPhoneData = MutableLiveData<VerifyPhoneRes>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 已登录时取当前账号的手机号
        if (!TextUtils.isEmpty(mModel.getToken())) {
            // Without a token the profile request is skipped, so phoneNum keeps no value for a
            // signed-out user.
            getPhone()
        }
    }

    private fun getPhone() {
        // There is no loading dialog and no error toast, so a failed lookup is silent and phoneNum
        // stays unset.
        launch(
            { mModel.getMyInfo() },
            {},
            { phoneNum.postValue(it.phone) },
            { _, _ -> },
            {}
        )
    }

    fun getVerifyCode(phone: String) {
        showLoadingDialog()
        launch(
            { mModel.getVerifyCode(phone) },
            { isSuccess.postValue(true) },
            {
                // A blank key is not saved, so any key stored by an earlier request is left in
                // place.
                if (!TextUtils.isEmpty(it.key)) {
                    mModel.saveKEY(it.key)
                }
            },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    fun verifyPhone(verifyKey: String, verifyCode: String) {
        showLoadingDialog()
        launch(
            { mModel.verifyPhone(verifyKey, verifyCode) },
            {},
            { verifyPhoneData.postValue(it) },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    /**
     * All five values go to the server unchanged; nothing such as password matching is checked
     * here.
     */
    fun forgetPass(
        type: String,
        password: String,
        password_confirmation: String,
        old_password: String,
        verify_phone_key: String
    ) {
        showLoadingDialog()
        launch(
            { mModel.forgetPass(type, password, password_confirmation, old_password, verify_phone_key) },
            {
                ToastUtils.showShort("修改成功")
                // Success is reported only by the toast and by finishing the screen; no LiveData
                // is posted for this call.
                finish()
            },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }
}
