/*
 * Immutable user summary whose sex field is typed Any, accepting any value.
 */
package com.sx.flyfish.repos.data.vo

data class ToUser(
    val avatar: String,
    val id: Int,
    val name: String,
    val sex: Any,
    val valid_post_count: String
)
