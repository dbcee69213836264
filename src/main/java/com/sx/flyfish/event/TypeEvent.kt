package com.sx.flyfish.event

/**
 * 选中分类的事件，id 为分类id
 */
class TypeEvent(val id: String)
