/*
 * When ARouter injects a ReportActivity, copies the string extras "mold" and "mold_id" from its
 * launch intent into the matching fields. A missing extra, or a missing extras bundle, leaves that
 * field's current value untouched.
 */
package com.sx.flyfish.ui.message.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the class name "<target>$$ARouter$$Autowired"
class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        val activity = target as ReportActivity
        activity.intent.extras?.getString("mold")?.let { activity.mold = it } //举报对象类型
        activity.intent.extras?.getString("mold_id")?.let { activity.mold_id = it } //举报对象id
    }
}
