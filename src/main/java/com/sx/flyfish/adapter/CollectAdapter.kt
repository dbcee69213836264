/*
 * Shows a collect list of MyPosterBean items, using view holders that look up their views once.
 * Each bind loads the cover image with Glide and sets the title.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.evterio.mvvmlibs.adapter.EasyAdapter
import com.sx.flyfish.R
import com.sx.flyfish.repos.data.vo.MyPosterBean

class CollectAdapter(
    private val contexts: Context,
    private val collectData: MutableList<MyPosterBean>,
) :
    EasyAdapter<CollectViewHolder?>() {
    var proDetailCallback: ((String, String) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectViewHolder {
        // With a null root, the inflated row gets no layout params from the parent.
        return CollectViewHolder(View.inflate(contexts, R.layout.item_collect, null))
    }

    override fun getItemCount(): Int {
        return collectData.size
    }

    override fun whenBindViewHolder(holder: CollectViewHolder?, position: Int) {
        val data = collectData[position]
        // This stores the row's index into collectData at bind time, not the item itself.
        holder!!.ivChecked.tag = position
        Glide.with(contexts).load(data.cover_image).into(holder.ivProduct)
        holder.tvName.text = data.title
    }
}
