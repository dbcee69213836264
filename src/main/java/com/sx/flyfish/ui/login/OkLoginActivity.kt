/*
 * Shows an app-bar screen with two buttons: WeChat routes to the bind-phone page, and the
 * other-phone button routes to the login page. initData binds this activity as the click handler,
 * and initAppBar adds nothing to the base app bar.
 */
package com.sx.flyfish.ui.login

import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.databinding.ActLoginOnekeyBinding

class OkLoginActivity :AppBarBaseActivity<ActLoginOnekeyBinding,
        LoginVM,
        LayoutAppBarBinding>(R.layout.act_login_onekey), View.OnClickListener{
    override fun initAppBar() {

    }

    override fun initData() {
        mBinding.setVariable(BR.onClick,this)
    }

    /**
     * Both routes go through RouteManage with the application context and empty onArrival
     * callbacks, so this screen stays open after navigating.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_wechat ->{
                RouteManage.App.intentToBindPhone(application,object :NavCallback(){
                    override fun onArrival(postcard: Postcard?) {

                    }
                })
            }
            R.id.tv_otherphone_login ->{
                RouteManage.App.intentToLogin(application,object :NavCallback(){
                    override fun onArrival(postcard: Postcard?) {
                    }
                })
            }
        }
    }
}
