/*
 * Holds the name text view of one hobby row, found once by its id.
 */
package com.sx.flyfish.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sx.flyfish.R

class HobbyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  var tvName: TextView = itemView.findViewById(R.id.item_type)
}
