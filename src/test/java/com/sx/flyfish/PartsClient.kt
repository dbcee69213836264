package com.sx.flyfish

import com.evterio.mvvmlibs.http.HttpClient

/** PartsTest 用：经 HttpClient 建 Retrofit 服务（Builder 的 setXxx 在 Java 里与属性 setter 重名） */
object PartsClient {
    @JvmStatic
    fun api(baseUrl: String, clientPriKey: String, serverPubKey: String): PartsTest.Api =
        HttpClient.Builder().setBaseUrl(baseUrl).setClientPriKey(clientPriKey).setServerPubKey(serverPubKey)
            .addDefaultHeader("Accept", "application/json").build().create(PartsTest.Api::class.java)

    /** 不加公共请求头建的客户端 */
    @JvmStatic
    fun withoutHeaders(baseUrl: String): PartsTest.Api =
        HttpClient.Builder().setBaseUrl(baseUrl).build().create(PartsTest.Api::class.java)
}
