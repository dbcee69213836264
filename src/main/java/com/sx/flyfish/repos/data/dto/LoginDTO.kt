/*
 * Holds a verification key and code, plus a wechatauth_key that may be null.
 */
package com.sx.flyfish.repos.data.dto

data class LoginDTO(
    val verification_key: String,
    val verification_code: String,
    val wechatauth_key: String?
)
