package com.sx.flyfish.repos.data.vo

/**
 * 广告
 */
data class AdVO(
    val image: String,
    val link: String,
    val on_sale: Int,
    val title: String,
    val type: String,

    val link_type: String
)
