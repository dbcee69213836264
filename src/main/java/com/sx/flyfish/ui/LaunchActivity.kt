package com.sx.flyfish.ui

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.evterio.mvvmlibs.base.NoVMBaseActivity
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.databinding.ActStartBinding

class LaunchActivity : NoVMBaseActivity<ActStartBinding>() {
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ActStartBinding {
        return ActStartBinding.inflate(inflater)
    }

    override fun initData() {

        // The delay is posted to the main looper, and finish waits for onArrival, so this screen
        // stays visible until the advert screen is reached.
        Handler(Looper.getMainLooper()).postDelayed({
            RouteManage.App.intentToAdvert(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
        }, 500)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("flyfish://"));
        startActivity(intent)
    }
}
