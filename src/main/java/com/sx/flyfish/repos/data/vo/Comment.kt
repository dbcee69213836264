/*
 * Holds one comment on a post together with its UserY author; Java serialization of it fails
 * unless UserY is serializable too.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class Comment(
    val at_user_id: Int,
    val content: String,
    val created_at: String,
    val deleted_at: String,
    val id: Int,
    val like_count: String,
    val post_id: Int,
    val reply_count: String,
    val updated_at: String,
    val user: UserY,
    val user_id: Int
):Serializable
