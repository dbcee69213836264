/*
 * Copies the "id" and "type" string extras from the launching intent into a
 * PosterDestailVideoActivity when ARouter injects it.
 */
package com.sx.flyfish.ui.posdetails

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PosterDestailVideoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is any other type.
    val activity = target as PosterDestailVideoActivity
    // a missing extra keeps the current value
    activity.getIntent().getExtras()?.getString("id")?.let { activity.id = it }
    activity.getIntent().getExtras()?.getString("type")?.let { activity.type = it }
  }
}
