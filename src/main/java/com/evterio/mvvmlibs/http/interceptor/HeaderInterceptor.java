/*
 * Adds a shared, changeable set of headers to each outgoing OkHttp request, reading the map afresh
 * on every call.
 */
package com.evterio.mvvmlibs.http.interceptor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加公共请求头
 * 每次请求时读取传入的 ArrayMap，之后对它的修改（如更新 Authorization）会作用到后续请求
 */
public class HeaderInterceptor implements Interceptor {

    private final ArrayMap<String, String> mHeaders;

    public HeaderInterceptor(ArrayMap<String, String> headers) {
        this.mHeaders = headers;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headers;
        // Copying under the map's lock stops a writer that locks the same map from changing it
        // mid-iteration.
        synchronized (mHeaders) {
            headers = new HashMap<>(mHeaders);
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                // Entries with a null key or value are skipped. header() replaces any header of
                // the same name already on the request.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
