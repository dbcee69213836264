package com.sx.flyfish.ui.mine.release

import android.app.Application
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.MyPosterBean

/**
 * 我的发布、收藏、赞过的帖子
 */
class MyPosterVM(app: Application) : BaseViewModel<AppRepos>(app) {

    var page = 1
    var myPosterData = MutableLiveListData<MyPosterBean>()

    /**
     * @param type release 发布 / favorte 收藏 / like 赞过
     * @param state 发布状态 1 已发布 / 0 审核中 / 2 审核失败，其他类型为空
     */
    fun getMyPoster(type: String, state: String) {
        launch(
            { mModel.getMyPoster(page, type, state) },
            {},
            { myPosterData.postValue(it) },
            { _, _ -> },
            {}
        )
    }
}
