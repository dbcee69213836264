/*
 * Carries a post's title, type, body, media lists, location fields and pixel size; it is
 * Serializable and extends LitePalSupport, so LitePal can store it.
 */
package com.sx.flyfish.repos.data.dto

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * Every media and location field is nullable, and image list entries may themselves be null.
 */
data class PosterDto(
    val title: String,
    val type: String,
    val body: String,
    val category_ids:String?,
    val cover_image: String?,
    val image: List<String?>?,
    val video: List<String>?,
    val location: String?,
    val on_anonymous: String?,
    val place: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val width: Int,
    val height: Int,
    val tag: List<String>?
): Serializable,LitePalSupport()
