/*
 * Loads the interest categories once, when the lifecycle owner reaches onCreate, and posts them to
 * categoryData. The error callback does nothing, so a failed load leaves categoryData unset and
 * only dismisses the dialog.
 */
package com.sx.flyfish.ui.user.hobbies

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.vo.CategoryChild

/**
 * 兴趣/分类选择
 */
class HobbiesVM(app: Application) : BaseViewModel<AppRepos>(app) {

    var categoryData = MutableLiveListData<CategoryChild>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // 页面本身不请求，进入时加载分类
        getHobbies("children")
    }

    /**
     * Its only caller is onCreate, which always passes "children".
     */
    private fun getHobbies(type: String) {
        showLoadingDialog()
        launch(
            { mModel.getHobbies(type) },
            {},
            { categoryData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }
}
