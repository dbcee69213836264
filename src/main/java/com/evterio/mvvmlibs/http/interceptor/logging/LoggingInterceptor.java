/*
 * Logs each OkHttp exchange to logcat at a configurable detail level and priority. intercept
 * passes the request straight on when logging is off or the level is NONE. Otherwise it logs the
 * request, times the call, and logs either the response or the failure. Each direction is built
 * into one string, so it prints as a single log entry under its own tag.
 */
package com.evterio.mvvmlibs.http.interceptor.logging;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 网络请求日志拦截器，按 {@link Level} 用 android.util.Log 打印请求和响应
 */
public class LoggingInterceptor implements Interceptor {

    /** 打印 body 的最大长度 */
    private static final long MAX_BODY_LENGTH = 64 * 1024L;

    /**
     * Holds the Builder itself rather than a copy, so settings changed on it after build() apply
     * to later requests.
     */
    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!builder.isLoggable || builder.level == Level.NONE) {
            return chain.proceed(request);
        }
        logRequest(request);

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // A failed call is logged under the response tag and rethrown, so the caller still
            // sees the error.
            log(builder.responseTag, "<-- HTTP FAILED: " + e);
            throw e;
        }
        // The time covers the whole rest of the chain, e.g. a 35 ms round trip prints as (35ms).
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        logResponse(response, tookMs);
        return response;
    }

    private void logRequest(Request request) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            appendHeaders(sb, request.headers());
        }
        RequestBody body = request.body();
        if (builder.level == Level.BODY && body != null) {
            // One-shot and duplex bodies are skipped because writing them into the buffer here
            // would use them up before they are sent. Bodies over 64 KiB and bodies that are not
            // text are skipped as well.
            if (body.isDuplex() || body.isOneShot() || body.contentLength() > MAX_BODY_LENGTH || !isText(body.contentType())) {
                sb.append("\n(").append(body.contentLength()).append("-byte body omitted)");
            } else {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                sb.append('\n').append(buffer.readString(charset(body.contentType())));
            }
        }
        log(builder.requestTag, sb.toString());
    }

    private void logResponse(Response response, long tookMs) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append("<-- ").append(response.code());
        // HTTP/2 responses carry an empty message, which is left out so the line reads e.g. "<--
        // 200" followed by the URL.
        if (!response.message().isEmpty()) {
            sb.append(' ').append(response.message());
        }
        sb.append(' ').append(response.request().url()).append(" (").append(tookMs).append("ms)");
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            appendHeaders(sb, response.headers());
        }
        ResponseBody body = response.body();
        if (builder.level == Level.BODY && body != null) {
            if (isText(body.contentType())) {
                // peekBody copies at most 64 KiB without consuming the body, so the caller can
                // still read the full response.
                ResponseBody peek = response.peekBody(MAX_BODY_LENGTH);
                sb.append('\n').append(peek.string());
            } else {
                sb.append("\n(binary body omitted)");
            }
        }
        log(builder.responseTag, sb.toString());
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    private static boolean isText(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        String subtype = contentType.subtype().toLowerCase();
        return "text".equals(contentType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain") || subtype.contains("html");
    }

    private static Charset charset(MediaType contentType) {
        // Uses the charset parameter of the content type when present, otherwise UTF-8.
        Charset charset = contentType == null ? null : contentType.charset(StandardCharsets.UTF_8);
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }

    private void log(String tag, String msg) {
        // Types outside Log.VERBOSE (2) to Log.ASSERT (7) fall back to INFO, e.g. log(10) prints
        // at INFO.
        int priority = builder.type < Log.VERBOSE || builder.type > Log.ASSERT ? Log.INFO : builder.type;
        Log.println(priority, tag, msg);
    }

    public static class Builder {
        private boolean isLoggable = true;
        private Level level = Level.BASIC;
        private int type = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";

        /**
         * 是否打印日志
         */
        public Builder loggable(boolean isLoggable) {
            this.isLoggable = isLoggable;
            return this;
        }

        /**
         * 打印的等级
         */
        public Builder setLevel(Level level) {
            // A null level is stored as NONE, which turns logging off in intercept.
            this.level = level == null ? Level.NONE : level;
            return this;
        }

        /**
         * 打印类型，android.util.Log 的优先级（如 Log.INFO = 4）
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        /**
         * 请求的 Tag
         */
        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        /**
         * 响应的 Tag
         */
        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
