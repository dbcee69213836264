/*
 * Turns a key and a default into a property delegate: reads go to SPUtils.getValue with the
 * default, and writes go to SPUtils.putValue, which commits when isCommit is true and otherwise
 * applies.
 */
package com.evterio.mvvmlibs.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * @description:通过委托处理SharedPreferences数据存取
 */
class SPDelegates<T> (private val key:String,private val defaultValue:T, private val isCommit:Boolean=false): ReadWriteProperty<Any?,T>{
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return SPUtils.getValue(key,defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        SPUtils.putValue(key, value,isCommit)
    }
}
