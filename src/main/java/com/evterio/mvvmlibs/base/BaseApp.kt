/*
 * Runs app-wide setup once at process start and keeps the Application object in instance. onCreate
 * sets instance, starts ARouter and registers the route groups by class name. It then runs
 * ARouter's afterInit step, starts LitePal, and sets HttpRequest's base URL and its default
 * Authorization header from the stored token.
 */
package com.evterio.mvvmlibs.base

import android.app.Application
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.http.HttpRequest
import com.evterio.mvvmlibs.utils.SPUtils
import org.litepal.LitePal

/**
 * Application：保存全局的 Application 实例，并完成应用启动时的初始化
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so code called during the setup below can already reach instance.
        instance = this
        ARouter.init(this)
        // 宿主无法从 dex 中扫描路由表时（如 Robolectric），按类名注册生成的路由表，再取拦截器服务
        for (group in ROUTE_GROUPS) {
            // Class.forName throws when a group class is absent, which stops onCreate.
            // ROUTE_PACKAGE plus "app" yields ARouter$$Group$$app.
            ARouter.getInstance().addRouteGroup(
                Class.forName(ROUTE_PACKAGE + group).getConstructor().newInstance() as IRouteGroup
            )
        }
        // afterInit is reached by reflection because it is not public, and it runs only once every
        // group has been added.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
        LitePal.initialize(this)
        // 服务器地址由设置 flyfish.base.url 给出
        HttpRequest.mBaseUrl = System.getProperty(BASE_URL, DEFAULT_BASE_URL)!!
        // 冷启动后带上保存的登录凭证
        HttpRequest.addDefaultHeader("Authorization", SPUtils.getValue("token", ""))
    }

    companion object {
        const val BASE_URL = "flyfish.base.url"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
        /**
         * The \$ escapes keep the dollar signs literal in the Kotlin string.
         */
        private const val ROUTE_PACKAGE = "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$"
        private val ROUTE_GROUPS = arrayOf("arouter", "app")

        /**
         * 全局 Application 实例（onCreate 之后可用）
         */
        @JvmStatic
        lateinit var instance: BaseApp
            private set
    }
}
