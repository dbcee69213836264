/*
 * Shows MyFocusRes items as ItemFocusBinding rows, handing each row its item through the binding's
 * item variable so the layout's binding expressions fill in every field.
 */
package com.cydefen.service.modules.message.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemFocusBinding
import com.sx.flyfish.repos.data.vo.MyFocusRes

class CommentFocusAdapter(context: Context) : BaseRecyclerViewAdapter<MyFocusRes>() {
    private val inflater: LayoutInflater
    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder? {
        val binding = ItemFocusBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder builds every holder around ItemFocusBinding.
        val binding = holder.binding as ItemFocusBinding
        // The position indexes mData directly, so it must be within the list's current size.
        val data = this.mData[position]
        binding.item=data
    }

}
