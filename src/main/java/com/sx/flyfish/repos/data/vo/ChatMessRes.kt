/*
 * Serializable chat entry that combines a ChatUser, an unread count and a nullable ChatHistory.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class ChatMessRes(
    val history: ChatHistory?,
    val time: String,
    val unread_count: Int,
    val user: ChatUser
): Serializable{


}
