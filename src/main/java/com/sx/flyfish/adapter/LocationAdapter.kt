/*
 * Lists AbmitusRes entries as selectable rows; tapping a row shows its check mark and passes that
 * row's data to the listener the owner stored in abmitusResCallBack.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.evterio.mvvmlibs.rx.RxViewUntil
import com.sx.flyfish.databinding.ItemLocationBinding
import com.sx.flyfish.repos.data.vo.AbmitusRes

class LocationAdapter(context: Context) : BaseRecyclerViewAdapter<AbmitusRes>() {
    /**
     * The owner sets this before rows are tapped; while it is null, a tap still shows the check
     * mark but reports nothing.
     */
    var abmitusResCallBack: ((AbmitusRes) -> Unit)? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemLocationBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemLocationBinding
        val data = mData[position]
        binding.data = data
        // The click is registered through RxViewUntil.setClickShake, and the lambda captures the
        // data bound at this position, so the callback receives this row's item.
        RxViewUntil.setClickShake(binding.root) {
            binding.ivChoose.visibility = View.VISIBLE
            abmitusResCallBack?.invoke(data)
        }

    }
}
