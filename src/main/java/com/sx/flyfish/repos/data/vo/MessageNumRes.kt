/*
 * Bundles four read-only Int counts into one Serializable value.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class MessageNumRes(
    val annunciate_count: Int,
    val comment_count: Int,
    val follower_count: Int,
    val like_count: Int
) : Serializable
