/*
 * Lists comment notifications. Each LikeFavoriteRes is bound to ItemCommentMessageBinding, and the
 * summary line is then chosen by the notice type: a mention gets fixed text, and anything else
 * quotes the comment.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemCommentMessageBinding
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

class CommentNoticeAdapter(context: Context) : BaseRecyclerViewAdapter<LikeFavoriteRes>() {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemCommentMessageBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemCommentMessageBinding
        val data = mData[position]
        binding.item = data
        // Only an exact "comment_at" shows the mention text. Every other type quotes the content,
        // so content "hi" becomes "评论了你：hi".
        if (data.data.type == "comment_at") {
            binding.tvInfo.text = "@了你"
        } else {
            binding.tvInfo.text = "评论了你：${data.data.content}"
        }
    }
}
