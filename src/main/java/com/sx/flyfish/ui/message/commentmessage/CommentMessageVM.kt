/*
 * Notification list fixed to the "comment" type, with getMyLikeFavoriteData exposing the inherited
 * protected list so a view can observe it.
 */
package com.sx.flyfish.ui.message.commentmessage

import android.app.Application
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes
import com.sx.flyfish.ui.message.NoticeListVM

/**
 * 评论和@
 */
class CommentMessageVM(app: Application) : NoticeListVM<AppRepos>(app, "comment") {

    fun getMyLikeFavoriteData(): MutableLiveListData<LikeFavoriteRes> = noticeListData
}
