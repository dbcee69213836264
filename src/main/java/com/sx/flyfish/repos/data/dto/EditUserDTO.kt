/*
 * Holds ten nullable strings, so any may be left unset; the is_hide flags are text, not booleans.
 */
package com.sx.flyfish.repos.data.dto

data class EditUserDTO(
    val avatar: String?,
    val name: String?,
    val birthdate: String?,
    val interest: String?,
    val introduction: String?,
    val sex: String?,
    val is_hide_favorte: String?,
    val is_hide_release: String?,
    val is_hide_followings: String?,
    val is_hide_followers: String?
)
