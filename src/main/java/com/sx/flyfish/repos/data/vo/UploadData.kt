package com.sx.flyfish.repos.data.vo

/**
 * 上传图片/视频的返回，url 为文件地址
 */
data class UploadData(
    val url: String
)
