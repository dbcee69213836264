/*
 * Lists the user's own posts in two row kinds. getItemViewType picks draft or normal from each
 * MyPosterBean's isDraft, onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder casts the holder's binding by the same code. The three methods must agree on
 * the two type values, or a binding would be cast to the wrong class.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemLocalDraftBinding
import com.sx.flyfish.databinding.ItemMineLikeBinding
import com.sx.flyfish.repos.data.vo.MyPosterBean

class MineReleaseAdapter(context: Context) : BaseRecyclerViewAdapter<MyPosterBean>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * These view-type codes only need to differ from each other, because every one of the three
     * overridden methods compares against both.
     */
    val TYPE_ITEM_DRAFT = 304
    val TYPE_ITEM_NORMAL = 305
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = if (viewType == TYPE_ITEM_DRAFT) {
            ItemLocalDraftBinding.inflate(inflater, parent, false)
        } else if (viewType == TYPE_ITEM_NORMAL) {
            ItemMineLikeBinding.inflate(inflater, parent, false)
        } else {
            null
        }
        // getItemViewType returns only the two codes above, so one of the two branches always
        // supplies the binding here.
        return DataBindingViewHolder(binding!!)
    }

    override fun getItemViewType(position: Int): Int {
        return if (mData[position].isDraft) {
            TYPE_ITEM_DRAFT
        } else {
            TYPE_ITEM_NORMAL
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = mData[position]
        // The holder's own type is used rather than being recomputed from the item, so the cast
        // matches the layout this holder was inflated with.
        val itemViewType = holder.itemViewType
        if (itemViewType == TYPE_ITEM_DRAFT) {
            val binding = holder.binding as ItemLocalDraftBinding
            binding.item = item
        } else if (itemViewType == TYPE_ITEM_NORMAL) {
            val binding = holder.binding as ItemMineLikeBinding
            binding.item = item
            binding.tvTitle.text = item.title
            // States 0 and 2 show the status text in their own color and hide the like button;
            // state 1 hides the text and shows the button instead.
            when (item.state) {
                0 -> {
                    binding.tvState.text = "审核中…"
                    binding.tvState.setTextColor(Color.parseColor("#FEAA4E"))
                    binding.tvState.visibility = View.VISIBLE
                    binding.btnLike.visibility = View.GONE

                }

                1 -> {
                    binding.tvState.visibility = View.GONE
                    binding.btnLike.visibility = View.VISIBLE

                }

                2 -> {
                    binding.tvState.text = "审核失败"
                    binding.tvState.setTextColor(Color.parseColor("#FF5353"))
                    binding.tvState.visibility = View.VISIBLE
                    binding.btnLike.visibility = View.GONE

                }

                else -> {

                }
            }

        }
    }
}
