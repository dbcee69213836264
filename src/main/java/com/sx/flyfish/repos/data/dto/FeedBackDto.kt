package com.sx.flyfish.repos.data.dto

data class FeedBackDto(
    val type: String?,
    val content: String?,
    val image: MutableList<String>?,
    val date: String?
)
