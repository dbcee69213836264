/*
 * Shows notices that someone liked or favorited the user's post: each row inflates one item
 * layout, gives the LikeFavoriteRes to data binding and picks the notice text from the item's
 * type.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemLikesFavoriteBinding
import com.sx.flyfish.repos.data.vo.LikeFavoriteRes

class LikeFavoriteNoticeAdapter(context: Context) : BaseRecyclerViewAdapter<LikeFavoriteRes>() {
    private val inflater:LayoutInflater=LayoutInflater.from(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding=ItemLikesFavoriteBinding.inflate(inflater,parent,false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding=holder.binding as ItemLikesFavoriteBinding
        // mData comes from BaseRecyclerViewAdapter and the position from RecyclerView indexes it
        // directly, so the list must not change without notifying the adapter.
        val item=mData[position]
        binding.item=item
        // Only the exact string "like" selects the like text; any other type, including an unknown
        // one, gets the favorite text.
        if (item.data.type=="like"){
            binding.tvInfo.text="点赞了您的帖子"
        }else{
            binding.tvInfo.text="收藏了您的帖子"

        }
    }
}
