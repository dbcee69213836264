/*
 * Joins a nullable list of strings into one string.
 */
package com.evterio.mvvmlibs.utils

/**
 * List 工具
 */
object ListUtil {

    /**
     * 用分隔符拼接列表，如 jointString(",", listOf("1", "2")) = "1,2"
     */
    @JvmStatic
    fun jointString(separator: String, list: List<String>?): String {
        // A null list gives an empty string, as does an empty one.
        return list?.joinToString(separator) ?: ""
    }
}
