package com.sx.flyfish.repos.data.vo

/**
 * like_count is a String but reply_count is an Int; convert before comparing or summing counts.
 */
data class ReplyRes(
    val at_user: UserAt, //@谁了，用户对象
    val comment_id: Int,//关联评论的id
    val content: String,//留言
    val created_at: String,//创建时间
    val id: Int,//留言id
    val like_count: String,//点赞数量
    val to_user: ToUser,//用户对象
    val type: String,//类型
    val updated_at: String,//修改时间
    val user: ReUser,//用户对象
    val reply_count: Int,//回复数量
    val user_id: Int, //用户id
    val is_like: Boolean//是否点赞
)
