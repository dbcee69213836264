/*
 * Requires type, password and password_confirmation; old_password and verify_phone_key may be
 * null.
 */
package com.sx.flyfish.repos.data.dto

data class ForgetPassDto(
    val type: String,
    val password: String,
    val password_confirmation: String,
    val old_password:String?,
    val verify_phone_key: String?
)
