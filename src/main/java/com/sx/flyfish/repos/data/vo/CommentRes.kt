/*
 * Holds a comment with its nested ReplyRes list; replies is the only var, so the list can be
 * replaced after construction, and the counts mix String and Int types.
 */
package com.sx.flyfish.repos.data.vo

data class CommentRes(
    val at_user: AtUser,
    val at_user_id: Int,
    val content: String,
    val created_at: String,
    val deleted_at: String,
    val id: Int,
    val like_count: String,
    val post_id: Int,
    var replies: List<ReplyRes>,
    val replies_count: String,
    val reply_count: Int,
    val updated_at: String,
    val user: UserComment,
    val user_id: Int,
    val is_like: Boolean
)
