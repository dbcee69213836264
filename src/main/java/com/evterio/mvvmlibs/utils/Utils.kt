/*
 * Provides a main-thread check, a click helper that runs a callback only after a set number of
 * quick taps, and reflective nulling of a field declared on one class in an object's hierarchy.
 * The tap count and last tap time are stored in the view tags R.id.multiClickFrequency and
 * R.id.multiClickLastTime, so each view keeps its own count.
 */
package com.evterio.mvvmlibs.utils

import android.os.Looper
import android.view.View
import com.evterio.mvvmlibs.R
import java.lang.reflect.Field
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 判断当前是否在主线程上
 */
fun Any.isMainThread(): Boolean {
    // Compares the main Looper's thread with the calling thread.
    return Looper.getMainLooper().thread == Thread.currentThread()
}

object Utils {

    /**
     * 控件在短时间内连续点击指定次数后执行listener
     *@param view 目标控件
     *@param frequency 目标控件多少次点击额外执行
     */
    fun multiClickListener(view: View, frequency: Int, listener: (() -> Unit)? = null) {
        //初始Frequency值
        val initFrequency = 1
        //连续触发上限时间
        val dur = 1200
        // Both tags must be seeded here, because the listener casts them straight to Int and Long.
        view.setTag(R.id.multiClickFrequency, initFrequency)
        view.setTag(R.id.multiClickLastTime, System.currentTimeMillis())
        view.setOnClickListener {
            var tempFrequency = view.getTag(R.id.multiClickFrequency) as Int
            // A gap of more than 1200 ms since the stored time starts the count again at 1.
            if (System.currentTimeMillis() - view.getTag(R.id.multiClickLastTime) as Long > dur) {
                view.setTag(R.id.multiClickFrequency, initFrequency)
                tempFrequency = initFrequency
            }
            if (tempFrequency == initFrequency) {
                view.setTag(R.id.multiClickLastTime, System.currentTimeMillis())
            }
            // With frequency 3 and quick taps, the count goes 1→2, then 2→3, and the third tap
            // matches, resets to 1 and runs the listener; frequency 1 runs it on every tap, and
            // values below 1 never match.
            if (tempFrequency == frequency) {
                view.setTag(R.id.multiClickFrequency, initFrequency)
                listener?.invoke()
            } else {
                val lastTime = view.getTag(R.id.multiClickLastTime) as Long
                if (System.currentTimeMillis() - lastTime < dur) {
                    view.setTag(R.id.multiClickFrequency, tempFrequency + 1)
                }
                view.setTag(R.id.multiClickLastTime, System.currentTimeMillis())
            }
        }
    }

    /**
     * 在主线程上清空对象在targetClz上声明的属性
     *@param startClz 源Clz
     *@param targetClz 在此clz上清空属性
     *@param obj 源对象
     *@param fieldName 对象属性名
     */
    fun releaseBinding(
        startClz: Class<*>?,
        targetClz: Class<*>?,
        obj: Any,
        fieldName: String
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            run {
                var clazz: Class<*>? = startClz
                // Walks from startClz up through its superclasses, nulling the field only on the
                // class equal to targetClz; if targetClz is not in the chain nothing changes, and
                // a missing field or failed set is ignored.
                while (clazz != null) {
                    if (clazz == targetClz) {
                        try {
                            val field: Field = clazz.getDeclaredField(fieldName)
                            // Lets private fields be written.
                            field.isAccessible = true
                            field.set(obj, null)
                        } catch (e: Exception) {

                        }
                    }
                    clazz = clazz.superclass
                }
            }
        }
    }
}
