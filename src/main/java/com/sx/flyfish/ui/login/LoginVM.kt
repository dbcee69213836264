/*
 * Drives the login screens: it sends SMS codes and logs in by code, password, one-tap token or
 * WeChat code; it also binds or re-verifies a phone and loads user info and agreement text. Each
 * public method shows the loading dialog, then passes launch a repository request followed by four
 * blocks. The third block gets the response, the fourth gets the error message and the last
 * dismisses the dialog. Every successful login stores a token string in the repository and then
 * calls getMyInfo. The screen observes the LiveData fields, which are all fed through postValue.
 */
package com.sx.flyfish.ui.login

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.utils.LogUtils
import com.evterio.mvvmlibs.utils.SPUtils
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.AgreeDetailRes
import com.sx.flyfish.repos.data.vo.TokenVO
import com.sx.flyfish.repos.data.vo.UserInfo
import com.sx.flyfish.repos.data.vo.VerifyCodeVO
import com.sx.flyfish.repos.data.vo.VerifyPhoneRes

class LoginVM(app: Application) :BaseViewModel<AppRepos>(app) {

    /**
     * Posted by getMyInfo after the user id has been written to SPUtils and the user object has
     * been saved.
     */
    var userInfoData = MutableLiveData<UserInfo>()

    // 验证码发送成功标识
    val isSuccess = MutableLiveData<Boolean>()

    // 登录协议详情
    var agreeData = MutableLiveData<AgreeDetailRes>()

    // 原手机号验证结果（更换手机号）
    var verifyPhoneData = MutableLiveData<VerifyPhoneRes>()

    fun getVerifyCode(phone:String){
        showLoadingDialog()
        launch(
            {
                mModel.getVerifyCode(phone)
            },
            {
                LogUtils.d("onSuccess")
                isSuccess.postValue(true)
            },
            {
                LogUtils.d("onResult "+it.key)
                if (!TextUtils.isEmpty(it.key)) {
                    // An empty key is not saved, so any key stored earlier stays in place.
                    mModel.saveKEY(it.key)
                }

            },{ _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            },{
                dismissLoadingDialog()
            }
        )
    }

    fun login(verifyKey:String,verifyCode:String){
        showLoadingDialog()
        launch(
            {
                // The third argument is the phone key held in the repository, which wxLogin stores
                // when a WeChat account still needs a phone.
                mModel.login(verifyKey,verifyCode,mModel.getPhoneKEY())
            },
            {
            },
            {
                LogUtils.d("onResult")
                if (!TextUtils.isEmpty(it.access_token)) {
                    // The saved token joins the type and the token with a space, so type "Bearer"
                    // and token "abc" give "Bearer abc". An empty access_token saves nothing, but
                    // getMyInfo still runs.
                    mModel.saveToken("${it.token_type} ${it.access_token}")
                }
                getMyInfo()
            },{ _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            },{
                dismissLoadingDialog()
            }
        )
    }

    fun pwdLogin(phone:String,password:String){
        showLoadingDialog()
        launch(
            {
                mModel.pwdLogin(phone,password)
            },
            {
            },
            {
                LogUtils.d("onResult")
                if (!TextUtils.isEmpty(it.access_token)) {
                    mModel.saveToken("${it.token_type} ${it.access_token}")
                }
                getMyInfo()
            },{ _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            },{
                dismissLoadingDialog()
            }
        )
    }

    /**
     * On failure, no toast is shown and user info is not reloaded; only the dialog is dismissed.
     */
    fun bindPhone(verifyKey:String,verifyCode:String,verify_phone_key:String){
        showLoadingDialog()
        launch(
            {
                mModel.setPhone(verifyKey,verifyCode,verify_phone_key)
            },
            {
                LogUtils.d("onSuccess")
                ToastUtils.showLong("操作成功")
                getMyInfo()
            },
            {

            },{ _, _ ->

            },{
                dismissLoadingDialog()
            }
        )
    }

    fun verifyPhone(verifyKey:String,verifyCode:String){
        showLoadingDialog()
        launch(
            {
                mModel.verifyPhone(verifyKey,verifyCode)
            },
            {
            },
            {
                verifyPhoneData.postValue(it)
            },{ _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            },{
                dismissLoadingDialog()
            }
        )
    }

    /**
     * Its error block is empty, so a failed one-tap login shows nothing to the user.
     */
    fun okLogin(accessToken:String){
        showLoadingDialog()
        launch(
            {
                mModel.okLogin(accessToken)
            },
            {
            },
            {
                LogUtils.d("onResult")
                if (!TextUtils.isEmpty(it.access_token)) {
                    mModel.saveToken("${it.token_type} ${it.access_token}")
                }
                getMyInfo()
            },{ _, _ ->

            },{
                dismissLoadingDialog()
            }
        )
    }

    /**
     * A null code is sent as an empty string.
     */
    fun wxLogin(code:String?){
        showLoadingDialog()
        launch(
            {
                mModel.wxLogin("wechat",code ?: "")
            },
            {
            },
            {
                LogUtils.d("onResult "+it.key)
                // A non-empty key means the WeChat account has no phone yet, so the phone key is
                // stored and the bind-phone screen is opened. If both key and access_token are
                // empty, nothing follows.
                if (!TextUtils.isEmpty(it.key)) {
                    mModel.savePhoneKEY(it.key)
                    RouteManage.App.intentToBindPhone(getApplication(),navCallback)
                } else if (!TextUtils.isEmpty(it.access_token)){
                    //已绑定过手机号
                    mModel.saveToken("${it.token_type} ${it.access_token}")
                    getMyInfo()
                }
            },{ _, msg ->
                msg?.let { ToastUtils.showShort(it) }
            },{
                dismissLoadingDialog()
            }
        )
    }

    fun getMyInfo() {
        showLoadingDialog()
        // Opens its own loading dialog even when a login call chains into it, so two dialogs may
        // be requested in a row.
        launch({
            mModel.getMyInfo() },
            {
            },{
                    // The id goes to SPUtils under "UserID" before observers are told, so they can
                    // read it back at once.
                    SPUtils.putValue("UserID",it.id)
                    it.save()
                    userInfoData.postValue(it)
            },
            { _, msg -> msg?.let { ToastUtils.showShort(it) } }, {
                dismissLoadingDialog()
            }
        )
    }

    fun getAgreeDetail(id:Int){
        showLoadingDialog()
        launch({
            mModel.getAgreeDetail(id)
        },
        {
        }, {
            agreeData.postValue(it)
        },
        { _, _ -> }, {
            dismissLoadingDialog()
        }
        )
    }


    /**
     * Passed to the bind-phone route in wxLogin; once that route arrives, finish() is called so
     * the login screen does not stay behind it.
     */
    private val navCallback = object :NavCallback(){
        override fun onArrival(postcard: Postcard?) {
            finish()
        }

    }

}
