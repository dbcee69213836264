/*
 * Serializable user record with two follow-direction flags and a post count.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class UserX(
        val avatar: String,
        val id: Int,
        val is_certification: Boolean,
        val is_followedby: Boolean,
        val is_following: Boolean,
        val is_hide_release: Boolean,
        val name: String,
        val sex: String,
        val valid_post_count: String
):Serializable
