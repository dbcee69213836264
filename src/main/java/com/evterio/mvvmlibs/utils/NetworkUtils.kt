/*
 * Checks current connectivity through the system ConnectivityManager of the app instance.
 */
package com.evterio.mvvmlibs.utils

import android.content.Context
import android.net.ConnectivityManager
import com.evterio.mvvmlibs.base.BaseApp

/**
 * 网络状态工具
 */
object NetworkUtils {

    /**
     * 当前是否有可用的网络连接
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val cm = BaseApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // Reports false when there is no active network or the service is unavailable.
        return cm.activeNetworkInfo?.isConnected == true
    }
}
