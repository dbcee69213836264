package com.sx.flyfish.repos.data.vo

//屏蔽状态
data class ShieldRes(
    val is_shield: Boolean//是否屏蔽
)
