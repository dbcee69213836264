/*
 * Shows the settings menu and sends each tapped entry to its own ARouter path. Layout taps reach
 * onClick through the onClick binding variable set in initData. Most entries only open another
 * page. The logout entry clears stored preferences, the Authorization default header, saved
 * UserInfo rows and the cache, then opens the login page and closes MainActivity and this page.
 */
package com.sx.flyfish.ui.setting

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.evterio.mvvmlibs.app.AppActivityManager
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.http.HttpRequest
import com.evterio.mvvmlibs.utils.SPUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActSettingBinding
import com.sx.flyfish.repos.data.vo.UserInfo
import com.sx.flyfish.ui.MainActivity
import org.litepal.LitePal

/**
 * @描述  设置页面
 */

@Route(path = "/app/setting")
class SettingActivity : AppBarBaseActivity<ActSettingBinding, SettingVM, LayoutAppBarBinding>(
    R.layout.act_setting
), View.OnClickListener {

    override fun initData() {
        // Binding this activity as the onClick variable is what routes layout taps into onClick;
        // without it none of the entries react.
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.more_setting))
    }

    override fun onClick(v: View?) {
        // A null view, or an id not listed below, falls through and does nothing.
        when (v?.id) {
            R.id.tv_user_info -> {
                ARouter.getInstance().build("/app/setting/personal").navigation(this)
            }
            R.id.tv_sys_setting -> {//系统设置
                ARouter.getInstance().build("/app/setting/system").navigation(this)
            }
            R.id.tv_privacy_settings -> {//隐私设置
                ARouter.getInstance().build("/app/setting/privacy").navigation()
            }
            R.id.tv_password -> {//修改密码
                ARouter.getInstance().build("/app/setting/setpassword").navigation()
            }
            R.id.tv_my_collection -> {//我的收藏
                ARouter.getInstance().build("/app/mine/collect").navigation()
            }
            R.id.tv_like -> {    //点赞
                ARouter.getInstance().build("/app/setting/like").navigation()
            }
            R.id.tv_his -> { //浏览历史
                ARouter.getInstance().build("/app/mine/footprint").navigation()
            }
            R.id.tv_logout -> {
                // Local preferences are cleared first, and the Authorization default header is
                // overwritten, so later requests through HttpRequest stop carrying the previous
                // value.
                SPUtils.clear()
                HttpRequest.addDefaultHeader("Authorization", "")
                // The login page is opened before MainActivity and this page are finished, so a
                // new screen is already being launched when both close.
                ARouter.getInstance().build("/app/LoginActivity").navigation()
                AppActivityManager.finishActivity(MainActivity::class.java)
                LitePal.deleteAll(UserInfo::class.java)
                CacheDoubleStaticUtils.clear()
                finish()
            }
        }
    }
}
