/*
 * Holds one record: id, created_at and read_at strings, an is_show flag and LikeFavoriteUser data.
 */
package com.sx.flyfish.repos.data.vo

data class LikeFavoriteRes(
    val created_at: String,
    val data: LikeFavoriteUser,
    val id: String,
    val read_at: String,
    val is_show: Boolean)
