/*
 * Shows Comment items as ItemFocusCommentBinding rows; each bind only passes the item to the
 * binding's item variable, leaving all display logic to the layout.
 */
package com.cydefen.service.modules.message.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemFocusCommentBinding
import com.sx.flyfish.repos.data.vo.Comment

class HomeFocusCommentAdapter(context: Context) : BaseRecyclerViewAdapter<Comment>() {
    private val inflater: LayoutInflater
    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder? {
        val binding = ItemFocusCommentBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder builds every holder from
        // ItemFocusCommentBinding.
        val binding = holder.binding as ItemFocusCommentBinding
        // The index comes straight from the base adapter's mData list, with no bounds check here.
        val data = this.mData[position]
        binding.item=data
    }

}
