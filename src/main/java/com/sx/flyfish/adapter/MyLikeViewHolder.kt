/*
 * Looks up three child views once, when the holder is built, so an adapter can reuse them; each
 * field is non-null, so a layout lacking one of these ids fails at construction.
 */
package com.sx.flyfish.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evterio.mvvmlibs.view.RadiuImageView
import com.sx.flyfish.R

class MyLikeViewHolder  (itemView: View) : RecyclerView.ViewHolder(itemView){
    var ivChecked : ImageView = itemView.findViewById(R.id.iv_checked)
    var ivProduct: RadiuImageView = itemView.findViewById(R.id.iv_img)
    var tvName: TextView = itemView.findViewById(R.id.tv_title)
}
