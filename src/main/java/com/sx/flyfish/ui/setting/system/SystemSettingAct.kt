/*
 * Runs the system settings screen. On setup it fills the cache-size and version rows, and the
 * activity itself handles row taps. Tapping the version row starts a version check. The
 * appVersionRes observer then compares the result with the installed version name and shows either
 * a toast or DialogUpdate. Clearing the cache reads the size again so the row shows what remains,
 * and the feedback and about rows navigate by route path.
 */
package com.sx.flyfish.ui.setting.system

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.Constant
import com.sx.flyfish.databinding.ActSysSettingBinding
import com.sx.flyfish.ui.dialog.DialogUpdate
import com.sx.flyfish.ui.setting.SettingVM
import com.sx.flyfish.utils.AndroidUtil
import com.sx.flyfish.utils.CacheDataManager

/**
 * 系统设置
 */
@Route(path = "/app/setting/system")
class SystemSettingAct :
    AppBarBaseActivity<ActSysSettingBinding, SettingVM, LayoutAppBarBinding>(
        R.layout.act_sys_setting
    ), View.OnClickListener {

    override fun initData() {
        // Binds the activity as the layout's onClick variable, so taps on the rows arrive in
        // onClick below.
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.system_setting))
        mBinding.tvHis.setRightText(CacheDataManager.getTotalCacheSize(this))
        mBinding.tvVersion.setRightText(AndroidUtil.getVersionName(this))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.appVersionRes) { appVersion ->
            val nowVersionName = packageManager.getPackageInfo(packageName, 0).versionName
            // Only an exact string match counts as up to date. Any other name, older or newer,
            // opens the dialog; for example "1.2.0" against "1.2" still offers an update.
            if (appVersion.version == nowVersionName) {
                ToastUtils.showShort("暂无更新版本！")
            } else {
                // The link is opened only when the listener reports REQUEST_APP_UPDATE; any other
                // type closes without action.
                DialogUpdate.Builder(this, appVersion)
                    .setUpdateListener { type ->
                        if (type == Constant.REQUEST_APP_UPDATE) {
                            //打开新版本的下载地址
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appVersion.link)))
                        }
                    }.show()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_his -> {
                CacheDataManager.clearAllCache(this)
                ToastUtils.showShort("清除完成~")
                // Reads the size again after clearing so the row shows the new total instead of
                // the old one.
                mBinding.tvHis.setRightText(CacheDataManager.getTotalCacheSize(this))
            }
            R.id.tv_feedback -> {
                ARouter.getInstance().build("/app/setting/feedback").navigation()
            }
            R.id.tv_about -> ARouter.getInstance().build("/app/setting/about").navigation()
            // Only starts the check; nothing is returned here, and the update decision is made in
            // the appVersionRes observer.
            R.id.tv_version -> mViewModel.getSystemVersion()
        }
    }
}
