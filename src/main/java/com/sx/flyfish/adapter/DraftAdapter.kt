/*
 * Binds each PosterDto draft to an ItemDraftBinding row through data binding, reading items from
 * the base adapter's mData. Taps on the row's delete icon go to editDelCallBack.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemDraftBinding
import com.sx.flyfish.repos.data.dto.PosterDto

class DraftAdapter(context: Context) : BaseRecyclerViewAdapter<PosterDto>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    //点击删除
    var editDelCallBack: ((p: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemDraftBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemDraftBinding
        val draft = mData[position]
        binding.setData(draft)
        // The lambda keeps the position from this bind, so the callback gets the index the row had
        // when it was last bound. Nothing happens while no callback is set.
        binding.ivDelete.setOnClickListener {
            editDelCallBack?.invoke(position)
        }

    }
}
