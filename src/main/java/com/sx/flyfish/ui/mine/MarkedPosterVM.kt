/*
 * Shared view model for the favourited and liked poster lists, which differ only in the type
 * string passed by each subclass. On create it loads the current page of that type into
 * myPosterData. Undoing a mark reloads from page 1.
 */
package com.sx.flyfish.ui.mine

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.MyPosterBean

/**
 * 我收藏的（CollectVM）、我赞过的（MyLikeVM）帖子：只有类型不同
 * 泛型留给子类：BaseViewModel 从直接父类的泛型参数创建 Model
 * @param type favorte 收藏 / like 赞过
 */
open class MarkedPosterVM<M : AppRepos>(app: Application, private val type: String) : BaseViewModel<M>(app) {

    var page = 1
    var myPosterData = MutableLiveListData<MyPosterBean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面本身不请求，进入时加载列表
        getMyPoster()
    }

    private fun getMyPoster() {
        showLoadingDialog()
        launch(
            { mModel.getMyPoster(page, type, "") },
            {},
            { myPosterData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    /**
     * 取消收藏/点赞，成功后刷新列表
     */
    fun editLikeFavorite(type: String, ids: String) {
        // The type argument of this method goes to editLikeFavorite, while the refresh afterwards
        // uses the constructor's type. Errors are toasted.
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
