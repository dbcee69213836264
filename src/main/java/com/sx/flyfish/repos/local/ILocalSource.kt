package com.sx.flyfish.repos.local

/**
 * Local storage for the login token, the keys and the phone number.
 */
interface ILocalSource {
    /**
     * 设置 Token
     * @param token Token
     */
    fun saveToken(token: String)

    /**
     * 获取 Token
     */
    fun getToken():String

    /**
     * 保存秘钥
     */
    fun saveKEY(key:String)

    fun getKEY():String

    fun savePhoneKEY(key:String)

    fun getPhoneKEY():String


    fun savePHONE(phone: String)

    fun getPHONE(): String



}
