/*
 * Serializable category tree node whose children holds further nodes; only isSel is mutable, and
 * it defaults to false.
 */
package com.sx.flyfish.repos.data.vo

import java.io.Serializable

data class CategoryChild(
    val avatar: String,
    val description: String,
    val id: String,
    val image: String,
    val name: String,
    val children:List<CategoryChild>,
    var isSel: Boolean=false
): Serializable
