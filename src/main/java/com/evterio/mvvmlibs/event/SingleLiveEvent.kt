/*
 * A LiveData for one-off events: each value that is set is delivered once, then held back from
 * later deliveries such as re-subscription after a configuration change.
 */
package com.evterio.mvvmlibs.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只分发一次的 LiveData：每次 setValue/postValue 后只通知一次，避免页面重建时重复收到事件
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // 只通知一次
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be raised before super.setValue, which dispatches at once; the wrapped
        // observer clears it with compareAndSet when it delivers.
        mPending.set(true)
        super.setValue(t)
    }

    /**
     * 无数据的事件
     */
    @MainThread
    fun call() {
        // Sends an event with a null value.
        value = null
    }
}
