package com.sx.flyfish.ui.mine.like

import android.app.Application
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.ui.mine.MarkedPosterVM

/**
 * 我赞过的
 */
class MyLikeVM(app: Application) : MarkedPosterVM<AppRepos>(app, "like")
