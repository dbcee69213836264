package com.evterio.mvvmlibs.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log
import android.view.View
import com.evterio.mvvmlibs.R
import com.evterio.mvvmlibs.app.GlobalConfig
import com.evterio.mvvmlibs.base.BaseApp
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 简述：日志工具类
 */

object LogUtils {

    private const val LEVEL_VERBOSE = 1
    private const val LEVEL_DEBUG = 2
    private const val LEVEL_INFO = 3
    private const val LEVEL_WARN = 4
    private const val LEVEL_ERROR = 5
    private const val LEVEL_ASSERT = 6


    var mIsForceLog = false //是否强制强制打印

    private var mHandler: Handler? = null

    /**
     * Read once, when LogUtils is first used. The check before starting the writer reads the
     * config again each time.
     */
    private val mIsLog = GlobalConfig.gIsSaveLog //是否需要打印bug

    val isLog: Boolean
        get() = mIsForceLog || mIsLog

    //获得当前时间
    private var mCurDateTime: String? = null

    private var mBufferWrite: BufferedWriter? = null//将Log写入到文件

    /**
     * The Verbose logging implementation for a particular tag.
     *
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun v(msg: Any?) {
        printLog(LEVEL_VERBOSE, null, msg)
    }

    /**
     * The Verbose logging implementation for a particular tag.
     *
     * @param tag the log tag
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun v(tag: String?, msg: String?) {
        printLog(LEVEL_VERBOSE, tag, msg)
    }

    /**
     * The Debug logging implementation for a particular tag.
     *
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun d(msg: Any?) {
        printLog(LEVEL_DEBUG, null, msg)
    }

    /**
     * The Debug logging implementation for a particular tag.
     *
     * @param tag the log tag
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        printLog(LEVEL_DEBUG, tag, msg)
    }

    /**
     * The Info logging implementation for a particular tag.
     *
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun i(msg: Any?) {
        printLog(LEVEL_INFO, null, msg)
    }

    /**
     * The Info logging implementation for a particular tag.
     *
     * @param tag the log tag
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun i(tag: String?, msg: Any?) {
        printLog(LEVEL_INFO, tag, msg)
    }

    /**
     * The Warning logging implementation for a particular tag.
     *
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun w(msg: Any?) {
        printLog(LEVEL_WARN, null, msg)
    }

    /**
     * The Warning logging implementation for a particular tag.
     *
     * @param tag the log tag
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun w(tag: String?, msg: Any?) {
        printLog(LEVEL_WARN, tag, msg)
    }

    /**
     * The Error logging implementation for a particular tag.
     *
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun e(msg: Any?) {
        printLog(LEVEL_ERROR, null, msg)
    }

    /**
     * The Error logging implementation for a particular tag.
     *
     * @param tag the log tag
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        printLog(LEVEL_ERROR, tag, msg)
    }

    @JvmStatic
    fun a(msg: Any?) {
        printLog(LEVEL_ASSERT, null, msg)
    }

    /**
     * The Assert (wtf) logging implementation for a particular tag.
     *
     * @param tag the log tag
     * @param msg The message you would like logged.
     */
    @JvmStatic
    fun a(tag: String?, msg: Any?) {
        printLog(LEVEL_ASSERT, tag, msg)
    }


