/*
 * Shows the user's collected posters in a three-column staggered grid and lets them delete several
 * at once. Each emission of the view model's myPosterData builds a new CollectAdapter, so
 * selections do not survive a reload. The title bar's right button toggles a manage mode that
 * shows the bottom bar and lets item taps select entries. The bottom bar's delete action maps
 * selected positions back to items in myPosterData and, after a confirm dialog, passes their ids
 * to editLikeFavorite.
 */
package com.sx.flyfish.ui.mine.collect

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.evterio.mvvmlibs.adapter.EasyAdapter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.CollectAdapter
import com.sx.flyfish.databinding.ActMyCollectBinding
import com.sx.flyfish.repos.data.vo.MyPosterBean
import com.sx.flyfish.utils.AndroidUtil

/**
 * 我的收藏
 */
@Route(path = "/app/mine/collect")
class MyCollectActivity :
    AppBarBaseActivity<ActMyCollectBinding, CollectVM, LayoutAppBarBinding>(R.layout.act_my_collect),
    View.OnClickListener {

    /**
     * Null until myPosterData first emits, and replaced on every later emission.
     */
    private var mAdapter: CollectAdapter? = null

    /**
     * True while manage mode is on; item taps only change the selection in this state.
     */
    private var isShow: Boolean = false
    /**
     * Flipped on each cb_all tap and decides whether that tap selects every item or clears the
     * selection.
     */
    private var isSelectAll = false //是否选择全部

    override fun initData() {
        // Binds this activity as the layout's click handler, so taps on tv_action and cb_all reach
        // onClick.
        mBinding.setVariable(BR.onClick, this)

        titleBar.setTitle(getString(R.string.my_collect))
        titleBar.setRightTitle(getString(R.string.manage))
        // Each tap switches between manage mode and normal mode, swapping the button title and
        // showing or hiding tabBottom to match.
        titleBar.rightView.setOnClickListener {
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

    /**
     * 加载RecyclerView
     */
    private fun initRv(collectData: List<MyPosterBean>) {
        // Takes a mutable copy of the emitted list, so the adapter's changes never touch the
        // LiveData value.
        mAdapter = CollectAdapter(this, collectData.toMutableList())

        mBinding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        mBinding.recyclerView.adapter = mAdapter
        // Multi-select mode keeps every tapped position in multiSelectedPosition instead of
        // keeping only the last one.
        mAdapter!!.selectMode = EasyAdapter.SelectMode.MULTI_SELECT
        // Only a first-page result switches between the grid and the empty view and ends the
        // refresh.
        if (mViewModel.page == 1) {
            if (collectData.size != 0) {
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.emptyView.visibility = View.GONE
            } else {
                mBinding.recyclerView.visibility = View.GONE
                mBinding.emptyView.visibility = View.VISIBLE
            }
            mBinding.myRefresh.finishRefresh()
        }

        //条目点击监听回调 接口写在了adapter中
        mAdapter?.setOnItemClickListener { position ->
            if (isShow) mAdapter?.setSelected(position)

        }
        mAdapter!!.setOnItemMultiSelectListener { operation, itemPosition, isSelected ->

        }

    }

    override fun initViewModel() {
        super.initViewModel()
        // Every emission rebuilds the adapter from the full list.
        observe(mViewModel.myPosterData) {
            initRv(it)
        }

    }

    override fun onClick(v: View?) {

        when (v?.id) {

            //删除
            R.id.tv_action -> {
                // Returns early when nothing is selected, which also covers an adapter that does
                // not exist yet.
                if (mAdapter?.multiSelectedPosition.isNullOrEmpty()) { //列表还没加载时也没有选中项
                    ToastUtils.showShort("请选择要清空的收藏记录")
                    return
                }

                val collectIds = ArrayList<String>()
                // Positions index into the LiveData list, not the adapter. Example: positions 0
                // and 2 holding ids 11 and 15 give collectIds ["11","15"]. A null entry is
                // skipped.
                mAdapter!!.multiSelectedPosition.forEach {
                    val item = mViewModel.myPosterData.value?.get(it)
                    if (null != item) {
                        collectIds.add(item.id.toString())
                    }
                }
                // The message counts selected positions, so it can be larger than collectIds when
                // some entries were skipped.
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false) //点击外部是否关闭
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm(
                        "提示",
                        "确认取消" + mAdapter!!.multiSelectedPosition.size + "个收藏记录？",
                        "取消",
                        "确定",
                        {
                                                        // 删除收藏记录
                            val listString = AndroidUtil.listToString(collectIds)
                            // The delete request is sent only when listToString returns a value.
                            if (null != listString) {
                                mViewModel.editLikeFavorite(
                                    "favoriter",listString
                                )
                            }

                        }, null, false
                    ).show()
            }
            //全选
            R.id.cb_all -> {
                // Selects all items on the first tap and clears them on the next, keeping the
                // checkbox's selected state in step.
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
            else -> {
            }
        }

    }


}
