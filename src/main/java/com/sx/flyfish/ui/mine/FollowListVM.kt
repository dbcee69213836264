/*
 * Shared view model for the fans and followings lists, which differ only in the type string passed
 * by each subclass. On create it loads the current page of that type into myFollowData. A follow
 * toggle reloads from page 1.
 */
package com.sx.flyfish.ui.mine

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.event.UpInfoEvent
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.MyFocusRes

/**
 * 我的粉丝（MyFansVM）、我的关注（MyFocusVM）：只有类型不同
 * 泛型留给子类：BaseViewModel 从直接父类的泛型参数创建 Model
 * @param type followers 粉丝 / followings 关注
 */
open class FollowListVM<M : AppRepos>(app: Application, private val type: String) : BaseViewModel<M>(app) {

    var page = 1
    var myFollowData = MutableLiveListData<MyFocusRes>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面只在下拉时请求，进入时先加载第一页
        getMyFocusOrFans(type)
    }

    /**
     * The dialog is shown for every load, including the reload after editFollower, and it is
     * dismissed in the end lambda.
     */
    fun getMyFocusOrFans(type: String) {
        showLoadingDialog()
        launch(
            { mModel.getMyFocusOrFans(page, type) },
            {},
            { myFollowData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    // 关注/取消关注，成功后刷新列表
    fun editFollower(id: Int) {
        showLoadingDialog()
        launch(
            { mModel.editFollower(id) },
            {
                // After a successful toggle, UpInfoEvent is posted and page 1 is reloaded with the
                // constructor's type.
                RxBus.getDefault().post(UpInfoEvent())
                page = 1
                getMyFocusOrFans(type)
            },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }
}
