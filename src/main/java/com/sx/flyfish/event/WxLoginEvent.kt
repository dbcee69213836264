package com.sx.flyfish.event

/**
 * 微信授权登录成功后携带 code 的事件
 */
class WxLoginEvent {
    var code: String? = null
}
