/*
 * Immutable user summary with the same fields as ToUser, but sex is a String.
 */
package com.sx.flyfish.repos.data.vo

data class UserComment(
    val avatar: String,
    val id: Int,
    val name: String,
    val sex: String,
    val valid_post_count: String
)
