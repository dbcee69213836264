/*
 * Immutable record of one poster, with its counts, cover image, state, draft flag and a nullable
 * author.
 */
package com.sx.flyfish.repos.data.vo

data class MyPosterBean(
    val comment_count: Int,
    val cover_image: String,
    val favoriter_count: Int,
    val id: String,
    val type: String,
    val state: Int,
    val like_count: String,
    val title: String,
    val user: MyPosterUser?,
    val isDraft: Boolean
)
