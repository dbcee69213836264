/*
 * Shows KeyWorkRes items as ItemKeywordBinding rows and reports a tapped row's keyword string
 * through editTextBack, leaving what to do with it to the owner.
 */
package com.cydefen.service.modules.message.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.evterio.mvvmlibs.rx.RxViewUntil
import com.sx.flyfish.databinding.ItemKeywordBinding
import com.sx.flyfish.repos.data.vo.KeyWorkRes

class KeyWordAdapter(context: Context) : BaseRecyclerViewAdapter<KeyWorkRes>() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder? {
        val binding = ItemKeywordBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    /**
     * Null until the owner assigns it; while null, taps on keywords are ignored.
     */
    var editTextBack: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemKeywordBinding
        // The click lambda below captures this data, so the callback sends the keyword of the item
        // bound at this bind.
        val data = this.mData[position]
        binding.data=data
        RxViewUntil.setClickShake(binding.itemKw){
            editTextBack?.invoke(data.keyword)
        }
    }

}
