/*
 * Loads the current page of browsing history when the owner is created. Deleting records reloads
 * from page 1, and errors are toasted.
 */
package com.sx.flyfish.ui.mine.footprint

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.FootPrintRes

/**
 * 浏览历史
 */
class FootPrintVM(app: Application) : BaseViewModel<AppRepos>(app) {

    var page = 1
    var myFootPrintData = MutableLiveData<MutableList<FootPrintRes?>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面本身不请求，进入时加载浏览记录
        getBrowsing()
    }

    private fun getBrowsing() {
        showLoadingDialog()
        // The response is copied into a new ArrayList to match the MutableList<FootPrintRes?> type
        // of myFootPrintData.
        launch(
            { mModel.getBrowsing(page) },
            {},
            { myFootPrintData.postValue(ArrayList<FootPrintRes?>(it)) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    /**
     * 删除浏览记录，成功后刷新列表
     */
    fun editLikeFavorite(type: String, ids: String) {
        showLoadingDialog()
        launch(
            { mModel.editLikeFavorite(type, ids) },
            {
                // After a successful delete, page is reset to 1 so the reload shows the first page
                // again.
                page = 1
                getBrowsing()
            },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }
}
