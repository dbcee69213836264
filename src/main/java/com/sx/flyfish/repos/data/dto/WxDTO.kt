package com.sx.flyfish.repos.data.dto

//微信登录传给后台的code
data class WxDTO(val code: String?)
