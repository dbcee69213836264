/*
 * Backs the search screen. It keeps a local search history as a JSON list of strings in
 * SharedPreferences, loads hot keywords, searches users page by page and toggles follows.
 * initRecord must run before the history methods, because they read recordSp and recordName. The
 * page and keyword fields are what editFollower uses to reload the user list after a follow
 * change.
 */
package com.sx.flyfish.ui.home.search

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.evterio.mvvmlibs.base.BaseViewModel
import com.evterio.mvvmlibs.base.MutableLiveListData
import com.evterio.mvvmlibs.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sx.flyfish.repos.AppRepos
import com.sx.flyfish.repos.data.dto.SearchRecordDto
import com.sx.flyfish.repos.data.vo.KeyWorkRes
import com.sx.flyfish.repos.data.vo.MyFocusRes

/**
 * 搜索：本地搜索记录、热门关键词、搜索用户
 */
class SearchVM(app: Application) : BaseViewModel<AppRepos>(app) {

    /**
     * getUserList does not update these fields, so callers must keep them in step with the last
     * search for editFollower's reload to match it.
     */
    var page = 1
    var keyword: String = ""
    // 热门关键词
    var keyWorkRes = MutableLiveListData<KeyWorkRes>()
    // 搜索到的用户
    var userListData = MutableLiveListData<MyFocusRes>()

    // 搜索记录保存在本地 SharedPreferences 中
    private var recordSp: SharedPreferences? = null
    /**
     * The same name serves as both the preferences file name and the key of the stored JSON.
     */
    private var recordName = ""

    /**
     * 初始化搜索记录
     * @param name 记录名称，同时作为 SharedPreferences 文件名
     */
    fun initRecord(context: Context, name: String) {
        // Until this runs, recordSp is null: getRecordList returns an empty list and addRecord
        // stores nothing.
        recordName = name
        recordSp = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    /**
     * 搜索记录，最近的在前
     */
    fun getRecordList(): List<String> {
        // A missing key yields an empty list without parsing.
        val json = recordSp?.getString(recordName, null) ?: return arrayListOf()
        // Gson can return null, for example for blank stored text, so the result falls back to an
        // empty list.
        return Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
            ?: arrayListOf()
    }

    /**
     * 添加搜索记录，已有的移到最前，最多保留 MAX_RECORD 条
     */
    fun addRecord(record: String) {
        // Worked example: with history [a, b, c], adding b removes it and reinserts it at the
        // front, giving [b, a, c]. With 10 entries and a new one, take drops the oldest, which
        // sits last.
        val list = getRecordList().toMutableList()
        list.remove(record)
        list.add(0, record)
        recordSp?.edit()?.putString(recordName, Gson().toJson(list.take(MAX_RECORD)))?.apply()
    }

    fun getKeyword() {
        launch(
            { mModel.getKeyword() },
            {},
            { keyWorkRes.postValue(it) },
            { _, _ -> },
            {}
        )
    }

    // 上传搜索记录
    fun UserSearchRecord(dto: SearchRecordDto) {
        launch(
            { mModel.UserSearchRecord(dto) },
            {},
            {},
            { _, _ -> },
            {}
        )
    }

    fun getUserList(page: Int, keyword: String) {
        showLoadingDialog()
        launch(
            { mModel.getUserList(page, keyword) },
            {},
            { userListData.postValue(it) },
            { _, _ -> },
            { dismissLoadingDialog() }
        )
    }

    // 关注/取消关注，成功后刷新搜索到的用户
    fun editFollower(id: Int) {
        // On success the list reloads from page 1 with the stored keyword, so the follow state
        // shown is refreshed. Failure messages are shown as a toast.
        showLoadingDialog()
        launch(
            { mModel.editFollower(id) },
            { page = 1; getUserList(page, keyword) },
            {},
            { _, msg -> msg?.let { ToastUtils.showShort(it) } },
            { dismissLoadingDialog() }
        )
    }

    companion object {
        private const val MAX_RECORD = 10
    }
}
