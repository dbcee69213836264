/*
 * Resolves the app's log directory path and creates the directory when it is missing.
 */
package com.evterio.mvvmlibs.utils

import android.os.Environment
import com.evterio.mvvmlibs.base.BaseApp
import java.io.File

object FileUtils {

    //是否有SD卡
    private val isSDCardMount: Boolean
        get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    //缓存文件夹
    private val cacheDir: File
        get() = BaseApp.instance.externalCacheDir ?: BaseApp.instance.cacheDir


    val appLogDir: String
        get() {
            // External storage mounted: external cache dir, or the internal cache if that is null;
            // otherwise the internal files dir. Each path ends in "/Log/".
            val dirPath = if (isSDCardMount) {
                cacheDir.absolutePath + "/Log/"
            } else {
                BaseApp.instance.filesDir.absolutePath + "/Log/"
            }
            val dir = File(dirPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return dirPath
        }
}
