/*
 * Pairs a type string with ids, which are one string, not a list.
 */
package com.sx.flyfish.repos.data.dto

data class EditLikeFavorDto(
    val type: String,
    val ids:String
)
