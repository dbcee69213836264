/*
 * Shows post drafts saved on the device and lets the user open or delete them. Drafts are kept as
 * one JSON list under the "Poster" preference key. setData parses that list into the adapter, and
 * it runs on first setup, on pull-to-refresh and on every onRestart, so the screen matches storage
 * whenever it returns. Deleting edits the adapter's list and then writes the whole list back under
 * the same key.
 */
package com.sx.flyfish.ui.mine.release.poster

import com.alibaba.android.arouter.facade.annotation.Route
import java.lang.reflect.Type

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.SPUtils
import com.evterio.mvvmlibs.view.RecyclerViewClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.DraftAdapter
import com.sx.flyfish.databinding.ActDraftBinding
import com.sx.flyfish.repos.data.dto.PosterDto
import com.sx.flyfish.ui.mine.release.MyPosterVM

import android.view.View

@Route(path = "/app/draft")
class DraftActivity :
    AppBarBaseActivity<ActDraftBinding, MyPosterVM, LayoutAppBarBinding>(R.layout.act_draft) {
    private var adapter: DraftAdapter? = null

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle("草稿")
        titleBar.leftView.setOnClickListener {
            finish()
        }
        initRv()
        initListener()
    }

    private fun initListener() {
        mBinding?.apply {
            myRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more has nothing to fetch, since setData always reads the whole stored
                    // list; it only closes the footer after 500 ms.
                    refreshLayout.finishLoadMore(500)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshLayout.finishRefresh(500)
                    setData()
                }
            })
        }

    }

    fun initRv() {
        adapter = DraftAdapter(this)
        mBinding.recyclerView.adapter = adapter
        adapter?.setClickListener(object : RecyclerViewClickListener {
            override fun onItemClickListener(view: View?, position: Int) {
                // Opening a draft passes the stored PosterDto at that position to the publish
                // route as a serializable extra.
                ARouter.getInstance().build("/app/publish")
                    .withSerializable("poster", adapter?.data?.get(position))
                    .navigation()
            }

            override fun onItemLongClickListener(view: View?, position: Int) {
            }

        })
        // The callback receives the position to delete, and the confirm action uses it as the
        // removal index.
        adapter?.editDelCallBack = {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false).isDestroyOnDismiss(true) //ConfirmPopupView的dialog
                .asConfirm("", "确认删除草稿？", "取消", "确定",
                    {
                        adapter?.data?.removeAt(it)
                        adapter?.notifyDataSetChanged()
                        // Writing back the full list keeps storage in step with the adapter, so
                        // the next setData call does not bring the deleted draft back.
                        SPUtils.putValue("Poster", GsonUtils.toJson(adapter?.data))
                    }, null, false).show()
        }
        setData()
    }

    private fun setData() {
        try {
            // The TypeToken carries the generic element type, which Gson needs in order to build
            // PosterDto objects rather than generic maps.
            val type: Type = object : TypeToken<List<PosterDto?>?>() {}.type
            val poses: MutableList<PosterDto> =
                Gson().fromJson<List<PosterDto>>(SPUtils.getValue("Poster", ""), type) as MutableList<PosterDto>? ?: mutableListOf() //还没有草稿时存的是空串，解析为 null
            // An empty result only swaps the visible views and leaves the adapter's earlier data
            // untouched.
            if (poses.isNotEmpty()) {
                mBinding.emptyView.visibility = View.GONE
                mBinding.recyclerView.visibility = View.VISIBLE
                adapter?.setData(poses)
            } else {
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.recyclerView.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Re-reads storage each time the activity comes back to the foreground, for example after
     * returning from the publish route opened above.
     */
    override fun onRestart() {
        super.onRestart()
        setData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }
}
