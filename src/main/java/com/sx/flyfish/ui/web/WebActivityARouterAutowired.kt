/*
 * Copies the "title" and "content" string extras from the launching intent into a WebActivity when
 * ARouter injects it. A missing extra leaves that lateinit field unset, not empty.
 */
package com.sx.flyfish.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the class name "<target>$$ARouter$$Autowired"
class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a WebActivity, or this cast throws.
        val activity = target as WebActivity
        activity.intent.extras?.getString("title")?.let { activity.title = it } //标题
        activity.intent.extras?.getString("content")?.let { activity.content = it } //内容
    }
}
