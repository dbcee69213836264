/*
 * Immutable author record, held in the nullable user field of MyPosterBean.
 */
package com.sx.flyfish.repos.data.vo

data class MyPosterUser(
    val avatar: String,
    val id: Int,
    val is_follower: Boolean,
    val is_hide_release: Boolean,
    val name: String,
    val sex: String
)
