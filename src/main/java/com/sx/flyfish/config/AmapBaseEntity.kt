/*
 * Adapts a place-search reply to IBaseResponse. Success means status equals the string "1". The
 * code is infocode parsed as an Int, and it is null when infocode is missing or not numeric. The
 * data is the pois field, passed through.
 */
package com.sx.flyfish.config

import com.evterio.mvvmlibs.http.impl.IBaseResponse

/**
 * 高德 Web 服务返回格式 {"status":"1","info":"OK","infocode":"10000","count":"…","pois":[…]}
 * status 为 "1" 时成功，pois 为地点列表
 */
class AmapBaseEntity<out T>(
    val status: String?,
    val info: String?,
    val infocode: String?,
    val count: String?,
    val pois: T
) : IBaseResponse<@UnsafeVariance T> {

    override fun isSuccess(): Boolean = status == "1"

    override fun code(): Int? = infocode?.toIntOrNull()

    override fun data(): T = pois

    override fun msg(): String? = info
}
