/*
 * Holds a key, its expiry and a typed access token.
 */
package com.sx.flyfish.repos.data.vo

data class VerifyCodeVO(
    val key: String,
    val expired_at: String,
    val access_token: String,
    val token_type: String
)
