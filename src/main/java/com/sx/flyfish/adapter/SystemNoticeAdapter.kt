/*
 * Shows LikeFavoriteRes notices in data-bound rows and marks each unread one. A notice counts as
 * unread when its read_at is null or empty. No click handling is attached here.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemSystemNoticeBinding
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

class SystemNoticeAdapter(context: Context) : BaseRecyclerViewAdapter<LikeFavoriteRes>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding: ItemSystemNoticeBinding =
            ItemSystemNoticeBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding: ItemSystemNoticeBinding = holder.binding as ItemSystemNoticeBinding
        var item= mData[position]
        binding.item = item

        // TextUtils.isEmpty is true for both null and a zero-length string, so either shows the
        // unread marker. The else branch is needed so that a recycled row that showed the marker
        // for an unread notice hides it again for a read one.
        if (TextUtils.isEmpty(item.read_at)){
            binding.tvIsread.visibility=View.VISIBLE
        }else{
            binding.tvIsread.visibility=View.GONE

        }

    }
}
