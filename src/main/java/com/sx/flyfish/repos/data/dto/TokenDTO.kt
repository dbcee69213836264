/*
 * Wraps one nullable access token string in an immutable value holder.
 */
package com.sx.flyfish.repos.data.dto

data class TokenDTO(val accessToken: String?)
