/*
 * Lays out a chat history as two bubble styles. getItemViewType maps each ChatHistory's status to
 * a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts back
 * to that binding by holder.itemViewType. Both branches toggle image versus text content and route
 * avatar taps to a user page.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemChatLeftBinding
import com.sx.flyfish.databinding.ItemChatRightBinding
import com.sx.flyfish.repos.data.vo.ChatHistory

class ChattingAdapter(context: Context) : BaseRecyclerViewAdapter<ChatHistory>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * The two values only need to differ from each other, because they are compared only within
     * this adapter.
     */
    val TYPE_ITEM_LEFT = 0x120
    val TYPE_ITEM_RIGHT = 0x121
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        var binding: ViewDataBinding? = null
        if (viewType == TYPE_ITEM_LEFT) {
            binding = ItemChatLeftBinding.inflate(inflater, parent, false)
        } else if (viewType == TYPE_ITEM_RIGHT) {
            binding = ItemChatRightBinding.inflate(inflater, parent, false)
        }
        // getItemViewType only returns the two constants. Any other viewType would leave binding
        // null, and the !! would throw.
        return  DataBindingViewHolder(binding!!)
    }

    override fun getItemViewType(position: Int): Int {
        // Only an exact "send" goes on the right. Every other status, including null, is drawn on
        // the left.
        if (mData[position].status == "send") {
            return TYPE_ITEM_RIGHT
        } else {
            return TYPE_ITEM_LEFT
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val chat = mData[position]
        // The holder's stored view type came from the same getItemViewType call that chose the
        // inflated binding, so the cast below matches.
        if (holder.itemViewType == TYPE_ITEM_LEFT) {
            val binding = holder.binding as ItemChatLeftBinding
            binding.item = mData[position]
            // An "image" message shows the photo and hides the text. Every other type does the
            // reverse, so a recycled row never shows both.
            if (chat.type == "image") {
                binding.ivPhoto.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE
            } else {
                binding.ivPhoto.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
            }
            // The listener is set again on every bind and captures this row's chat. A recycled row
            // therefore opens the current sender's page and not a stale one.
            binding.ivHeadurl.setOnClickListener {
                ARouter.getInstance().build("/app/home/userpage")
                    .withString("id", chat.user.id).navigation()
            }
        } else {
            val binding = holder.binding as ItemChatRightBinding
            binding.item = mData[position]
            if (chat.type == "image") {
                binding.ivPhoto.visibility = View.VISIBLE
                binding.tvContent.visibility = View.GONE
            } else {
                binding.ivPhoto.visibility = View.GONE
                binding.tvContent.visibility = View.VISIBLE
            }
            binding.ivHeadurl.setOnClickListener {
                ARouter.getInstance().build("/app/home/userpage")
                    .withString("id", chat.user.id).navigation()
            }
        }
    }

}
