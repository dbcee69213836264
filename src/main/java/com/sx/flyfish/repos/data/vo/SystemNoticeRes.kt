/*
 * Immutable record holding a notice's id, title, content, details and time strings.
 */
package com.sx.flyfish.repos.data.vo

data class SystemNoticeRes(
    val content: String,
    val created_at: String,
    val details: String,
    val id: Int,
    val title: String,
    val updated_at: String
)
