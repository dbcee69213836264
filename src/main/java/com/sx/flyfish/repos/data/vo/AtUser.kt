package com.sx.flyfish.repos.data.vo

/**
 * 评论中@的用户
 */
data class AtUser(
    val avatar: String,
    val id: Int,
    val name: String,
    val sex: String,
    val valid_post_count: String
)
