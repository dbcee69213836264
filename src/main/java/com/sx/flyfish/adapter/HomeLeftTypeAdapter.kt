/*
 * Shows category names as a single-choice list, where each row's selected state mirrors its item's
 * isSel flag. A tap clears isSel on every item in mData and sets it on the tapped one. It then
 * reports the position through editSelCallBack and redraws the list, so only the tapped row shows
 * as selected.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.evterio.mvvmlibs.rx.RxViewUntil
import com.sx.flyfish.databinding.ItemTextBinding
import com.sx.flyfish.repos.data.vo.CategoryChild

class HomeLeftTypeAdapter(context: Context) : BaseRecyclerViewAdapter<CategoryChild>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    //点击选中分类
    var editSelCallBack: ((p: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemTextBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemTextBinding

        val data = mData[position]
        binding.itemType.text = data.name
        binding.itemType.isSelected = data.isSel

        // The flags change before the callback runs, so the callback already sees the new
        // selection. notifyDataSetChanged then rebinds every visible row from the updated flags.
        RxViewUntil.setClickShake(binding.itemType, onNext = {
            mData.forEach {
                it.isSel = false
            }
            data.isSel = true
            editSelCallBack?.invoke(position)
            notifyDataSetChanged()

        })

    }

}
