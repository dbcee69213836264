/*
 * Holds one record: title, label, type, place and location strings, image and video lists,
 * comments, the author as UserX, and like, favoriter, comment, reply and view counts typed as
 * strings. Serializable lets it pass through java.io serialization.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class HomeFollowerRes(
    val city: String,
    val comment: List<Comment>,
    val comment_count: String,
    val cover_image: String,
    val created_at: String,
    val district: String,
    val favoriter_count: String,
    val id: Int,
    val images: List<String>,
    val is_comment: Boolean,
    val is_favoriter: Boolean,
    val is_like: Boolean,
    val label: String,
    val like_count: String,
    val location: String,
    val place: String,
    val province: String,
    val reply_count: String,
    val title: String,
    val type: String,
    val user: UserX,
    val user_id: Int,
    val video: List<String>,
    val view_count: String
): Serializable
