/*
 * Reads the system Resources display metrics again on each access, so every call returns current
 * pixel size and density.
 */
package com.evterio.mvvmlibs.utils

import android.content.res.Resources

object ScreenUtils{
      val screenWidth:Int
       get() = Resources.getSystem().displayMetrics.widthPixels

      val screenHeight:Int
        get() = Resources.getSystem().displayMetrics.heightPixels
    fun getDensity():Float{
       return Resources.getSystem().displayMetrics.density
    }

    fun getDensityDpi():Int{
      return Resources.getSystem().displayMetrics.densityDpi
    }
}
