/*
 * Lazily creates one SingleLiveEvent for each UI action (show or hide the loading dialog, open a
 * screen, close the screen) and caches it in a public nullable field. Repeated init calls return
 * the same instance, so the side that posts and the side that observes share one event.
 */
package com.evterio.mvvmlibs.event

/**
 * Desc: 事件回调
 */
class UIChangeLiveData {
    /**
     * 显示加载弹窗
     */
    fun initShowDialogEvent(): SingleLiveEvent<String?> {
        showDialogEvent = this.createLiveData(showDialogEvent)
        // The cast only narrows the nullable field type, because the field was assigned a non-null
        // value on the line above.
        return showDialogEvent as SingleLiveEvent<String?>
    }

    /**
     * 隐藏加载弹窗
     */
    fun initDismissDialogEvent(): SingleLiveEvent<Any?> {
        dismissDialogEvent = this.createLiveData(dismissDialogEvent)
        return dismissDialogEvent as SingleLiveEvent<Any?>
    }

    /**
     * 跳转界面
     */
    fun initStartActivityEvent(): SingleLiveEvent<Map<String, Any>> {
        startActivityEvent = this.createLiveData(startActivityEvent)
        return startActivityEvent as SingleLiveEvent<Map<String, Any>>
    }

    /**
     * 关闭当前界面
     */
    fun initFinishEvent(): SingleLiveEvent<Void?> {
        finishEvent = this.createLiveData(finishEvent)
        return finishEvent as SingleLiveEvent<Void?>
    }

    /**
     * 显示加载弹窗
     */
    var showDialogEvent: SingleLiveEvent<String?>? = null

    /**
     * 隐藏加载弹窗
     */
    var dismissDialogEvent: SingleLiveEvent<Any?>? = null

    /**
     * 跳转界面
     */
    var startActivityEvent: SingleLiveEvent<Map<String, Any>>? = null

    /**
     * 关闭当前界面
     */
    var finishEvent: SingleLiveEvent<Void?>? = null

    /**
     * Returns the given event when it is non-null, or else a new one. The init methods store the
     * result back into their field, which makes creation happen only once.
     */
    private fun <T> createLiveData(liveData: SingleLiveEvent<T>?): SingleLiveEvent<T> {
        return liveData ?: SingleLiveEvent()
    }
}
