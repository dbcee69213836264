/*
 * Bundles report type, content, an image list, mold and mold_id, all non-null.
 */
package com.sx.flyfish.repos.data.dto

data class ReportDto(
    val type:String,
    val content:String,
    val image:List<String>,
    val mold:String,
    val mold_id:String
)
