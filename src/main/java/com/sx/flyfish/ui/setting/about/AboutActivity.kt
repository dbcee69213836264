/*
 * Shows the about page with the app version and lets the user open the user agreement or the
 * privacy agreement. A tap asks the view model for the text by type. The observer set in
 * initViewModel then opens the /app/web page with the returned title and content.
 */
package com.sx.flyfish.ui.setting.about

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActAboutUsBinding
import com.sx.flyfish.utils.AndroidUtil

@Route(path = "/app/setting/about")
class AboutActivity : AppBarBaseActivity<ActAboutUsBinding, AboutVM, LayoutAppBarBinding>(
    R.layout.act_about_us
), View.OnClickListener {

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.about_us))
        mBinding.tvVersionName.text = AndroidUtil.getVersionName(this)
        titleBar.setTitle(getString(R.string.about_us))
        titleBar.getLeftView()
            .setOnClickListener { finish() }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_user_agree -> {
                // Type 1 requests the user agreement and type 2 below the privacy agreement; the
                // answer arrives through agreeData, not here.
                mViewModel.getAgreeDetail(1)
            }
            R.id.tv_privacy_agree -> {
                mViewModel.getAgreeDetail(2)
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Every agreeData emission opens a new web page, so both agreement buttons share this one
        // observer.
        observe(mViewModel.agreeData) { agreeBean ->
            val postcard = ARouter.getInstance().build("/app/web")
            postcard.withString("title", agreeBean.title)
            postcard.withString("content", agreeBean.content)
            postcard.navigation()
        }
    }

}
