/*
 * Holds four nullable fields; image is the only list, of strings.
 */
package com.sx.flyfish.repos.data.dto

data class FeedBackDto(
    val type: String?,
    val content: String?,
    val image: List<String>?,
    val date: String?
)
