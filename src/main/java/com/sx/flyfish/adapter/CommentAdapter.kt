/*
 * Renders comments, each with a nested reply list. Long presses report the comment or reply id
 * together with a kind string. Reply taps also post a RepidEvent through RxBus, and comment like
 * taps call editLikeCallBack with the comment id.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.rx.RxViewUntil
import com.evterio.mvvmlibs.view.RecyclerViewClickListener
import com.sx.flyfish.databinding.ItemCommentBinding
import com.sx.flyfish.event.RepidEvent
import com.sx.flyfish.repos.data.vo.CommentRes

class CommentAdapter(private val context: Context) : BaseRecyclerViewAdapter<CommentRes>() {
    private val inflater = LayoutInflater.from(context)
    var editLikeCallBack: ((Int) -> Unit)? = null
    var reportCallBack: ((Int, String) -> Unit)? = null //举报：对象 id 与类型（comment / replies）
    var reportEditLikeCallBack: ((Int) -> Unit)? = null
    /**
     * This first instance gets replaced inside onBindViewHolder whenever a comment has replies.
     */
    var adapter: ReplyAdapter? = ReplyAdapter(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemCommentBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemCommentBinding
        val data = mData[position]
        binding.info = data
        if (data.replies.isNotEmpty()) {
            // A fresh ReplyAdapter per row binds its own listener to this row's data. The reply
            // indices below therefore point into the correct replies list.
            adapter = ReplyAdapter(context)
            adapter?.editLikeCallBack = reportEditLikeCallBack
            adapter?.setClickListener(object : RecyclerViewClickListener {
                // Here the position is the reply's index inside data.replies, not the comment's
                // position in this adapter.
                override fun onItemClickListener(view: View, position: Int) {
                    reportEditLikeCallBack?.invoke(data.replies[position].id)
                    RxBus.getDefault().post(RepidEvent(data.replies[position]))
                }

                // The kind string "replies" tells reportCallBack that this id is a reply and not a
                // comment.
                override fun onItemLongClickListener(view: View, position: Int) {
                    reportCallBack?.invoke(data.replies[position].id, "replies")
                }
            })
            adapter?.setData(data.replies)
            binding.rvcComments.adapter = adapter
        } else {
            binding.rvcComments.adapter = null //复用的条目不留上一条评论的回复
        }
        RxViewUntil.setClickShake(binding.btnCommtneLike) {
            editLikeCallBack?.invoke(data.id)
        }
        // Returning false leaves the long press unconsumed, so other handling of the event can
        // still run.
        binding.cvItem.setOnLongClickListener {
            reportCallBack?.invoke(data.id, "comment")
            false
        }
    }
}
