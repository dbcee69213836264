/*
 * InstitutionsVM adds nothing to BaseViewModel over a plain BaseModel.
 */
package com.sx.flyfish.ui.institutions

import android.app.Application

import com.evterio.mvvmlibs.base.BaseModel
import com.evterio.mvvmlibs.base.BaseViewModel

class InstitutionsVM(app: Application) : BaseViewModel<BaseModel>(app) {
}
