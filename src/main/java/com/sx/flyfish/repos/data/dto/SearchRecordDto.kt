/*
 * Has the same two fields as SearchRecord, but search and time are non-null here.
 */
package com.sx.flyfish.repos.data.dto

data class SearchRecordDto(
    val search: String,
    val time: String
)
