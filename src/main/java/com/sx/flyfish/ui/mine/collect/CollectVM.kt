package com.sx.flyfish.ui.mine.collect

import android.app.Application
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.ui.mine.MarkedPosterVM

/**
 * 我的收藏
 */
class CollectVM(app: Application) : MarkedPosterVM<AppRepos>(app, "favorte")
