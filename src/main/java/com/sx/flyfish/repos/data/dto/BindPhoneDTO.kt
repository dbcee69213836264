/*
 * Immutable holder of three required strings, two keys and a verification code.
 */
package com.sx.flyfish.repos.data.dto

data class BindPhoneDTO(
    val verification_key: String,
    val verification_code: String,
    val verify_phone_key: String
)
