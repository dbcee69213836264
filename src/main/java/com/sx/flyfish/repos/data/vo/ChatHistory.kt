/*
 * Serializable chat record whose type and content may be null, each tied to one ChatUser.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class ChatHistory(
    val id: Int,
    val status: String,
    val type: String?,
    val content: String?,
    val created_at: String,
    val user: ChatUser
): Serializable {


}
