package com.sx.flyfish.ui.mine.focus

import android.app.Application
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.ui.mine.FollowListVM

/**
 * 我的关注
 */
class MyFocusVM(app: Application) : FollowListVM<AppRepos>(app, "followings")
