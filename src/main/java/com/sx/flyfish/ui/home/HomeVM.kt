/*
 * Home-screen view model that loads posters, follow lists, followed users' posts, categories, an
 * ad and the app version through the repository's launch helper. Each loaded result is posted into
 * its own LiveData for the UI to observe. Most calls show a loading dialog and dismiss it in the
 * last lambda passed to launch.
 */
package com.sx.flyfish.ui.home

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.LogUtils
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.AdVO
import com.sx.flyfish.repos.data.vo.AppVersionRes
import com.sx.flyfish.repos.data.vo.CategoryChild
import com.sx.flyfish.repos.data.vo.HomeFollowerRes
import com.sx.flyfish.repos.data.vo.MyFocusRes
import com.sx.flyfish.repos.data.vo.PosterRes

class HomeVM(app: Application) :
    BaseViewModel<AppRepos>(app) {
    /**
     * Shared flag: set true by editLikePost and editFavoriter, and false by getMyFocusOrFans on
     * code 401, so observers cannot tell which call set it.
     */
    val isSuccess = MutableLiveData<Boolean>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Page cursor read by getPoster, getMyFocusOrFans and getFollowerPoster; nothing here changes
     * it, so callers set it before fetching another page.
     */
    var page = 1
    var myPosterData = MutableLiveListData<PosterRes>()
    var myFollowData = MutableLiveListData<MyFocusRes>()
    var followerRes = MutableLiveListData<HomeFollowerRes>()
    var categoryData = MutableLiveListData<CategoryChild>()
    var adInfo = MutableLiveData<AdVO>()
    val appVersionRes = MutableLiveData<AppVersionRes>()

    /**
     * Null filters are sent as empty strings, for example a null city becomes "".
     */
    fun getPoster(search: String?, category: String?, city: String?) {
        launch(
            { mModel.getPoster(page, search ?: "", category ?: "", city ?: "") },
            {},
            { myPosterData.postValue(it) },
            { _, _ -> },
            {}
        )
    }

    fun getMyFocusOrFans(type: String) {
        showLoadingDialog()
        launch(
            { mModel.getMyFocusOrFans(page, type) },
            {},
            { myFollowData.postValue(it) },
            { code, msg ->
                // 401 means the session is no longer valid
                if (code == 401)
                    isSuccess.postValue(false)
                // Any error message is toasted, whatever the code, not only 401.
                msg?.let { ToastUtils.showShort(it) }
            },
            { dismissLoadingDialog() }
        )
    }

    fun getFollowerPoster() {
        launch(
            { mModel.getFollowerPoster(page) },
            {},
            { followerRes.postValue(it) },
            { _, _ -> },
            {}
        )
    }

    /**
     * A null type is sent as an empty string.
     */
    fun getHobbies(type: String?) {
        showLoadingDialog()
        launch(
            { mModel.getHobbies(type ?: "") },
            {},
            { categoryData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    fun editLikePost(id: Int) {
        showLoadingDialog()
        launch(
            { mModel.editLikePost(id) },
            {
                // Posted from the second lambda, not from the result lambda.
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    fun editFavoriter(id: Int) {
        showLoadingDialog()
        launch(
            { mModel.editFavoriter(id) },
            {
                isSuccess.postValue(true)
            },
            {},
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    fun getAd(type: String) {
        showLoadingDialog()
        launch({ mModel.getAd(type) }, {}, {
            // Logs the ad image before publishing the ad.
            LogUtils.d("onResult ${it.image}")
            adInfo.postValue(it)

        }, { _, _ -> }, { dismissLoadingDialog() })
    }

    fun getSystemVersion() {
        showLoadingDialog()
        // The platform argument is always "android".
        launch({ mModel.getSystemVersion("android") }, {}, {
            appVersionRes.postValue(it)
        }, { _, _ -> }, { dismissLoadingDialog() })
    }

}
