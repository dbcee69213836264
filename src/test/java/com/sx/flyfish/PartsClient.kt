package com.sx.flyfish

import com.evterio.mvvmlibs.http.HttpClient

/** PartsTest 用：经 HttpClient 建 Retrofit 服务（Builder 的 setXxx 在 Java 里与属性 setter 重名） */
object PartsClient {
    @JvmStatic
    fun api(baseUrl: String, clientPriKey: String, serverPubKey: String): PartsTest.Api =
        HttpClient.Builder().setBaseUrl(baseUrl).setClientPriKey(clientPriKey).setServerPubKey(serverPubKey)
            .addDefaultHeader("Accept", "application/json").build().create(PartsTest.Api::class.java)
}
