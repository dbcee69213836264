package com.sx.flyfish.repos.data.vo

//协议接口响应
data class AgreeDetailRes(
    val content: String,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val title: String,
    val updated_at: String
)
