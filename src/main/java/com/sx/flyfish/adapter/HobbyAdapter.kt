/*
 * Lists CategoryChild names in rows inflated from item_type, reading straight from the list given
 * at construction. Each bound row stores its index in the text view's tag.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.evterio.mvvmlibs.adapter.EasyAdapter
import com.sx.flyfish.R
import com.sx.flyfish.repos.data.vo.CategoryChild

class HobbyAdapter(
  private val contexts: Context,
  private val hobbyData: MutableList<CategoryChild>
) :
  EasyAdapter<HobbyViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): HobbyViewHolder {
    val view: View = View.inflate(contexts, R.layout.item_type, null)
    return HobbyViewHolder(view)
  }

  override fun getItemCount(): Int {
    return hobbyData.size
  }

  override fun whenBindViewHolder(
    holder: HobbyViewHolder?,
    position: Int
  ) {
    val data = hobbyData[position]

   holder!!.tvName.tag = position
    holder.tvName.setText(data.name)
    // This is set to true on every bind, so every row shows as selected whatever its data.
    holder.tvName.isSelected = true

  }

}
