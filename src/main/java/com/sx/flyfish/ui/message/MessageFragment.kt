package com.sx.flyfish.ui.message

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.evterio.mvvmlibs.view.RecyclerViewClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sx.flyfish.R
import com.sx.flyfish.adapter.ChatMessageAdapter
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.databinding.FragMessageBinding
import com.sx.flyfish.repos.data.vo.ChatMessRes
import com.sx.flyfish.repos.data.vo.OfficialMessRes

class MessageFragment : DataBindingBaseFragment<FragMessageBinding, MessageVM>(R.layout.frag_message), View.OnClickListener {

    private var adapter: ChatMessageAdapter? = null

    override fun initData() {
        mBinding.onClick = this
        initRv()
        initListener()
    }


    /**
     * 聊天消息rv
     */
    fun initRv() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Without a context the adapter stays null, and every later adapter call does nothing.
        adapter = context?.let {
            ChatMessageAdapter(it)
        }
        mBinding.recyclerView.adapter = adapter
        adapter?.setClickListener(object : RecyclerViewClickListener {
            override fun onItemClickListener(view: View?, position: Int) {
                ARouter.getInstance().build("/app/message/chatting")
                        .withString("name", adapter?.data?.get(position)?.user?.name)
                        .withString("id", adapter?.data?.get(position)?.user?.id)
                        .navigation()
            }

            override fun onItemLongClickListener(view: View?, position: Int) {}
        })
    }

    private fun initListener() {
        mBinding?.myRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request so that the observer, which reads the same
                // page value, appends the result instead of replacing the list.
                mViewModel.page++
                mViewModel.getChatList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page is reset to 1 before fetching so the chat observer replaces the list.
                // Official messages and notification status reload only on pull-down, not on
                // load-more.
                mViewModel.page = 1
                mViewModel.getChatList()
                mViewModel.getOfficialMessage()
                mViewModel.getNotificationsStatus()

            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mViewModel.chatMessageData.observe {
            val chatList = it as List<ChatMessRes>
            // The page number decides the mode: page 1 replaces the list and toggles the empty
            // view, and any later page appends. An empty later page ends load-more with no more
            // data.
            if (mViewModel.page == 1) {
                if (chatList.isNotEmpty()) {
                    adapter?.setData(chatList)
                    mBinding.recyclerView.visibility = View.VISIBLE
                    mBinding.emptyView.visibility = View.GONE
                } else {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.emptyView.visibility = View.VISIBLE
                }
                mBinding.myRefresh.finishRefresh()
            } else {
                if (chatList.isNotEmpty()) {
                    adapter?.addAll(chatList)
                    mBinding.myRefresh.finishLoadMore()
                } else {
                    mBinding.myRefresh.finishLoadMoreWithNoMoreData()
                }
            }
            // This runs after both branches, so the cache holds the whole accumulated adapter
            // list, not just the latest page.
            CacheDoubleStaticUtils.put("chatMessageData", adapter?.data as ArrayList<ChatMessRes>)
        }

        //消息数只注册一次（放在聊天列表的回调里会每次刷新都再注册一个）
        mViewModel.messageNumData.observe {
            // A count of zero or below hides its badge, so no "0" is ever shown.
            if (it.like_count > 0) {
                mBinding.tvLikeNum.text = it.like_count.toString()
                mBinding.tvLikeNum.visibility = View.VISIBLE
            } else {
                mBinding.tvLikeNum.visibility = View.GONE
            }
            if (it.follower_count > 0) {
                mBinding.tvFocusNum.text = it.follower_count.toString()
                mBinding.tvFocusNum.visibility = View.VISIBLE
            } else {
                mBinding.tvFocusNum.visibility = View.GONE
            }
            if (it.comment_count > 0) {
                mBinding.tvCommentNum.text = it.comment_count.toString()
                mBinding.tvCommentNum.visibility = View.VISIBLE
            } else {
                mBinding.tvCommentNum.visibility = View.GONE
            }
            if (it.annunciate_count > 0) {
                mBinding.tvMessageNum.text = it.annunciate_count.toString()
                mBinding.tvMessageNum.visibility = View.VISIBLE
            } else {
                mBinding.tvMessageNum.visibility = View.GONE
            }
            CacheDoubleStaticUtils.put("messageNumData", it)
        }

        mViewModel.officalMessData.observe {
            // At least two entries are needed: entry 0 fills the name and preview, and entry 1
            // fills the service name. With fewer entries the views keep their old text, but the
            // list is still cached.
            if (it.size > 1) {
                mBinding.tvName.text = it[0].type
                mBinding.tvInfo.text = it[0]?.history?.content
                mBinding.tvServiceName.text = it[1].type
                // This overrides the preview set just above. Content shows only for "text"
                // history, and any other type clears it.
                if (it[0]?.history?.type == "text") {
                    mBinding.tvInfo.text = it[0]?.history?.content
                } else {
                    mBinding.tvInfo.text = ""
                }
            }

            CacheDoubleStaticUtils.put("officalMessData", it as ArrayList<OfficialMessRes>)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_like -> {
                context?.let {
                    RouteManage.Mine.intentToLike(it, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {}
                    })
                }
            }
            R.id.tv_focus -> {
                ARouter.getInstance().build("/app/message/newfocus")
                        .navigation()
            }
            R.id.tv_comment -> {
                ARouter.getInstance().build("/app/message/commentmessage")
                        .navigation()
            }
            R.id.tab_service -> {
                // The service chat uses the same route as a list item, with a fixed name and id
                // "1".
                ARouter.getInstance().build("/app/message/chatting")
                        .withString("name", "平台客服")
                        .withString("id", "1")
                        .navigation()
            }
            R.id.tab_system -> {
                ARouter.getInstance().build("/app/message/annunciate")
                        .navigation()
            }
        }
    }
}
