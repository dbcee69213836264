/*
 * Declares a view model over AppRepos that adds no state.
 */
package com.sx.flyfish.ui.user.nick

import android.app.Application

import com.evterio.mvvmlibs.base.BaseViewModel
import com.sx.flyfish.repos.AppRepos

class NicknameVM(app: Application) : BaseViewModel<AppRepos>(app)
