/*
 * Turns a response or a thrown exception into caller callbacks with a code and a message.
 * handleResult checks for a null response, then a null code, then isSuccess; on failure it passes
 * on the server's code and msg. handleException maps HTTP errors to their status code, and other
 * errors to -100 with a fixed hint. Both post a LogOutEvent on the shared RxBus when the code is
 * 401, before onFailed runs.
 */
package com.evterio.mvvmlibs.http

import android.net.ParseException
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.event.LogOutEvent
import com.evterio.mvvmlibs.http.impl.IBaseResponse
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Desc: 统一处理请求结果和异常
 */
object HttpHandler {

    /** 登录失效 */
    private const val CODE_UNAUTHORIZED = 401

    /**
     * 处理请求结果
     * 成功：onSuccess，然后有数据时 onResult(data)
     * 失败：onFailed(code, msg)；code 为 401 时发送退出登录事件
     */
    fun <T> handleResult(
        response: IBaseResponse<T>?,
        onSuccess: (() -> Unit)?,
        onResult: (T) -> Unit,
        onFailed: ((code: Int, msg: String?) -> Unit)?
    ) {
        // A null response gives code -1 and stops, so onSuccess and onResult never run.
        if (response == null) {
            onFailed?.invoke(-1, "请求结果为空")
            return
        }
        // 获取接口code值
        val code: Int? = response.code()
        if (code == null) {
            onFailed?.invoke(-2, "实体状态码为 null")
            return
        }
        // onSuccess runs even when data is null; onResult runs only with non-null data. For
        // example, a success with no data calls onSuccess alone.
        if (response.isSuccess()) {
            onSuccess?.invoke()
            // 判断是否有数据
            val data = response.data()
            if (data != null) {
                onResult(data)
            }
        } else {
            // The logout event is posted even when onFailed is null.
            if (code == CODE_UNAUTHORIZED) {
                RxBus.getDefault().post(LogOutEvent())
            }
            onFailed?.invoke(code, response.msg())
        }
    }

    /**
     * 处理请求异常：HTTP 错误码和网络、解析异常转换为 code + 提示文字
     */
    fun handleException(e: Exception, onFailed: (code: Int, msg: String?) -> Unit) {
        // 协程被取消（页面关闭）不算失败
        if (e is CancellationException) return
        // Printed only after the cancellation check, so cancelled coroutines stay silent.
        e.printStackTrace()
        // The HTTP status becomes the code; for example, 404 gives onFailed(404, ...). Any status
        // not listed gets the generic message.
        if (e is HttpException) {
            val msg = when (e.code()) {
                CODE_UNAUTHORIZED -> "登录已失效，请重新登录"
                403 -> "403 请求被拒绝"
                404 -> "404 服务器无响应"
                408 -> "408 服务器执行超时"
                500 -> "500 服务器执行超时"
                503 -> "503 服务器不可用"
                else -> "网络错误"
            }
            if (e.code() == CODE_UNAUTHORIZED) {
                RxBus.getDefault().post(LogOutEvent())
            }
            onFailed(e.code(), msg)
            return
        }
        // Order matters: the first matching branch wins, and the timeout, connect, unknown-host
        // and MalformedJsonException cases are IOException subclasses, so they must come before
        // the IOException branch. Unmatched exceptions pass their own message, which may be null.
        val msg = when (e) {
            is SocketTimeoutException -> "连接超时"
            is ConnectException -> "连接失败, 请检查网络"
            is UnknownHostException -> "主机地址未知"
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> "解析错误"
            is IOException -> "网络异常, 请检查网络"
            is IndexOutOfBoundsException -> "数组异常"
            else -> e.message
        }
        // Every exception other than an HTTP error shares code -100.
        onFailed(-100, msg)
    }
}
