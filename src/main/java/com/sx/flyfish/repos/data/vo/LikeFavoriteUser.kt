/*
 * Holds a record of user and post fields; only id stays reassignable after construction.
 */
package com.sx.flyfish.repos.data.vo

data class LikeFavoriteUser(
    var id:String,
    val title:String,
    val details:String,
    val content:String,
    val avatar:String,
    val is_following:Boolean,
    val cover_image:String,
    val post_id:String,
    val post_type:String,
    val type:String,
    val user_id:String,
    val user_name:String)
