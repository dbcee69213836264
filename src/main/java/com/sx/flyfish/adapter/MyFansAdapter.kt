/*
 * Lists the user's fans with a follow button on each row; the button's label, background and
 * selected state follow whether the user already follows that fan, and a tap reports the fan's id
 * to editFollowCallBack for the owner to act on.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ItemMyFansBinding
import com.sx.flyfish.repos.data.vo.MyFocusRes

class MyFansAdapter(context: Context) : BaseRecyclerViewAdapter<MyFocusRes>() {
    var editFollowCallBack: ((Int) -> Unit)? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemMyFansBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }


    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemMyFansBinding
        val item = mData[position]
        binding.item = item
        // From is_following, a followed fan gets the selected state, the mutual label and the gray
        // background; an unfollowed fan gets the follow label and the primary background.
        binding.tvFocus.isSelected=item.is_following
        if (item.is_following){
            binding.tvFocus.text="互关"
            binding.tvFocus.setBackgroundResource(R.drawable.round_gray_10)
        }else{
            binding.tvFocus.text="关注"
            binding.tvFocus.setBackgroundResource(R.drawable.round_primary_10)

        }
        // Each bind sets a new listener that replaces the one from a recycled row, so the reported
        // id is the one bound now.
        binding.tvFocus.setOnClickListener {
            editFollowCallBack?.invoke(item.id)
        }
    }
}
