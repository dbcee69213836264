/*
 * Abstract base for models, giving IModel's onCleared an empty default.
 */
package com.evterio.mvvmlibs.base

import com.evterio.mvvmlibs.base.impl.IModel

/**
 * @Description: Model基类
 */
abstract class BaseModel : IModel{

    override fun onCleared() {

    }
}
