/*
 * Runs the login screen, which offers phone-code login, password login, WeChat login relayed
 * through an RxBus event, and carrier one-key login through PhoneNumberAuthHelper. initData binds
 * the click handler, sets up the one-key SDK and subscribes to WeChat events. The view model's
 * LiveData then drive the code countdown, the agreement page and the route taken after login.
 * Whichever login succeeds, userInfoData picks between profile completion, interest picking and
 * the main screen, and this activity finishes only once that navigation arrives. onDestroy
 * releases the bus subscription and the countdown.
 */
package com.sx.flyfish.ui.login

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evterio.mvvmlibs.base.DataBindingBaseActivity
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.utils.LogUtils
import com.evterio.mvvmlibs.utils.ToastUtils
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.databinding.ActLoginBinding
import com.sx.flyfish.event.WxLoginEvent
import com.sx.flyfish.utils.timer.CountDownTimerUtils
import com.sx.flyfish.wxapi.WXEntryActivity
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

@Route(path = "/app/LoginActivity")
class LoginActivity : DataBindingBaseActivity<ActLoginBinding, LoginVM>(R.layout.act_login),
    View.OnClickListener {

    /**
     * Tracks which form is showing: false means the code panel (clCode) and code login, true means
     * the password panel (clPwd) and password login. Only tv_login_change flips it.
     */
    var isChange = false
    private var wxLoginDisposable: Disposable? = null
    private var countDownTimerUtils: CountDownTimerUtils? = null

    /**
     * Each WxLoginEvent carries an authorization code that is passed straight to wxLogin. The
     * subscription lives until onDestroy disposes it.
     */
    fun initListener() {

        wxLoginDisposable = RxBus.getDefault().toObservable(WxLoginEvent::class.java)
            .subscribeOn(Schedulers.io())
            .subscribe { event ->
                // 处理事件
                LogUtils.d("code======")
                mViewModel.wxLogin(event.code)
            }
    }

    override fun onResume() {
        super.onResume()
        // Each time this screen comes forward, every other activity in the stack is finished, so
        // pressing back cannot return to the screens beneath it.
        ActivityUtils.finishAllActivitiesExceptNewest()
    }

    override fun onDestroy() {
        super.onDestroy()
        wxLoginDisposable?.dispose() //关闭后不再响应微信登录
        countDownTimerUtils?.cancel() //关闭后不再倒计时
    }

    /**
     * The binding receives this activity as onClick before any click can arrive. One-key auth is
     * set up before the WeChat listener.
     */
    override fun initData() {
        mBinding.setVariable(BR.onClick,this)
        mViewModel.mModel.savePhoneKEY("") //微信授权的 key 只给它打开的绑定手机号页用
        initAliAuthen()
        initListener()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each isSuccess emission means a code was sent. It starts a 60000 ms countdown on
        // tvGetCode that ticks every 1000 ms, which makes 60 ticks.
        observe(mViewModel.isSuccess){
            countDownTimerUtils = CountDownTimerUtils(mBinding.tvGetCode,60000,1000)
            countDownTimerUtils?.start()
        }
        // The checks run in order. A user whose bound_sex is false goes to PerfectInfoActivity
        // even if bound_interest is also false, and only a user with both flags set reaches main.
        // finish() runs in onArrival, so the login screen stays open if a route does not arrive.
        observe(mViewModel.userInfoData){
            if (!it.bound_sex){
                ARouter.getInstance().build("/app/PerfectInfoActivity").navigation(this,object :
                    NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
            } else if (!it.bound_interest){
                ARouter.getInstance().build("/app/InterestsActivity").navigation(this,object :
                    NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
            }else{
                RouteManage.App.intentToMain(this,object :
                    NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
            }


        }
        // agreeData holds the title and content fetched by getAgreeDetail. They are passed to the
        // web route as string extras.
        observe(mViewModel.agreeData){
            ARouter.getInstance().build("/app/web").withString("title", it.title)
                .withString("content", it.content).navigation()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_get_code ->{
                // Only emptiness is checked here.
                if (TextUtils.isEmpty(mBinding.etPhone.text.toString())){
                    ToastUtils.showShort("请填写手机号码！")
                }else{
                    //发送验证码
                    mViewModel.getVerifyCode(mBinding.etPhone.text.toString())

                }
            }
            R.id.tv_wechat ->{
                // This starts WeChat authorization. Its result comes back as a WxLoginEvent
                // handled in initListener, not from this call.
                WXEntryActivity.login(this)
            }
            R.id.tv_login_change ->{
                if (!isChange){
                    mBinding.clPwd.visibility = View.VISIBLE
                    mBinding.clCode.visibility = View.GONE
                    mBinding.tvLoginChange.text = "验证码登录"
                }else{
                    mBinding.clPwd.visibility = View.GONE
                    mBinding.clCode.visibility = View.VISIBLE
                    mBinding.tvLoginChange.text = "密码登录"
                }
                // The flag is toggled after the views are updated, so the if tests the state from
                // before the click. On the first click (false) the password panel is shown and the
                // flag becomes true.
                isChange = !isChange
            }
            R.id.tv_confirm_login ->{
                //登陆
                if (!mBinding.toggleAgree.isChecked){
                    ToastUtils.showShort("请勾选协议！")
                }else{
                    if (!isChange){
                        if (TextUtils.isEmpty(mBinding.editCode.text.toString())){
                            ToastUtils.showShort("请填写验证码！")
                        }else{
                            // Code login does not send etPhone. It sends the value from
                            // mModel.getKEY() together with the typed code.
                            mViewModel.login(mViewModel.mModel.getKEY(),mBinding.editCode.text.toString())
                        }
                    }else{
                        if (TextUtils.isEmpty(mBinding.etPhone.text.toString()) || TextUtils.isEmpty(mBinding.editPwd.text.toString())){
                            ToastUtils.showShort("请填写完整！")
                        }else{
                            mViewModel.pwdLogin(mBinding.etPhone.text.toString(),mBinding.editPwd.text.toString())
                        }
                    }

                }
            }
            R.id.tv_forger_pwd ->{
                ARouter.getInstance().build("/app/setting/forgetpassword1").navigation()
            }
            R.id.tv_agreement ->{
                // 1 is sent for the agreement button and 2 for the privacy-policy button. The
                // result comes back through agreeData.
                mViewModel.getAgreeDetail(1)
            }
            R.id.tv_privacy_policy ->{
                mViewModel.getAgreeDetail(2)
            }
        }
    }

    private var mTokenListener: TokenResultListener? = null
    /**
     * Builds the token listener, then gives the SDK its key, checks the environment, attaches the
     * listener and requests a login token with a 5000 ms timeout. After that it registers the
     * custom layout and the UI config.
     */
    private fun initAliAuthen() {
        var mAlicomAuthHelper =  PhoneNumberAuthHelper.getInstance(this,mTokenListener)
       mTokenListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
               // The body is posted to the UI thread so that the view-model call and quitLoginPage
               // run there.
               runOnUiThread {
                        Log.e("xxxxxx", "onTokenSuccess")
                        if (ret.contains("700000")) {
                        }
                        val gson = Gson()
                        val tokenRet = gson.fromJson<TokenRet>(ret, object :
                            TypeToken<TokenRet?>() {}.type)
                        // Only a result code of "600000" proceeds. Its token goes to okLogin and
                        // the auth page is closed, and any other code is ignored.
                        if (tokenRet.code == "600000") {
                            val token: String = tokenRet.token
                            mViewModel.okLogin(token)
                            mAlicomAuthHelper.quitLoginPage()
                        }

                }

            }

            // Failures are only logged, and the user stays on this screen with the other login
            // options.
            override fun onTokenFailed(ret: String) {
                Log.e("xxxxxx", "onTokenFailed:${ret}")
            }
        }
        //设置秘钥信息
        mAlicomAuthHelper.setAuthSDKInfo("AUTH_SDK_SECRET_PLACEHOLDER");
        //检测当前网络环境是否支持该SDK
        mAlicomAuthHelper.checkEnvAvailable(2)
        mAlicomAuthHelper.setAuthListener(mTokenListener)
        mAlicomAuthHelper.getLoginToken(this, 5000)
        //将创建授权页 配置 请求到sdk
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        // Clearing the existing XML and view configs first means the layout added below is the
        // only one registered.
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        mAlicomAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.act_login_onekey_new, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                    }
                })
                .build()
        )

        var authPageOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // On API 26 exactly, the auth page follows the orientation of the activity beneath it
        // instead of sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        //自定义授权页面样式（根据需要定制修改）
        val uiConfig = AuthUIConfig.Builder()
            .setPrivacyBefore("阅读并同意")
            .setAppPrivacyOne("《用户协议》","https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true")
            .setAppPrivacyTwo("《隐私政策》","https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true")
            .setLogBtnText("\u2f00键登录")
            .setLogBtnTextColor(Color.WHITE)
            .setLogoHidden(false)
            .setLogBtnToastHidden(false)
            .setNavColor(Color.WHITE).setNavText("\u2f00键登录")
            .setNavTextColor(getColor(R.color.black))
            .setNumberColor(Color.WHITE)
            .setScreenOrientation(authPageOrientation)
            .setNumberColor(getColor(R.color.black))
            .create()
        mAlicomAuthHelper.setAuthUIConfig(uiConfig)
    }

}
