/*
 * Copies route extras from the launching intent into MakePicActivity's annotated fields. A field
 * keeps its current value when its key is absent.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MakePicActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MakePicActivity
    // getString's default covers a missing key, and the elvis fallback covers an intent with no
    // extras bundle at all.
    substitute.picUrl = substitute.intent.extras?.getString("picUrl", substitute.picUrl) ?: substitute.picUrl
    substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    substitute.bean = substitute.intent.extras?.getString("bean", substitute.bean) ?: substitute.bean
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
