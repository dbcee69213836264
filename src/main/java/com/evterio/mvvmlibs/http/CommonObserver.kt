/*
 * Receives RxJava streams of IBaseResponse and turns each response or error into callbacks. On
 * subscribe it checks connectivity and may show the view model's loading dialog. onNext tells
 * success from failure by the response's own flag, and onError maps exceptions to a code and a
 * message. Every failure goes through onFailed, which shows a toast and then calls onComplete.
 * onComplete hides the dialog only when one was requested.
 */
package com.evterio.mvvmlibs.http

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.evterio.mvvmlibs.base.BaseModel
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.http.impl.IBaseResponse
import com.evterio.mvvmlibs.utils.NetworkUtils
import com.evterio.mvvmlibs.utils.ToastUtils
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Desc:  请求结果观察者
 */
abstract class CommonObserver<T : Any, VM : BaseViewModel<BaseModel>>(
        private val viewModel: VM? = null,
        private val isShowDialog: Boolean = false,

        ) : Observer<IBaseResponse<T>> {

    /**
     * Holds the latest response from onNext. Reading it before any onNext has arrived throws,
     * because it is lateinit.
     */
    lateinit var mBaseResult: IBaseResponse<T>

    open fun onStart() {
        // 拦截判断网络状态
        if (!NetworkUtils.isConnected()) {
            // Returns before the dialog is shown. onComplete still runs, so any completion
            // override sees the end.
            onComplete()
            return
        }
        // 判断是否显示加载 弹框
        if (null != viewModel && isShowDialog) {
            viewModel.showLoadingDialog()
        }
    }

    override fun onSubscribe(d: Disposable) {
        onStart()
    }

    override fun onNext(entity: IBaseResponse<T>) {
        mBaseResult = entity
        // 获取接口code值
        val code: Int? = entity.code()
        val msg: String? = entity.msg()
        // A null code is reported as failure -2, and neither onSuccess nor onResult runs.
        if (null == code) {
            onFailed(-2, "实体状态码为 null")
            return
        }
        if (entity.isSuccess()) {
            // onSuccess runs before onResult. onResult is skipped when data() is null, so a
            // successful response without data reaches only onSuccess.
            onSuccess()
            // 判断是否有数据
            entity.data()?.let { onResult(it) }
        } else {
            onFailed(code, msg)
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        val msg: String?
        // 请求出现网络错误
        if (e is HttpException) {
            // Status errors keep their HTTP status as the failure code. For example, a 503
            // response calls onFailed(503, ...). Statuses that are not listed get a generic
            // message.
            when (e.code()) {
                404 -> {
                    msg = "404 服务器无响应 "
                }
                500 -> {
                    msg = "500 服务器执行超时"
                }
                503 -> {
                    msg = "503 服务器不可用"
                }
                403 -> {
                    msg = "403 请求被拒绝"
                }
                408 -> {
                    msg = "408 服务器执行超时 "
                }
                else -> {
                    msg = "网络错误"
                }
            }
            onFailed(e.code(), msg)
            return
        }

        // Every non-HTTP error uses code -100. An unlisted exception type falls back to its own
        // message, which may be null, and then no toast is shown.
        msg = when (e) {
            is SocketTimeoutException -> {
                "连接超时"
            }
            is ConnectException -> {
                "连接失败, 请检查网络"
            }
            is UnknownHostException -> {
                "主机地址未知"
            }
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                "解析错误"
            }
            is IndexOutOfBoundsException -> {
                "数组异常"
            }
            else -> e.message
        }
        onFailed(-100, msg)
    }

    open fun onSuccess() {

    }

    /**
     * Shows a toast for a non-null message and then calls onComplete to hide the dialog. Overrides
     * that skip super must hide the dialog themselves.
     */
    open fun onFailed(code: Int, msg: String?) {
        msg?.let { ToastUtils.showShort(it) }
        onComplete()
    }

    /**
     * Hides the dialog only when a view model was given and isShowDialog is true, which is the
     * same condition onStart uses to show it.
     */
    override fun onComplete() {
        viewModel?.apply {
            if (isShowDialog) {
                viewModel.dismissLoadingDialog()
            }
        }
    }

    /**
     * 请求返回数据回调
     */
    abstract fun onResult(result: T)
}
