/*
 * Serializable record of nullable content and type, stored as the history of OfficialMessRes.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class OfficialHistory(
    val content: String?,
    val type: String?
): Serializable
