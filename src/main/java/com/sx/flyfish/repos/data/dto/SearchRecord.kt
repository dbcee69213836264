/*
 * Pairs search text with a time; unlike SearchRecordDto, either may be null.
 */
package com.sx.flyfish.repos.data.dto

data class SearchRecord(
    val search: String?,
    val time: String?
)
