/*
 * Lists the posters the user liked in a three-column grid and lets them remove likes in bulk.
 * myPosterData emissions go to initRv, which replaces the adapter and picks between the list and
 * the empty view. The title bar's right button toggles a manage mode that shows the bottom bar. In
 * onClick, select-all and the action button read the adapter's selected positions, map them to
 * item ids and, after confirmation, send them to the view model as one joined string.
 */
package com.sx.flyfish.ui.mine.like

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.evterio.mvvmlibs.adapter.EasyAdapter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.MyLikeAdapter
import com.sx.flyfish.databinding.ActMyLikeBinding
import com.sx.flyfish.repos.data.vo.MyPosterBean
import com.sx.flyfish.utils.AndroidUtil

@Route(path = "/app/setting/like")
class MyLikeActivity : AppBarBaseActivity<ActMyLikeBinding, MyLikeVM, LayoutAppBarBinding>(
    R.layout.act_my_like
),
    View.OnClickListener {
    private var mAdapter: MyLikeAdapter? = null

    override fun initData() {
        // Makes this activity the layout's click handler, so tv_action and cb_all reach onClick.
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle(getString(R.string.my_like))
        titleBar.setRightTitle(getString(R.string.manage))
        // Toggles manage mode: isShow flips, the right title switches between manage and finish,
        // and the bottom bar is shown or hidden.
        titleBar.getRightView().setOnClickListener {
            if (!isShow) {
                isShow = true
                titleBar.setRightTitle(getString(R.string.finish))
                mBinding.tabBottom.visibility = View.VISIBLE
            } else {
                isShow = false
                titleBar.setRightTitle(getString(R.string.manage))
                mBinding.tabBottom.visibility = View.GONE
            }

        }
    }

    private fun initRv(likeData: MutableList<MyPosterBean>) {
        // The list is passed unfiltered, so adapter positions line up directly with indexes in
        // myPosterData.
        mAdapter = MyLikeAdapter(this, likeData)
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter!!.selectMode = EasyAdapter.SelectMode.MULTI_SELECT
        // The empty-view choice and finishRefresh run only when the view model is on page 1.
        if (mViewModel.page == 1) {
            if (likeData.size != 0) {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
            } else {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.emptyView.visibility = View.VISIBLE
            }
            mBinding.myRefresh.finishRefresh()
        }

        mAdapter!!.setOnItemMultiSelectListener { _, _, _ ->
        }

    }

    override fun initViewModel() {
        super.initViewModel()
        // Each new list replaces the adapter wholesale, so earlier selections do not carry over.
        observe(mViewModel.myPosterData) {
            initRv(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_action -> {
                // Without a selection there is nothing to send, so a hint toast is shown and the
                // handler returns.
                if (mAdapter!!.multiSelectedPosition.size == 0) {
                    ToastUtils.showShort("请选择要清空的收藏记录")
                    return
                } else {
                    var likeIds: ArrayList<String> = ArrayList<String>()
                    for (i in mAdapter!!.multiSelectedPosition) {
                        // Positions index the view model's current list directly; items missing
                        // from it are skipped, and each item's id is collected.
                        mViewModel.myPosterData.getValue()?.get(i)?.let { likeIds.add(it.id) }
                    }

                    // The dialog ignores outside taps; its confirm callback is the only path to
                    // the request.
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示",
                            "确认取消${mAdapter!!.multiSelectedPosition.size}个点赞？",
                            "取消",
                            "确定",
                            {
                                // A null result from listToString sends nothing; otherwise the ids
                                // go out under the "like" type.
                                AndroidUtil.listToString(likeIds)?.let { mViewModel.editLikeFavorite("like", it) }
                            },
                            null, false
                        )
                        .show()
                }
            }

            // Select-all alternates on each tap based on isSelectAll, selecting or clearing every
            // adapter item.
            R.id.cb_all -> {
                if (!isSelectAll) {
                    isSelectAll = true
                    mBinding.cbAll.isSelected = true
                    mAdapter?.selectAll()
                } else {
                    isSelectAll = false
                    mBinding.cbAll.isSelected = false
                    mAdapter?.clearSelected()
                }
            }
        }
    }

    /**
     * Remembers whether cb_all last selected all items.
     */
    private var isSelectAll = false

    /**
     * Whether the bottom management bar is currently visible.
     */
    private var isShow = false

}
