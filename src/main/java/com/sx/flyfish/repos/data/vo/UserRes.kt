/*
 * Immutable user record: profile fields plus certification, follower and hide flags.
 */
package com.sx.flyfish.repos.data.vo

data class UserRes(
    val avatar: String,
    val id: Int,
    val is_certification: Boolean,
    val is_follower: Boolean,
    val is_hide_release: Boolean,
    val name: String,
    val sex: String
)
