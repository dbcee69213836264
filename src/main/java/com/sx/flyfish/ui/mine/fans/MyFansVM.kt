package com.sx.flyfish.ui.mine.fans

import android.app.Application
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.ui.mine.FollowListVM

/**
 * 我的粉丝
 */
class MyFansVM(app: Application) : FollowListVM<AppRepos>(app, "followers")
