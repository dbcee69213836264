/*
 * Stores the login token, two keys and a phone number in SPUtils under fixed keys, and each getter
 * returns an empty string when nothing is stored. Saving the token also updates the Authorization
 * header that HttpRequest sends by default.
 */
package com.sx.flyfish.repos.local

import com.evterio.mvvmlibs.http.HttpRequest
import com.evterio.mvvmlibs.utils.SPUtils

object LocalSourceImpl : ILocalSource {
    override fun saveToken(token: String) {
        SPUtils.putValue("token", token);
        // The header is set from the value read back from SPUtils, not from the argument, so it
        // matches what is stored; MainActivity's logout handler resets this header to an empty
        // string.
        HttpRequest.addDefaultHeader("Authorization", SPUtils.getValue("token",""));
    }

    override fun getToken(): String {
        return  SPUtils.getValue("token","");
    }

    override fun saveKEY(key: String) {
        SPUtils.putValue("key", key);
    }

    override fun getKEY(): String {
        return SPUtils.getValue("key","")
    }

    override fun savePhoneKEY(key: String) {
        SPUtils.putValue("phone_key", key);
    }

    override fun getPhoneKEY(): String {
        return  SPUtils.getValue("phone_key","")
    }
    override fun getPHONE(): String {
        return  SPUtils.getValue("phone","")
    }

    override fun savePHONE(phone: String) {
        SPUtils.putValue("phone", phone);
    }

}
