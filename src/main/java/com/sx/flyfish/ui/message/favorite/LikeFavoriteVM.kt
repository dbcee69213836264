/*
 * Notification list fixed to the "like" type, with getMyLikeFavoriteData exposing the inherited
 * protected list to observers.
 */
package com.sx.flyfish.ui.message.favorite

import android.app.Application
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes
import com.sx.flyfish.ui.message.NoticeListVM

/**
 * 赞和收藏
 */
class LikeFavoriteVM(app: Application) : NoticeListVM<AppRepos>(app, "like") {

    fun getMyLikeFavoriteData(): MutableLiveListData<LikeFavoriteRes> = noticeListData
}
