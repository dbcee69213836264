/*
 * Holds the web screen's title and content as LiveData, filled by WebActivity.initViewModel.
 */
package com.sx.flyfish.ui.web

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evterio.mvvmlibs.base.BaseViewModel
import com.sx.flyfish.repos.AppRepos

class WebVM(app: Application) : BaseViewModel<AppRepos>(app) {
    var title = MutableLiveData<String>()
    var webData = MutableLiveData<String>()
}
