/*
 * Immutable value type for an app version entry; deleted_at is typed Any, so it accepts any
 * non-null value.
 */
package com.sx.flyfish.repos.data.vo

data class AppVersionRes(
    val created_at: String,
    val deleted_at: Any,
    val description: String,
    val id: Int,
    val is_enforce: Boolean,
    val link: String,
    val name: String,
    val platform: String,
    val state: Boolean,
    val updated_at: String,
    val version: String
)
