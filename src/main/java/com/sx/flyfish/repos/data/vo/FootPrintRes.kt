/*
 * Holds one footprint entry for a post; cover_image is typed Any, so callers must check its type
 * before use.
 */
package com.sx.flyfish.repos.data.vo

data class FootPrintRes(
    val cover_image: Any,
    val post_id: Int,
    val time: String,
    val title: String,
    val type: String
)
