/*
 * Shows the opening advert with a skip countdown, then leaves for login or main after four seconds
 * or when skip is tapped. onStart asks the view model for the "opening" ad, and initViewObservable
 * loads its image with Glide when adInfo changes. The handler holds the timed jump, and both the
 * skip listener and onDestroy clear it so the timer does not also fire.
 */
package com.sx.flyfish.ui.advert

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.evterio.mvvmlibs.base.DataBindingBaseActivity
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActAdvertBinding
import com.sx.flyfish.repos.data.vo.AdVO
import com.sx.flyfish.utils.timer.CountDownTimerUtils

@Route(path = "/app/AdvertActivity")
class AdvertActivity :
    DataBindingBaseActivity<ActAdvertBinding, AdvertVM>(R.layout.act_advert),
    View.OnClickListener {

    /**
     * A main-looper handler shared by the timed jump and the two places that cancel it.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun initData() {
        handler.postDelayed({ mViewModel.initMain() }, 4000)
        // A 4000 ms countdown with 1000 ms ticks on the skip label, matching the 4000 ms delay
        // above.
        val timerUtils = CountDownTimerUtils(mBinding.tvSkip, 4000, 1000)
        timerUtils.setType(1)
        timerUtils.start()
        timerUtils.onFinish()
        mBinding.tvSkip.setOnClickListener {
            handler.removeCallbacksAndMessages(null) //跳过后不再由计时跳转
            mViewModel.initMain()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null) //离开后不再由计时跳转
    }

    /**
     * Runs on every start, so returning to this screen requests the ad again.
     */
    override fun onStart() {
        super.onStart()
        mViewModel.getAd("opening")
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observe(mViewModel.adInfo) {
            Glide.with(this).load(it.image).into(mBinding.ivAd)
        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_ad -> {
                // Ad clicks are ignored while no token is stored.
                if (TextUtils.isEmpty(mViewModel.mModel.getToken())) {
                    return
                }
                when (mViewModel.adInfo.value?.on_sale) {
                    else -> {}
                }
            }
        }
    }
}
