/*
 * Lists accounts the user follows; each row's button reads mutual when that account follows back
 * (is_followedby) and followed otherwise, and tapping it hands the account id to
 * editFollowCallBack.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemMyFocusBinding
import com.sx.flyfish.repos.data.vo.MyFocusRes

class MyFocusAdapter(context: Context) : BaseRecyclerViewAdapter<MyFocusRes>() {
    var editFollowCallBack: ((Int) -> Unit)? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemMyFocusBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemMyFocusBinding
        val item = mData[position]
        binding.item = item
        // The selected state and the label both come from is_followedby; the background is not
        // changed here, so it stays as the layout defines it.
        binding.tvFocus.isSelected = item.is_followedby
        if (item.is_followedby) {
            binding.tvFocus.text = "互关"
        } else {
            binding.tvFocus.text = "已关注"
        }
        binding.tvFocus.setOnClickListener {
            editFollowCallBack?.invoke(item.id)
        }

    }
}
