/*
 * Holds one lable string, and equality compares only that value.
 */
package com.sx.flyfish.repos.data.vo

data class LableRes(val lable:String)
