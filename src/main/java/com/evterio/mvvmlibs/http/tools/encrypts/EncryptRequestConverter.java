/*
 * Converts a request body object into a form-encoded encrypted payload. The value is serialised to
 * JSON with Gson, passed through EncryptionDecryptUtils.encryption, and the resulting aesKey and
 * data strings are URL-encoded into an aesKey=…&data=… form body.
 */
package com.evterio.mvvmlibs.http.tools.encrypts;

import com.google.gson.Gson;
import com.evterio.mvvmlibs.http.tools.EncryptionDecryptUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 请求加解密
 */
public class EncryptRequestConverter<T> implements Converter<T, RequestBody> {

    /**
     * Form encoding matches the key=value&key=value body built in convert.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/x-www-form-urlencoded");
    private static final String UTF_8 = "UTF-8";

    private final Gson gson;

    private String clientPriKey;

    public EncryptRequestConverter(Gson gson, String clientPriKey) {
        this.gson = gson;
        this.clientPriKey = clientPriKey;
    }

        @Override
        public RequestBody convert(T value) throws IOException {
            // JSON is produced from the value's runtime class before it is encrypted.
            String jsonStr = gson.toJson(value);
            Map<String, Object> encryptData = EncryptionDecryptUtils.encryption(jsonStr,clientPriKey);
            if (null != encryptData) {
                // URL encoding keeps Base64 characters such as +, / and = intact in the form body.
                String encryptAesKey = URLEncoder.encode((String) encryptData.get("aesKey"), UTF_8);
                String encryptStr = URLEncoder.encode((String) encryptData.get("data"), UTF_8);
                return RequestBody.create("aesKey=" + encryptAesKey + "&data=" + encryptStr, MEDIA_TYPE);
            }
            // This is reached only when encryption returned null after swallowing an exception.
            return null;
        }
}
