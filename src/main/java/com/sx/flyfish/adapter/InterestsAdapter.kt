/*
 * Shows interest categories from the list given at construction, each row inflated from
 * item_interests. Each row shows a logo loaded by Glide and the category name. getItemCount
 * follows that list's current size.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.evterio.mvvmlibs.adapter.EasyAdapter
import com.sx.flyfish.R
import com.sx.flyfish.repos.data.vo.CategoryChild

class InterestsAdapter(
    private val contexts: Context,
    private val categoryChilds: MutableList<CategoryChild>
) :
    EasyAdapter<InterestsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InterestsViewHolder {
        val view: View = View.inflate(contexts, R.layout.item_interests, null)
        return InterestsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categoryChilds.size
    }

    override fun whenBindViewHolder(holder: InterestsViewHolder?, position: Int) {
        val data = categoryChilds[position]
        // The tag ties the choose icon to this row's index in categoryChilds.
        holder!!.ivChoose.tag = position

        Glide.with(contexts).load(data.image).into(holder.ivLogo)
        holder.tvName.text = data.name
    }

}
