/*
 * Binds each child CategoryChild to an ItemAllTypeBinding row through data binding. A tap does not
 * call back directly; it posts a TypeEvent with the item's id on the default RxBus, so any
 * subscriber can react. HomeRightTypeAdapter uses it as the adapter of its nested lists.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.evterio.mvvmlibs.bus.RxBus
import com.evterio.mvvmlibs.rx.RxViewUntil
import com.sx.flyfish.databinding.ItemAllTypeBinding
import com.sx.flyfish.event.TypeEvent
import com.sx.flyfish.repos.data.vo.CategoryChild

class HomeRightItemTypeAdapter(context: Context) : BaseRecyclerViewAdapter<CategoryChild>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemAllTypeBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemAllTypeBinding

        val data = mData[position]
        binding.item = data

        // The whole row (binding.root) takes the tap, not one view inside it.
        RxViewUntil.setClickShake(binding.root, onNext = {

            RxBus.getDefault().post(TypeEvent(data.id))
        })

    }

}
