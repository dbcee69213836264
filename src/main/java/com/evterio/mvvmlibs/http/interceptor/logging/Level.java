package com.evterio.mvvmlibs.http.interceptor.logging;

/** An enumeration of levels at which the HTTP logging interceptor can log. */
public enum Level {
    /**
     * Logs nothing. Each later level logs everything the one before it does, plus more.
     */
    NONE,
    /** log请求和响应行 no headers or body. */
    BASIC,
    /** log请求和响应行和头 no body. */
    HEADERS,
    /** log请求和响应行和头和主体. */
    BODY
}
