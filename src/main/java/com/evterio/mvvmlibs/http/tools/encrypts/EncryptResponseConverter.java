/*
 * Decrypts a Retrofit response whose JSON envelope carries an encrypted payload. The whole body is
 * parsed as a JsonObject, and its data member must be an object holding string aesKey and data
 * fields. These are passed to EncryptionDecryptUtils.decrypt with the server public key, and the
 * decrypted JSON text is parsed into the target type. Every failure surfaces as an IOException,
 * and the body is always closed.
 */
package com.evterio.mvvmlibs.http.tools.encrypts;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.evterio.mvvmlibs.http.impl.IBaseResponse;
import com.evterio.mvvmlibs.http.tools.EncryptionDecryptUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 接口响应返回处理（加密）
 */
public class EncryptResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;
    private final String serverPubKey;

    public EncryptResponseConverter(Gson gson, Type type, String serverPubKey) {
        this.gson = gson;
        this.type = type;
        this.serverPubKey = serverPubKey;
    }

    /**
     * (后台返回的是IBaseResponse实体)
     * @param value
     * @return
     * @throws IOException
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        // The reader streams the body's characters and is consumed only once, inside the try.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());

        try {
			JsonObject result = gson.getAdapter(JsonObject.class).read(jsonReader); //IBaseResponse 是接口，Gson 无法实例化：取信封的 data
			// Trailing content after the first JSON value is rejected instead of ignored.
			if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
				throw new JsonIOException("JSON document was not fully consumed.");
			}
			// If the envelope has no data member, Gson returns null here, and the next line's
			// NullPointerException is caught and wrapped below.
			Map<String,String> resultMapData = gson.fromJson(result.get("data"), new TypeToken<Map<String, String>>() {}.getType());
			String encryptAesKey = resultMapData.get("aesKey");
			String encryptData = resultMapData.get("data");
            String jsonStr = EncryptionDecryptUtils.decrypt(encryptAesKey, encryptData, serverPubKey);
            return gson.fromJson(jsonStr, type);
        } catch (Exception e){
            // Parse, key and cipher errors alike are rethrown as IOException with the original as
            // cause.
            throw new IOException("加密响应解密失败", e);
        } finally {
            // The body is closed on success and on failure.
            value.close();
        }
    }


}
