/*
 * Carries one non-null phone string; data class compares instances by value.
 */
package com.sx.flyfish.repos.data.dto

data class VerifyCodeDTO(val phone: String)
