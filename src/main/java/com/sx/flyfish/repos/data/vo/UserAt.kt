package com.sx.flyfish.repos.data.vo

/**
 * 回复中@的用户
 */
data class UserAt(
    val avatar: String,
    val id: Int,
    val name: String,
    val sex: String,
    val valid_post_count: String
)
