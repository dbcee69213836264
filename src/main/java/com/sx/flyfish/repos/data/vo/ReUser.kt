/*
 * Carries the replying user's profile, nested as the user field of ReplyRes.
 */
package com.sx.flyfish.repos.data.vo

/**
 * valid_post_count is held as a String, so it must be parsed before numeric use.
 */
data class ReUser(
    val avatar: String,//头像
    val id: Int,
    val is_hide_release: Boolean,
    val name: String,//名字
    val sex: String,//性别
    val valid_post_count: String
    //有效贴子数量
)
