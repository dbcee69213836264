/*
 * Adapts the server's common reply to IBaseResponse. Success holds only when code equals 200, so a
 * null code counts as failure. The message and data pass through unchanged.
 */
package com.sx.flyfish.config

import com.evterio.mvvmlibs.http.impl.IBaseResponse

/**
 * 服务端统一返回格式 {"code":200,"message":"…","data":…}
 * code 为 200 时请求成功，data 为业务数据
 */
class BaseEntity<out T>(
    val code: Int?,
    val message: String?,
    val data: T
) : IBaseResponse<@UnsafeVariance T> {

    override fun isSuccess(): Boolean = code == SUCCESS_CODE

    override fun code(): Int? = code

    override fun data(): T = data

    override fun msg(): String? = message

    companion object {
        const val SUCCESS_CODE = 200
    }
}
