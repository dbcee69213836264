/*
 * Pairs an integer id with a keyword string in one immutable value.
 */
package com.sx.flyfish.repos.data.vo

data class KeyWorkRes(val id:Int,val keyword:String)
