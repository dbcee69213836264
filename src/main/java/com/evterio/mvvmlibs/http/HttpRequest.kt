/*
 * Builds and caches Retrofit service proxies, keyed by interface class name plus host. Each new
 * proxy gets its own OkHttpClient with the shared timeout, connection retry, the caller's
 * interceptors and a logging interceptor. Its converters are built from GSON and the two key
 * fields. Set mBaseUrl, the keys, mDefaultTimeout and the default headers before the first
 * getService call for a class and host, because a cached proxy keeps the settings it was built
 * with.
 */
package com.evterio.mvvmlibs.http

import android.util.Log
import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evterio.mvvmlibs.http.interceptor.HeaderInterceptor
import com.evterio.mvvmlibs.http.interceptor.logging.Level
import com.evterio.mvvmlibs.http.interceptor.logging.LoggingInterceptor

import com.evterio.mvvmlibs.http.tools.encrypts.EDRequestConverterFactory
import com.evterio.mvvmlibs.utils.LogUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HttpRequest {

    //初始化 URL
    lateinit var mBaseUrl: String

    //默认请求头设置
    private var mHeader: ArrayMap<String, String>? = null

    //保存下已经初始化的 ， kClass name 与 host 为 key
    private val mServiceMap = ArrayMap<String?, Any?>()

    var clientPriKey: String = ""

    var serverPubKey: String = ""

    var mDefaultTimeout: Int = 15

    private val GSON: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .setLenient() //json宽松
        .create()

    //设置公共请求头
    @JvmStatic
    fun addDefaultHeader(name: String, value: String) {
        // The map is created on the first header; adding the same name again replaces its value.
        if (mHeader == null) mHeader = ArrayMap()
        mHeader!![name] = value
    }

    //RxJava3 不可用时返回 null
    private fun getRxJavaAdapter(): Any? {
        var rxJavaAdapter: Any? = null

        // Any Throwable is swallowed here, including a missing RxJava3 class at runtime, and the
        // method then returns null.
        try {
            rxJavaAdapter = RxJava3CallAdapterFactory.create()
        } catch (_: Throwable) {
        }

        return rxJavaAdapter
    }


    @JvmStatic
    fun <T> getService(cls: Class<T>, host: String, vararg interceptors: Interceptor?): T {
        val name = cls.name + host
        var value = mServiceMap[name]
        //如果值为 null ,创建新的值
        if (null == value) {
            val httpClientBuilder = OkHttpClient.Builder()
            //超时
            httpClientBuilder.connectTimeout(mDefaultTimeout.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.readTimeout(mDefaultTimeout.toLong(), TimeUnit.SECONDS)
            httpClientBuilder.writeTimeout(mDefaultTimeout.toLong(), TimeUnit.SECONDS)
            //错误重连
            httpClientBuilder.retryOnConnectionFailure(true)
            //添加传入的拦截器，跳过 null
            for (interceptor in interceptors) {
                // Null entries are skipped, so the single null passed by the base-URL overload
                // adds no interceptor.
                interceptor ?: continue
                httpClientBuilder.addInterceptor(interceptor)
            }
            //设置打印级别
            val logger = LoggingInterceptor.Builder()
                .loggable(LogUtils.isLog) //设置是否输出日志
                .setLevel(Level.BASIC)
                .log(Log.INFO)
                .request("Request")
                .response("Response")
                .build()
            // It is added after the caller's interceptors, so it sees requests after the default
            // headers have been applied.
            httpClientBuilder.addInterceptor(logger) //日志拦截器
            //OkHttpClient对象
            val okHttpClient = httpClientBuilder.build()

            // Retrofit tries converter factories in the order they are added, so the encrypting
            // factory gets the first chance and Gson handles only the types it declines.
            val builder = Retrofit.Builder().client(okHttpClient).baseUrl(host)
                .addConverterFactory(
                    EDRequestConverterFactory.create(
                        GSON,
                        clientPriKey,
                        serverPubKey
                    )
                )
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(getRxJavaAdapter() as CallAdapter.Factory)

            value = builder.build().create(cls)
            mServiceMap[name] = value

        }
        return value as T
    }

    @JvmStatic
    fun <T> getService(cls: Class<T>): T {
        if (!::mBaseUrl.isInitialized) throw java.lang.RuntimeException("必须初始化 mBaseUrl")
        // A cached proxy is returned unchanged, so headers added after the first call for a class
        // are not applied to it.
        if (null != mHeader) {
            val headerInterceptor = HeaderInterceptor(mHeader!!)
            //带上默认请求头
            return getService(cls, mBaseUrl, headerInterceptor)
        }
        return getService(cls, mBaseUrl,null)
    }

}
