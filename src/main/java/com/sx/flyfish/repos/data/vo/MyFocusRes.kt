/*
 * Carries a user's profile text, counts and visibility flags as one read-only Serializable value.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

/**
 * Generated equals and hashCode use all nineteen constructor properties, so two instances match
 * only when every field matches.
 */
data class MyFocusRes(
    val avatar: String,
    val followers_count: Int,
    val followings_count: Int,
    val id: Int,
    val introduction: String,
    val is_certification: Boolean,
    val is_following: Boolean,
    val is_followedby: Boolean,
    val is_hide_favorte: Boolean,
    val is_hide_followers: Boolean,
    val is_hide_followings: Boolean,
    val is_hide_release: Boolean,
    val like_count: Int,
    val share_count: Int,
    val name: String,
    val post_failed_count: Int,
    val valid_post_count: Int,
    val post_under_count: Int,
    val state: Int
) : Serializable
