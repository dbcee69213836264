/*
 * Contract for a response envelope: success flag, code, payload and message.
 */
package com.evterio.mvvmlibs.http.impl

interface IBaseResponse<T> {
    fun isSuccess(): Boolean
    fun code(): Int?
    fun data(): T
    fun msg(): String?
}
