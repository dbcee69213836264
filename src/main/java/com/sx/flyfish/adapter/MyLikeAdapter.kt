/*
 * Shows liked posts in EasyAdapter rows taken from the list passed in: item_collect is inflated
 * for each row, the cover image is loaded with Glide and the title is set.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.evterio.mvvmlibs.adapter.EasyAdapter
import com.sx.flyfish.R
import com.sx.flyfish.repos.data.vo.MyPosterBean

/**
 * 我的点赞
 */
class MyLikeAdapter(private val contexts: Context, private val likeData: MutableList<MyPosterBean>) : EasyAdapter<MyLikeViewHolder>() {
    var proDetailCallback:((id:String,liked:String)->Unit)?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLikeViewHolder {
        val itemView = View.inflate(contexts, R.layout.item_collect, null)
        return MyLikeViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return likeData.size
    }

    override fun whenBindViewHolder(holder: MyLikeViewHolder?, position: Int) {
        val bean: MyPosterBean = likeData.get(position)
        // The row's position is stored in ivChecked's tag, so code that reads the tag can find the
        // item this view belongs to.
        holder!!.ivChecked.tag = position
        Glide.with(contexts).load(bean.cover_image).into(holder.ivProduct)
        holder.tvName.text=bean.title
    }
}
