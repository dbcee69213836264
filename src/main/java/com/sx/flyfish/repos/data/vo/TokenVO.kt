/*
 * Immutable token record with access token, token type and Long expiry.
 */
package com.sx.flyfish.repos.data.vo

data class TokenVO(
    val access_token: String,
    val token_type: String,
    val expires_in: Long
)
