/*
 * Holds a key and its expiry time, both as text.
 */
package com.sx.flyfish.repos.data.vo

data class VerifyPhoneRes(
        val expired_at: String,
        val key: String
)
