/*
 * Contract for models with one cleanup hook, onCleared.
 */
package com.evterio.mvvmlibs.base.impl

interface IModel {
    fun onCleared()
}
