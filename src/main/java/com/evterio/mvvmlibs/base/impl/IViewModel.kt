/*
 * Lifecycle observer contract for view models, with optional no-op RxBus register and remove
 * hooks.
 */
package com.evterio.mvvmlibs.base.impl

import androidx.lifecycle.DefaultLifecycleObserver

interface IViewModel : DefaultLifecycleObserver {

    fun registerRxBus() {}

    fun removeRxBus() {}
}
