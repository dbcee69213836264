/*
 * Groups route path constants by area and gives each one a helper that builds the path with
 * ARouter and navigates, passing the optional context and callback straight through. Every helper
 * goes through the private navigation function, so a new route needs only a constant and a
 * one-line helper in the matching group.
 */
package com.sx.flyfish.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由跳转管理
 */
object RouteManage {

    /**
     * The single place where every helper starts navigation, so a change here affects all routes.
     */
    private fun navigation(path: String, context: Context?, callback: NavCallback?) {
        ARouter.getInstance().build(path).navigation(context, callback)
    }

    object App {
        const val ADVERT = "/app/AdvertActivity"
        const val MAIN = "/app/MainActivity"
        const val LOGIN = "/app/LoginActivity"
        const val BIND_PHONE = "/app/BindPhoneActivity"

        fun intentToAdvert(context: Context?, callback: NavCallback?) = navigation(ADVERT, context, callback)

        fun intentToMain(context: Context?, callback: NavCallback?) = navigation(MAIN, context, callback)

        fun intentToLogin(context: Context?, callback: NavCallback?) = navigation(LOGIN, context, callback)

        fun intentToBindPhone(context: Context?, callback: NavCallback?) = navigation(BIND_PHONE, context, callback)
    }

    object Release {
        const val PUBLISH = "/app/publish"

        fun intentToRelease(context: Context?, callback: NavCallback?) = navigation(PUBLISH, context, callback)
    }

    object Mine {
        const val FANS = "/app/mine/fans"
        const val LIKE = "/app/message/favorite"

        fun intentToFans(context: Context?, callback: NavCallback?) = navigation(FANS, context, callback)

        fun intentToLike(context: Context?, callback: NavCallback?) = navigation(LIKE, context, callback)
    }
}
