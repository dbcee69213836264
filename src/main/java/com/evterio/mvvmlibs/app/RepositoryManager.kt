/*
 * Hands out BaseModel repositories by class. By default it keeps one shared instance per class in
 * a map that is created on first use.
 */
package com.evterio.mvvmlibs.app

import androidx.collection.ArrayMap

import com.evterio.mvvmlibs.base.BaseModel

/**
 * Repository管理类
 */
object RepositoryManager {

    private lateinit var mRepoMap: ArrayMap<Class<out BaseModel>, BaseModel>

    /**
     * 根据class取得对应的repository
     * @param isCache 是否使用缓存
     */
    fun <M : BaseModel> getRepo(clz: Class<out M>, isCache: Boolean = true): M {
        if (!isCache) {
            // Uncached calls build a fresh instance every time and never touch the map.
            // newInstance needs a public no-argument constructor.
            return clz.newInstance()
        }
        if (!::mRepoMap.isInitialized) {
            mRepoMap = ArrayMap()
        }
        var repo = mRepoMap[clz]
        if (repo == null) {
            repo = clz.newInstance()
            mRepoMap[clz] = repo
        }
        // The stored value was built from this same clz, so the cast matches.
        return repo as M
    }
}
