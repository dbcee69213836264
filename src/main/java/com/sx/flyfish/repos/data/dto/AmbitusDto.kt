/*
 * Immutable holder of seven non-null strings; page and offset are also text.
 */
package com.sx.flyfish.repos.data.dto

data class AmbitusDto(
    val extensions: String,
    val key: String,
    val keywords: String,
    val location: String,
    val offset: String,
    val page: String,
    val types: String
)
