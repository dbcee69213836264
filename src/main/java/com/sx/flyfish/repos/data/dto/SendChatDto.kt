/*
 * Holds user_id, content and type as non-null strings, with user_id kept as a String.
 */
package com.sx.flyfish.repos.data.dto

data class SendChatDto(
    val user_id: String,
    val content: String,
    val type: String
)
