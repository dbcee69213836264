package com.sx.flyfish.ui.mine.collect

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.MyPosterBean

/**
 * 我的收藏
 */
class CollectVM(app: Application) : BaseViewModel<AppRepos>(app) {

    var page = 1
    var myPosterData = MutableLiveListData<MyPosterBean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面本身不请求，进入时加载收藏列表
        getMyPoster()
    }

    private fun getMyPoster() {
        showLoadingDialog()
        launch(
            { mModel.getMyPoster(page, "favorte", "") },
            {},
            { myPosterData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    /**
     * 取消收藏，成功后刷新列表
     */
    fun editLikeFavorite(type: String, ids: String) {
        showLoadingDialog()
        launch(
            { mModel.editLikeFavorite(type, ids) },
            {
                page = 1
                getMyPoster()
            },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }
}
