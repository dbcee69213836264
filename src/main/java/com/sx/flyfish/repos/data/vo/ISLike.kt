/*
 * Wraps a single is_like boolean in an immutable value.
 */
package com.sx.flyfish.repos.data.vo

data class ISLike(val is_like:Boolean)
