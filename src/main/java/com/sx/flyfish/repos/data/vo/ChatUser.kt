/*
 * Serializable user value with follow flags and a post count; sex is typed Any, so its form is
 * unconstrained.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class ChatUser(
    val avatar: String,
    val id: String,
    val is_followedby: Boolean,
    val is_following: Boolean,
    val name: String,
    val sex: Any,
    val valid_post_count: Int
): Serializable
