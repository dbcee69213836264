/*
 * Runs a private chat with the user whose id and name come from the intent. History loads page by
 * page into a list laid out bottom-up. Text is sent through a dialog, and an image is picked,
 * uploaded, and then sent with the uploaded url. Each send or clear reloads page 1. The title
 * bar's more menu opens the profile, toggles shielding, opens a report or clears the history.
 */
package com.sx.flyfish.ui.message.chatting

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.DataBindingBaseActivity
import com.evterio.mvvmlibs.utils.GlideEngine
import com.evterio.mvvmlibs.utils.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.R
import com.sx.flyfish.adapter.ChattingAdapter
import com.sx.flyfish.databinding.ActChattingBinding
import com.sx.flyfish.repos.data.vo.ChatHistory
import com.sx.flyfish.ui.dialog.DialogChatMore
import com.sx.flyfish.ui.dialog.DialogSendMessage

/**
 * 私信聊天
 * 入参 id：对方用户id，name：对方昵称
 */
@Route(path = "/app/message/chatting")
class ChattingActivity :
    DataBindingBaseActivity<ActChattingBinding, ChattingVM>(R.layout.act_chatting),
    View.OnClickListener {

    private var adapter: ChattingAdapter? = null
    private var userId = ""
    private var name = ""

    override fun initData() {
        // These keys match the extras passed by UserPageActivity.
        userId = intent.getStringExtra("id") ?: ""
        name = intent.getStringExtra("name") ?: ""
        initTitle()
        initRv()
        initListener()
        // Loads the first page at the view model's current page.
        mViewModel.getChatHistory(userId)
    }

    private fun initTitle() {
        mBinding.titleBack.setTitle(name)
        // A tap on the right title opens the more menu through onRightClick.
        mBinding.titleBack.setRightTitle("更多")
        mBinding.titleBack.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                showMoreDialog()
            }
        })
    }

    private fun initRv() {
        // With reverseLayout true, item 0 sits at the bottom and appended items appear above it.
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, true) //最新的在最下面，挨着输入栏
        adapter = ChattingAdapter(this)
        mBinding.recyclerView.adapter = adapter
    }

    private fun initListener() {
        mBinding.tvInfo.setOnClickListener(this)
        mBinding.btSend.setOnClickListener(this)
        mBinding.ivPhoto.setOnClickListener(this)
        mBinding.myRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raises the page before asking for the next, older page of history.
                mViewModel.page++
                mViewModel.getChatHistory(userId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.page = 1
                mViewModel.getChatHistory(userId)
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.chatHistoryData) {
            val list = it as List<ChatHistory>
            // Page 1 replaces the data even when the list is empty, so a cleared chat shows
            // nothing.
            if (mViewModel.page == 1) {
                adapter?.setData(list)
                // Position 0 is the bottom in this reversed layout, so the view returns to the
                // input bar.
                mBinding.recyclerView.scrollToPosition(0)
                mBinding.myRefresh.finishRefresh()
            } else {
                if (list.isNotEmpty()) {
                    adapter?.addAll(list)
                    mBinding.myRefresh.finishLoadMore()
                } else {
                    // An empty later page ends load-more with no more data.
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
        }
        //加载失败：结束刷新/加载
        observe(mViewModel.chatHistoryFailed) {
            // Both spinners are ended as failed, since the signal does not say which one was
            // running.
            mBinding.myRefresh.finishRefresh(false)
            mBinding.myRefresh.finishLoadMore(false)
        }
        //发送成功后刷新聊天记录
        observe(mViewModel.sendSuccess) {
            // Reloading from page 1 shows the sent message and drops any older pages that were
            // loaded.
            mViewModel.page = 1
            mViewModel.getChatHistory(userId)
        }
        //图片上传成功后发送图片消息
        observe(mViewModel.uploadData) {
            // The uploaded url is sent with type "image"; typed text goes out with type "text".
            mViewModel.sendChatMess(userId, it.url, "image")
        }
        observe(mViewModel.clearSuccess) {
            ToastUtils.showShort("聊天记录已清空")
            mViewModel.page = 1
            mViewModel.getChatHistory(userId)
        }
        observe(mViewModel.shieldData) {
            // The toast follows the is_shield state returned by the request.
            if (it.is_shield) {
                ToastUtils.showShort("已屏蔽该用户消息")
            } else {
                ToastUtils.showShort("已取消屏蔽")
            }
        }
    }

    /**
     * 更多：主页、屏蔽、举报、清空聊天记录
     */
    private fun showMoreDialog() {
        DialogChatMore.Builder(this).setChatTypeClickListener {
            // Only ids 1 to 4 are handled; any other id does nothing.
            when (it) {
                1 -> {//查看主页
                    // The id key matches what UserPageActivity reads.
                    ARouter.getInstance().build("/app/home/userpage")
                        .withString("id", userId)
                        .navigation()
                }
                2 -> {//屏蔽消息
                    mViewModel.editChatShield(userId)
                }
                3 -> {//举报用户
                    // Reports use mold "user" and the chat partner's id as mold_id.
                    ARouter.getInstance().build("/app/message/report")
                        .withString("mold", "user")
                        .withString("mold_id", userId)
                        .navigation()
                }
                4 -> {//清空聊天记录
                    clearHistory()
                }
            }
        }.show()
    }

    private fun clearHistory() {
        //清除到已加载的最新一条记录为止
        val lastId = adapter?.data?.maxOfOrNull { it.id }
        // maxOfOrNull gives null when the adapter is missing or has no items. For loaded ids [5,
        // 9, 7], "9" is sent as the clear point.
        if (lastId == null) {
            ToastUtils.showShort("暂无聊天记录")
            return
        }
        // The confirm button alone runs the clear. The title is empty, and there is no cancel
        // callback.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asConfirm("", "确认清空聊天记录吗？", "取消", "确定", {
                mViewModel.clearChatHistory(userId, lastId.toString())
            }, null, false).show()
    }

    private fun showSendDialog() {
        DialogSendMessage.Builder(this).setMessageSendListener { text ->
            if (text.isEmpty()) {
                // Only a truly empty string is rejected; whitespace-only text is sent.
                ToastUtils.showShort("请输入内容！")
                return@setMessageSendListener
            }
            mViewModel.sendChatMess(userId, text, "text")
        }.show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The info field and the send button both open the same send dialog.
            R.id.tv_info, R.id.bt_send -> {//输入文字
                showSendDialog()
            }
            R.id.iv_photo -> {//发送图片
                // At most one image can be picked. Cancelling, or a pick with no real path, sends
                // nothing.
                PictureSelector.create(this@ChattingActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .forResult(object : OnResultCallbackListener<LocalMedia?> {
                        override fun onResult(result: ArrayList<LocalMedia?>?) {
                            result?.firstOrNull()?.realPath?.let {
                                // Upload success posts uploadData, and its observer sends the
                                // image message.
                                mViewModel.uploadImage(it)
                            }
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }
}
