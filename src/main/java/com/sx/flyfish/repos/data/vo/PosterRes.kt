package com.sx.flyfish.repos.data.vo

//帖子
data class PosterRes(
    val city: String,//城市
    val comment_count: Int,//评论数
    val cover_image: String,//帖子图片
    val district: String,//地区
    val favoriter_count: String,//收藏数量
    val id: Int,//帖子id
    val is_comment: Boolean,//是否评论过
    val is_favoriter: Boolean,//是否收藏过
    val is_like: Boolean,//是否点赞
    val like_count: String,//点赞数量
    val location: String,
    val place: String,
    val province: String,
    val title: String,//帖子标题
    val type: String,//类型
    val user: UserRes,
    val user_id: Int,
    val view_count: Int//浏览数
)
