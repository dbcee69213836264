/*
 * Caches the choose icon, round logo image and name text of one interests row. They are found by
 * id once, when the holder is made, for InterestsAdapter to fill.
 */
package com.sx.flyfish.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evterio.mvvmlibs.view.RoundImageView
import com.sx.flyfish.R

class InterestsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var ivChoose: ImageView = itemView.findViewById(R.id.iv_choose)

    var ivLogo: RoundImageView = itemView.findViewById(R.id.iv_logo)

    var tvName: TextView = itemView.findViewById(R.id.tv_name)
}
