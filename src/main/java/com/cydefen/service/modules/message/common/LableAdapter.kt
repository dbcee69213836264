/*
 * Shows LableRes items as ItemLableBinding rows with a delete icon; tapping it removes the item
 * from mData in place, tells the owner through delDataBack and animates the removal.
 */
package com.cydefen.service.modules.message.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.evterio.mvvmlibs.rx.RxViewUntil
import com.sx.flyfish.databinding.ItemLableBinding
import com.sx.flyfish.repos.data.vo.LableRes

class LableAdapter(context: Context) : BaseRecyclerViewAdapter<LableRes>() {
    private val inflater: LayoutInflater
    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Gets the removed index and is called after the item is already gone from mData, so the owner
     * cannot read it back through the adapter.
     */
    var delDataBack:((Int)->Unit) ?= null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder? {
        val binding = ItemLableBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemLableBinding
        val data = this.mData[position]
        binding.data=data
        RxViewUntil.setClickShake(binding.ivDel) {
            // With five items, deleting index 2 leaves four, removes row 2 and refreshes rows 2
            // and 3.
            this.mData.removeAt(position)
            delDataBack?.invoke(position)
            notifyItemRemoved(position)
            // rebind the shifted items so their delete clicks use current positions
            notifyItemRangeChanged(position, this.mData.size - position)
        }
    }

}
