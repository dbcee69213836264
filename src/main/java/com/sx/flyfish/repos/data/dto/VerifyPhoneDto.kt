package com.sx.flyfish.repos.data.dto

//手机号验证
data class VerifyPhoneDto(val verification_key: String, val verification_code: String)
