/*
 * Fills a chat conversation list. Each row binds one ChatMessRes to ItemMessageBinding and then
 * overrides two views by hand: the unread badge and the last-message preview.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemMessageBinding
import com.sx.flyfish.repos.data.vo.ChatMessRes

class ChatMessageAdapter(context: Context) : BaseRecyclerViewAdapter<ChatMessRes>() {
    private val inflater = LayoutInflater.from(context)
    var editFollowCallBack: ((Int) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemMessageBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemMessageBinding
        val message = mData[position]
        binding.item = message
        // A count of 0 hides the badge completely. Any other value is shown as text, so an
        // unread_count of 3 shows "3".
        if (message.unread_count == 0) {
            binding.tvMessageNum.visibility = View.GONE
        } else {
            binding.tvMessageNum.text = "${message.unread_count}"
            binding.tvMessageNum.visibility = View.VISIBLE
        }
        // A null history gives a null type, so it takes the else branch. That sets the text to a
        // null content and leaves the preview empty.
        if (message.history?.type == "image") {
            binding.tvInfo.text = "[图片]"
        } else {
            binding.tvInfo.text = message.history?.content
        }
    }
}
