/*
 * Serializable message record with time, type, unread count and a nullable OfficialHistory, which
 * is Serializable too, so Java serialization can write it.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class OfficialMessRes(
    val history: OfficialHistory?,
    val time: String,
    val type: String,
    val unread_count: Int
): Serializable