    /**
     * Skips all work unless logging is enabled, so disabled logging costs only this check.
     */
    private fun printLog(type: Int, tagStr: String?, objectMsg: Any?) {
        if (!isLog) return
        // Index 4 is the caller only when printLog is reached directly from one public v/d/i/w/e/a
        // method. Another wrapper layer would report the wrong file and line.
        val stackTrace = Thread.currentThread().stackTrace
        val className = stackTrace[4].fileName//类名
        var methodName = stackTrace[4].methodName//方法名
        val lineNumber = stackTrace[4].lineNumber//行数
        val tag = tagStr ?: className
        val name = methodName!!
        // Names of lambdas and synthetic members carry "$". Keeping the part before it turns
        // "onCreate$lambda$0" into "onCreate".
        if (name.contains("$")) {
            methodName = name.split("$")[0]
        } else {
            name.substring(0, 1).uppercase(Locale.getDefault()) + name.substring(1)
        }

        var log = "[($className:$lineNumber)#${methodName}] "

        // A null message is still logged, with fixed text in place of the object.
        log += (objectMsg?.toString() ?: "带有空对象的日志")

        when (type) {
            LEVEL_VERBOSE -> Log.v(tag, log)
            LEVEL_DEBUG -> Log.d(tag, log)
            LEVEL_INFO -> Log.i(tag, log)
            LEVEL_WARN -> Log.w(tag, log)
            LEVEL_ERROR -> Log.e(tag, log)
            LEVEL_ASSERT -> Log.wtf(tag, log)
        }
        // The file writer starts lazily on first log, and only while saving is configured.
        // Otherwise lines go to logcat alone.
        if (mHandler == null && GlobalConfig.gIsSaveLog) {
            initLogHandler()
        }
        mHandler?.let {
            val msg = Message.obtain()
            msg.obj = "$tag = $log"
            it.sendMessage(msg)
        }
    }

    /**
     * 开启子线程将log信息写入文件
     */
    @SuppressLint("SimpleDateFormat")
    fun initLogHandler() {
        // Repeat calls return early, so only one thread and one open file exist.
        if (mHandler != null) return
        val handlerThread = HandlerThread("logbook")
        handlerThread.start()
        mCurDateTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // Files are named "yyyy-MM-dd.log" and opened in append mode, so restarts on the same day
        // add to one file. The device header is written on each open.
        mBufferWrite = BufferedWriter(OutputStreamWriter(FileOutputStream(FileUtils.appLogDir + mCurDateTime + ".log", true)))
        mBufferWrite!!.write(deviceInfo)
        mHandler = object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                val curTime = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                // Day rollover is checked per message: the old file is closed and a new dated file
                // opened with its own header.
                if (curTime != mCurDateTime) {
                    if (mBufferWrite != null) {
                        mBufferWrite!!.close()
                    }
                    mCurDateTime = curTime
                    mBufferWrite = BufferedWriter(OutputStreamWriter(FileOutputStream(FileUtils.appLogDir + mCurDateTime + ".log", true)))
                    mBufferWrite!!.write(deviceInfo)
                }

                // Each line is "timestamp/tag = [(File:line)#method] message". Flushing every line
                // keeps the file current at the cost of one write per message.
                mBufferWrite!!.write(SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(Date()) + "/" + msg.obj + "")
                mBufferWrite!!.newLine()
                mBufferWrite!!.flush()
            }
        }
    }

    private val deviceInfo: String
        get() {
            // CRLF separators; the header ends with three blank lines to set it off from entries.
            val nextLine = "\r\n"
            return nextLine +
                    "appVerName:" + AppUtils.versionName +
                    nextLine + "appVerCode:" + AppUtils.versionCode +
                    nextLine + "OsVer:" + Build.VERSION.RELEASE +
                    nextLine + "vendor:" + Build.MANUFACTURER +
                    nextLine + "model:" + Build.MODEL +
                    nextLine + nextLine + nextLine

        }

    /**
     * 多击开启Log
     * @param view 触发点击事件的view
     * @param value 点击次数
     */
    fun multiClickOpenLog(view: View, value: Int) {
        Utils.multiClickListener(view, value) {
            // If forced logging and the writer are already running, only the toast is shown.
            if (mIsForceLog && mHandler != null) {
                ToastUtils.showLong(BaseApp.instance.getString(R.string.log_open_save))
            } else {
                // Only an Activity context turns on forced logging and starts the writer; forced
                // logging also bypasses the configured log flag.
                if (view.context is Activity) {
                    ToastUtils.showLong(BaseApp.instance.getString(R.string.log_open))
                    mIsForceLog = true
                    initLogHandler()
                }
            }
        }
    }
}
