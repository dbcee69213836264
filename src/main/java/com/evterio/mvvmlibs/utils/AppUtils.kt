/*
 * Reads the app's version name and code from the package manager; every property access queries it
 * again.
 */
package com.evterio.mvvmlibs.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.evterio.mvvmlibs.base.BaseApp

object AppUtils {

    private val defPackageInfo: PackageInfo?
        get() {
            val pm = BaseApp.instance.packageManager
            var packInfo: PackageInfo? = null
            try {
                packInfo = pm.getPackageInfo(BaseApp.instance.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            return packInfo
        }

    val versionName: String
        get() = defPackageInfo!!.versionName!!

    val versionCode: Long
        get () =
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) defPackageInfo!!.longVersionCode else defPackageInfo!!.versionCode.toLong()
}
