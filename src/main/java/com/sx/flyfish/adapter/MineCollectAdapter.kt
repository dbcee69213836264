/*
 * Binds the user's collected posts into rows of one layout: each MyPosterBean is set on the
 * binding as item, and its title is also written straight into the title view.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemMineCollectBinding
import com.sx.flyfish.repos.data.vo.MyPosterBean

class MineCollectAdapter(context: Context) : BaseRecyclerViewAdapter<MyPosterBean>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemMineCollectBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemMineCollectBinding
        // The position RecyclerView passes indexes the inherited mData directly, so that list must
        // only change together with an adapter notification.
        val item = mData[position]
        binding.item = item
        binding.tvTitle.text = item.title
    }
}
