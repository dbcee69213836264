/*
 * Minimal serializable user record: id, name, avatar and sex only.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class UserY(
        val avatar: String,
        val id: Int,
        val name: String,
        val sex: String
):Serializable
