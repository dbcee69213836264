/*
 * Binds LikeFavoriteRes items into data-bound rows. Each row's follow button is styled by whether
 * the entry's user is already followed. Taps are reported to the owner through editFollowCallBack.
 * onCreateViewHolder inflates a row and onBindViewHolder fills it, and the callback is read on
 * each click, so it may be set before or after binding.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ItemNewFocusBinding
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

class NewFocusAdapter(context: Context) : BaseRecyclerViewAdapter<LikeFavoriteRes>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var editFollowCallBack: ((String)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding: ItemNewFocusBinding =
            ItemNewFocusBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding: ItemNewFocusBinding = holder.binding as ItemNewFocusBinding
        var focus = mData[position]
        binding.item = focus
        // The selected state, label and background all depend on is_following and are set on every
        // bind, so a recycled row never keeps the look of the item it showed before.
        binding.tvFocus.isSelected = focus.data.is_following
        if (focus.data.is_following) {
            binding.tvFocus.text = "互关"
            binding.tvFocus.setBackgroundResource(R.drawable.round_gray_10)
        } else {
            binding.tvFocus.text = "+关注"
            binding.tvFocus.setBackgroundResource(R.drawable.round_primary_10)
        }

        // The listener is replaced on each bind, so it always captures the item now at this row.
        binding.tvFocus.setOnClickListener {
            // The user id goes out as a string; when no callback is set, the tap does nothing. The
            // button is not restyled here, so it changes only after the list data is updated and
            // rebound.
            editFollowCallBack?.invoke(focus.data.user_id.toString())
        }

    }
}
