/*
 * Carries comment content with an optional at_user_id that may be null.
 */
package com.sx.flyfish.repos.data.dto

data class CommetnPostDto(
    val content: String,
    val at_user_id: Int?
)
