/*
 * Throttles a view's clicks before passing them to a listener.
 */
package com.evterio.mvvmlibs.rx

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * 控件点击防抖
 */
object RxViewUntil {

    /** 防抖时间 毫秒 */
    private const val CLICK_INTERVAL = 500L

    /**
     * 设置防抖点击：间隔内的重复点击只响应第一次
     */
    @JvmStatic
    fun setClickShake(view: View, onNext: View.OnClickListener) {
        // throttleFirst keeps the first click of each 500 ms window, e.g. clicks at 0, 200 and 600
        // ms fire at 0 and 600.
        view.clicks()
            .throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribe { onNext.onClick(view) }
    }
}
