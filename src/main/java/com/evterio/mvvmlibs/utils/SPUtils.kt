/*
 * Wraps one private SharedPreferences file named "default", which is opened lazily from the app
 * instance on first access, and picks the typed getter or putter from the value's runtime type.
 */
package com.evterio.mvvmlibs.utils

import android.content.Context
import android.content.SharedPreferences
import com.evterio.mvvmlibs.base.BaseApp

/**
 * 简述：SharedPreferences封装
 */

object SPUtils {

    private val sp : SharedPreferences by lazy { BaseApp.instance.getSharedPreferences("default",Context.MODE_PRIVATE) }

    @Suppress("UNCHECKED_CAST")
    fun <T>getValue(key:String,default:T):T {
        // A null default or an unsupported type, such as Double, throws IllegalArgumentException.
        // A stored null String comes back as "".
        val res:Any = when (default) {
            is Long -> sp.getLong(key,default)
            is String -> sp.getString(key,default)?:""
            is Int -> sp.getInt(key,default)
            is Boolean -> sp.getBoolean(key,default)
            is Float -> sp.getFloat(key,default)
            else -> throw IllegalArgumentException()
        }
        return res as T
    }

    fun <T>putValue(key: String, value: T, isCommit:Boolean = false) = sp.edit().run {
        when (value) {
            is Long -> putLong(key,value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("无法保存此类型")
        }
        // commit writes at once and returns a Boolean, while apply queues the write and returns
        // Unit.
        if (isCommit) { commit() } else { apply() }
    }

    fun contains(key: String) = sp.contains(key)
    fun remove(key: String) = sp.edit().remove(key).apply()
    fun clear() = sp.edit().clear().apply()

}
