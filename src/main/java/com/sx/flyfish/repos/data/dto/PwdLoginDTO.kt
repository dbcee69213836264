/*
 * Pairs a phone number with a password, both as non-null strings.
 */
package com.sx.flyfish.repos.data.dto

data class PwdLoginDTO(
    val phone: String,
    val password: String
)
