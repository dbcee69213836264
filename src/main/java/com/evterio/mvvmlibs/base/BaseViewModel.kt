/*
 * Base ViewModel that owns a model of type M, an Rx disposable container and the viewModelScope
 * coroutines. The model is either passed to the constructor or created from the subclass's generic
 * argument through RepositoryManager when the lifecycle's onCreate arrives (or earlier, via
 * createModel). Navigation, dialog and finish requests are posted to mUIChangeLiveData for the
 * view to observe. onCleared releases the model, clears Rx subscriptions and cancels the coroutine
 * scope, so no work started here outlives the ViewModel.
 */
package com.evterio.mvvmlibs.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.evterio.mvvmlibs.R
import com.evterio.mvvmlibs.app.RepositoryManager
import com.evterio.mvvmlibs.base.impl.IViewModel
import com.evterio.mvvmlibs.event.UIChangeLiveData
import com.evterio.mvvmlibs.http.HttpHandler
import com.evterio.mvvmlibs.http.impl.IBaseResponse
import com.evterio.mvvmlibs.utils.LogUtils
import com.evterio.mvvmlibs.utils.isMainThread
import com.evterio.mvvmlibs.utils.languageSwitch.LanguageUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

open class BaseViewModel<M: BaseModel>: AndroidViewModel, IViewModel {
    lateinit var mModel: M
    private var isAutoCreateRepo = true
    private var mCompositeDisposable: CompositeDisposable? = null

    var ui : UIChangeObservable ? = null
    val mUIChangeLiveData: UIChangeLiveData by lazy {
        UIChangeLiveData()
    }

    constructor(app: Application): super(app)

    /**
     * Supplying the model turns off auto-creation, so createModel does nothing and onCreate skips
     * LanguageUtils.attachBaseContext.
     */
    constructor(app: Application, model: M): this(app) {
        isAutoCreateRepo = false
        mModel = model
    }

    override fun registerRxBus() {
        super<IViewModel>.registerRxBus()
    }

    override fun removeRxBus() {
        super<IViewModel>.removeRxBus()
    }

    /**
     * 缓存Repo  默认true
     *
     * @return true 缓存
     *         false 不缓存
     */
    protected open fun isCacheRepo(): Boolean {
        return true
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (isAutoCreateRepo) {
            //初始化LanguageUtils
            LanguageUtils.attachBaseContext(getApplication())
        }
        createModel()
    }

    /**
     * 从泛型参数创建 Model（已有时不再创建）；Activity 的 ON_CREATE 在 onCreate 之后才分发，Activity 在 initData 之前先调用它
     */
    fun createModel() {
        if (isAutoCreateRepo) {
            // The isInitialized check makes repeated calls harmless: once mModel is set, later
            // calls leave it unchanged.
            if (!::mModel.isInitialized) {
                //如果没有mModel，尝试从泛型参数获取Model的实现类
                val t = javaClass.genericSuperclass
                var modelClass: Class<*>? = null
                if (t is ParameterizedType) {
                    val type = t.actualTypeArguments[0]
                    if (type is Class<*>) {
                        modelClass = type
                    }
                }
                // When no usable class is found, or the argument is BaseModel itself, mModel stays
                // uninitialized and reading it throws UninitializedPropertyAccessException.
                if (modelClass != null && modelClass != BaseModel::class.java) {
                    LogUtils.d("onCreate")
                    // isCacheRepo() lets subclasses choose whether RepositoryManager caches the
                    // repository instance.
                    mModel = RepositoryManager.getRepo(modelClass as Class<M>, isCacheRepo())
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<IViewModel>.onDestroy(owner)
    }

    override fun onCleared() {
        // Guarded because a model may never have been created, and touching an uninitialized
        // lateinit would throw.
        if (::mModel.isInitialized) {
            mModel.onCleared()
        }
        cancelAsyncTask()
    }

    /**
     * 关闭Rx订阅和协程启动的异步任务
     */
    private fun cancelAsyncTask() {
        mCompositeDisposable?.clear()
        // After this cancel, any later launch or launchUI on this scope does not run its block.
        viewModelScope.cancel()
    }


    /**
     * Map keys that startActivity uses to pass the target class and optional Bundle to the view.
     */
    object ParameterField {
        var CLASS: String = "CLASS"
        var CANONICAL_NAME: String = "CANONICAL_NAME"
        var BUNDLE: String = "BUNDLE"
    }


    /**
     * The container is created on first use; the argument is cast to Disposable, so any other
     * object throws ClassCastException.
     */
    fun addSubscribe(disposable: Any) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(disposable as Disposable)
    }

    open fun <T> addDisposable(completable: Completable, action: Action){
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        // The Completable does its work on the io scheduler and invokes action on the main thread;
        // the subscription is cleared in onCleared.
        mCompositeDisposable?.add(completable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(action))
    }

    fun showLoadingDialog() {
        showLoadingDialog(getApplication<Application>().getString(R.string.please_wait))
    }

    fun showLoadingDialog(msg: String?) {
        // setValue is only allowed on the main thread, so other threads fall back to postValue,
        // which delivers later.
        if(isMainThread()) {
            mUIChangeLiveData.showDialogEvent?.setValue(msg)
        } else {
            mUIChangeLiveData.showDialogEvent?.postValue(msg)
        }
    }

    fun dismissLoadingDialog() {
        if(isMainThread()) {
            // On the main thread call() fires the event at once; other threads post a null value
            // instead.
            mUIChangeLiveData.dismissDialogEvent?.call()
        } else {
            mUIChangeLiveData.dismissDialogEvent?.postValue(null)
        }
    }

    open fun startActivity(clz: Class<*>?) {
        startActivity(clz, null)
    }

    open fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val params: MutableMap<String, Any> = HashMap()
        // A null class throws NullPointerException here; the Bundle entry is added only when one
        // is given.
        params[ParameterField.CLASS] = clz!!
        if (bundle != null) {
            params[ParameterField.BUNDLE] = bundle
        }
        // postValue is used even on the main thread, so the navigation event is delivered
        // asynchronously.
        mUIChangeLiveData.startActivityEvent?.postValue(params)
    }

    fun finish() {
        mUIChangeLiveData.finishEvent?.call() }


    /**
     * 封装特定请求，获取结果并解析
     * @param block 请求函数
     * @param onSuccess 成功回调
     * @param onResult 结果回调
     * @param onFailed 失败回调
     * @param onComplete 协程执行完毕（成功或失败）回调
     * @param T 请求结果的类型
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> IBaseResponse<T>?,
        onSuccess: (() -> Unit)? = null,
        onResult: (T) -> Unit,
        onFailed: ((code: Int, msg: String?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        // Exceptions thrown by block or by HttpHandler.handleResult reach the catch; when onFailed
        // is null they are silently dropped.
        viewModelScope.launch{
            try {
                try {
                    //执行请求函数
                    val httpResponse = block()
                    //处理请求结果
                    HttpHandler.handleResult(httpResponse, onSuccess, onResult, onFailed)
                } catch (exception: Exception) {
                    onFailed?.let {
                        //全局错误处理
                        HttpHandler.handleException(exception, it)
                    }
                }
            } finally {
                // Runs after success, failure or cancellation alike, so it suits hiding a loading
                // dialog.
                onComplete?.invoke()
            }
        }
    }

    /**
     * 在viewModelScope中执行
     * @param block 执行函数
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch{
           block()
        }
    }

    /**
     * 返回一个Flow<T>，收集时执行block并发射其结果
     * @param block 执行函数
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow {
        // The flow is cold: block runs again on each collection and emits exactly one value.
        emit(block())
    }
}
