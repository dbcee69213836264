/*
 * Holds an id, type and content, with at_user_id as a nullable Int.
 */
package com.sx.flyfish.repos.data.dto

data class RepliesPostDto(
    val id: Int,
    val type: String,
    val content: String,
    val at_user_id: Int?
)
