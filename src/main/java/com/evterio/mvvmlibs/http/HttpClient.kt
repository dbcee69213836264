/*
 * Builds an OkHttpClient and a Retrofit instance from a Builder's settings, then hands out API
 * service proxies from them. The OkHttp client adds a logging interceptor and then a header
 * interceptor that carries the builder's default headers. It applies the connect, read and write
 * timeouts in seconds and retries on connection failure. Retrofit converts bodies through
 * EDRequestConverterFactory, which receives a lenient Gson and both keys, and adapts calls to
 * RxJava 3 types. Settings are read from the builder only while the constructor runs.
 */
package com.evterio.mvvmlibs.http

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evterio.mvvmlibs.http.interceptor.HeaderInterceptor
import com.evterio.mvvmlibs.http.interceptor.logging.Level
import com.evterio.mvvmlibs.http.interceptor.logging.LoggingInterceptor

import com.evterio.mvvmlibs.http.tools.encrypts.EDRequestConverterFactory
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Desc: Http客户端
 */
class HttpClient(builder: Builder = Builder()) {

    private var retrofit: Retrofit? = null
    private var okHttpClient: OkHttpClient? = null
    /**
     * Lenient Gson with a fixed date pattern. It is handed to EDRequestConverterFactory together
     * with the two keys.
     */
    private val GSON: Gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .setLenient() // 容错处理
            .create()


    /**
     * Both fields are null at this point, so both blocks run once for each HttpClient. Every new
     * instance builds its own OkHttpClient and Retrofit.
     */
    init {
        // okHttp初始化
        if (okHttpClient == null) {
            // Application interceptors are invoked in the order they are added, so logging wraps
            // the header interceptor. A null default header map is replaced by an empty one.
            okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(
                            LoggingInterceptor.Builder()
                                    // 是否开启日志打印
                                    .loggable(builder.isDebug)
                                    // 打印的等级
                                    .setLevel(Level.BASIC)
                                    // 打印类型
                                    .log(Platform.INFO)
                                    //请求的Tag
                                    .request(builder.requestTag)
                                    //响应的Tag
                                    .response(builder.responseTag)
                                    .build()
                    )
                    .addInterceptor(HeaderInterceptor(builder.mDefaultHeader ?: ArrayMap()))
                    .connectTimeout(builder.timeOut, TimeUnit.SECONDS)
                    .readTimeout(builder.readTimeOut, TimeUnit.SECONDS)
                    .writeTimeout(builder.writeTimeOut, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build()

        }

        // Retrofit初始化
        if (retrofit == null) {
            // Retrofit's baseUrl throws on an unparseable URL, and a base URL that has path
            // segments must end with a slash.
            retrofit = Retrofit.Builder()
                    .baseUrl(builder.baseUrl)
                    .client(okHttpClient!!)
                    .addConverterFactory(EDRequestConverterFactory.create(GSON, builder.clientPriKey, builder.serverPubKey))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
        }
    }

    /**
     * Throws for a null class instead of passing null to Retrofit. Otherwise it returns a Retrofit
     * proxy whose calls go through the client configured above.
     */
    fun <T> create(service: Class<T>?): T {
        if (service == null) {
            throw RuntimeException("Api service is null!")
        }
        return retrofit!!.create(service)
    }

    /**
     * 构造器
     */
    class Builder {

        /**
         * 设置 baseUrl
         */
        var baseUrl: String = "https://www.baidu.com"
        /**
         * 是否开启Debug
         */
        var isDebug: Boolean = true
        /**
         * 超时时间 秒
         */
        var timeOut: Long = 15L
        /**
         * 读取超时时间 秒
         */
        var readTimeOut: Long = 15L
        /**
         * 写入超时时间 秒
         */
        var writeTimeOut: Long = 15L
        /** 配置拦截器请求的Tag */
        var requestTag: String = "request"
        /** 配置拦截器响应的Tag  */
        var responseTag: String = "response"

        /** 私钥 */
        var clientPriKey: String = ""

        /** 公钥 */
        var serverPubKey: String = ""

        /**
         * Stays null until addDefaultHeader is first called, and the constructor substitutes an
         * empty map for null.
         */
        var mDefaultHeader: ArrayMap<String, String>? = null

        /** 添加请求头*/
        fun addDefaultHeader(name: String, value: String): Builder {
            if (mDefaultHeader == null) {
                mDefaultHeader = ArrayMap()
            }
            // Adding the same name twice keeps only the last value.
            mDefaultHeader!![name] = value
            return this
        }

        /**
         * 设置 baseUrl
         *
         * @param baseUrl baseUrl
         * @return Builder
         */
        fun setBaseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        /**
         * 是否开启Debug
         *
         * @param isDebug debug
         * @return Builder
         */
        fun setDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        /**
         * 超时时间 秒
         *
         * @param time 时间
         * @return Builder
         */
        fun setTimeOut(time: Long): Builder {
            // This sets only the connect timeout, in seconds, because the constructor passes
            // TimeUnit.SECONDS. For example, setTimeOut(30) gives a 30-second connect timeout.
            timeOut = time
            return this
        }

        /**
         * 读取超时时间 秒
         *
         * @param time 时间
         * @return Builder
         */
        fun setReadTimeOut(time: Long): Builder {
            readTimeOut = time
            return this
        }

        /**
         * 写入超时时间 秒
         *
         * @param time 时间
         * @return Builder
         */
        fun setWriteTimeOut(time: Long): Builder {
            writeTimeOut = time
            return this
        }

        /**
         * 配置拦截器请求的Tag
         *
         * @param tag tag
         * @return Builder
         */
        fun setRequestTag(tag: String): Builder {
            requestTag = tag
            return this
        }

        /**
         * 配置拦截器响应的Tag
         *
         * @param tag tag
         * @return Builder
         */
        fun setResponse(tag: String): Builder {
            // Sets the tag the logging interceptor uses for responses.
            responseTag = tag
            return this
        }

        /**
         * 设置私钥
         *
         * @param clientPriKey 私钥
         * @return Builder
         */
        fun setClientPriKey(clientPriKey: String): Builder {
            // Stored as given and used only when it is passed to EDRequestConverterFactory.create
            // along with serverPubKey.
            this.clientPriKey = clientPriKey
            return this
        }

        /**
         * 设置公钥
         *
         * @param serverPubKey 公钥
         * @return Builder
         */
        fun setServerPubKey(serverPubKey: String): Builder {
            this.serverPubKey = serverPubKey
            return this
        }

        /**
         * 构造
         *
         * @return HttpClient
         */
        fun build(): HttpClient {
            // Each call builds a new HttpClient with its own OkHttpClient and Retrofit. Scalar
            // settings are read once during construction, so later setter calls do not change a
            // client that is already built.
            return HttpClient(this)
        }
    }
}
