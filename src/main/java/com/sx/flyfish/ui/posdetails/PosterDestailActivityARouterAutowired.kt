/*
 * When ARouter injects a PosterDestailActivity, copies the string extras "id", "comment" and
 * "type" from its launch intent into the matching fields. Each extra is read independently, and a
 * missing one keeps the field's existing value.
 */
package com.sx.flyfish.ui.posdetails

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the class name "<target>$$ARouter$$Autowired"
class `PosterDestailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a PosterDestailActivity.
        val activity = target as PosterDestailActivity
        activity.intent.extras?.getString("id")?.let { activity.id = it } //帖子id
        activity.intent.extras?.getString("comment")?.let { activity.comment = it } //是否定位到评论
        activity.intent.extras?.getString("type")?.let { activity.type = it } //帖子状态
    }
}
