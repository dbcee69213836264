/*
 * Loads one post's details, comments, replies and a follow or fan list through the repository in
 * mModel. It also sends the follow, like, favorite, comment, reply, share and delete actions. Each
 * method passes a request block and callbacks to launch. Loaded data reaches the page through
 * posters, comments, replys and myFollowData, while write actions only signal through isSuccess.
 * Every method except getBrowsingTime opens the loading dialog before launch and closes it in the
 * last callback, keeping the two paired. Paging is driven from outside by setting page or
 * page_reply before a load call.
 */
package com.sx.flyfish.ui.posdetails

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.LogUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.CommentRes
import com.sx.flyfish.repos.data.vo.MyFocusRes
import com.sx.flyfish.repos.data.vo.PosterDesRes
import com.sx.flyfish.repos.data.vo.ReplyRes

class DetailVM(app: Application) : BaseViewModel<AppRepos>(app) {
    /**
     * The write actions post true here and delPoster posts false. An observer can tell a deletion
     * apart but not which other action finished, and quick successive postValue calls may reach it
     * as a single change.
     */
    val isSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var posters: MutableLiveData<PosterDesRes> = MutableLiveData()
    var comments: MutableLiveListData<CommentRes> = MutableLiveListData()
    var replys: MutableLiveListData<ReplyRes> = MutableLiveListData()
    /**
     * Page number shared by getPosterCom and getMyFocusOrFans. Nothing here changes it, so a
     * caller must advance or reset it before the next load, and changing it moves both lists.
     */
    var page:Int = 1
    /**
     * Page number read only by getPosterRep, so replies page independently of comments.
     */
    var page_reply:Int = 1

    var myFollowData: MutableLiveListData<MyFocusRes> = MutableLiveListData()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    fun getPosterDes( id:Int,type: Int) {
        showLoadingDialog()
        launch(
            {
                // Types 1 and -1 fetch the public detail; any other value, for example 2, goes to
                // getMyPosterDes.
                if (type == 1 || type == -1) {
                    mModel.getPosterDes(id)
                } else {
                    mModel.getMyPosterDes(id) //我的审核中、未通过的帖子
                }
            },
            {},
            {
                LogUtils.d("onResult ${it.id}")
                // The third callback receives the loaded result. postValue can be called from any
                // thread and delivers on the main thread.
                posters.postValue( it)
            },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
    fun getPosterCom( id:Int) {
        showLoadingDialog()
        launch(
            {
                // Requests whatever page currently holds, so calling again without changing page
                // fetches the same comments.
                mModel.CommentsList(id, page)
            },
            {},
            {
                LogUtils.d("onResult ${it.size}")
                comments.postValue( it)
            },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
    fun getPosterRep( id:Int) {
        showLoadingDialog()
        launch(
            {
                mModel.ReliesList(id, page_reply)
            },
            {},
            {
                LogUtils.d("onResult ${it.size}")
                replys.postValue( it)
            },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    fun editFollower( id:Int) {
        showLoadingDialog()
        launch(
            {
                mModel.editFollower( id)
            },
            {
                // The second callback posts the flag without reading anything the request
                // returned.
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
    fun editLikePost( id:Int) {
        showLoadingDialog()
        launch(
            {
                mModel.editLikePost( id)
            },
            {
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
    fun editFavoriter( id:Int) {
        showLoadingDialog()
        launch(
            {
                mModel.editFavoriter( id)
            },
            {
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
    fun editLikeComment( id:Int) {
        showLoadingDialog()
        launch(
            {
                mModel.LikeComment( id)
            },
            {
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
    fun editLikeReplies( id:Int) {
        showLoadingDialog()
        launch(
            {
                mModel.LikeReplies( id)
            },
            {
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    /**
     * at_user_id is handed to the repository as is, null included.
     */
    fun CommentPost(id: Int, content: String, at_user_id: Int?) {
        showLoadingDialog()
        launch(
            {
                mModel.CommentPost(id,content, at_user_id)
            },
            {
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    fun ForReplies(content: String, id: Int,type: String, at_user_id: Int?) {
        showLoadingDialog()
        launch(
            {
                mModel.ForReplies(content, id,type, at_user_id)
            },
            {
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    fun getMyFocusOrFans(type: String) {
        showLoadingDialog()
        launch(
            {
                // Uses the comment page counter, not page_reply.
                mModel.getMyFocusOrFans(page, type)
            },
            {},
            {
                myFollowData.postValue( it)
            },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    fun delPoster(id: Int) {
        showLoadingDialog()
        launch(
            {
                mModel.delPoster(id)
            },
            {
                isSuccess.postValue(false)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    fun AddShareCount(id: Int) {
        showLoadingDialog()
        launch(
            {
                mModel.AddShareCount(id)
            },
            {
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    /**
     * Shows no dialog and leaves every callback empty, so no callback here reacts to the outcome.
     */
    fun getBrowsingTime(id: String,time:String) {
        launch(
            {
                mModel.getBrowsingTime(id,time)
            },
            {},
            {},
            { _, _ -> },
            {},
        )
    }


}
