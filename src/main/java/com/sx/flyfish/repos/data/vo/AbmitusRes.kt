package com.sx.flyfish.repos.data.vo

import java.io.Serializable

/**
 * 地点(POI)信息
 */
data class AbmitusRes(
    var name: String?,
    var adcode: String?,
    var address: String?,
    var adname: String?,
    var citycode: String?,
    var cityname: String?,
    val id: String?,
    var location: String?,
    var pcode: String?,
    var pname: String?,
    var type: String?,
    var typecode: String?
): Serializable
