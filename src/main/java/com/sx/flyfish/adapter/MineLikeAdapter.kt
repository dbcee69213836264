/*
 * Liked-posts list on SimpleDataBindingAdapter, which inflates item_mine_like for each row and
 * compares items with DiffUtils' mineLikeItemCallback; this class only binds.
 */
package com.sx.flyfish.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ItemMineLikeBinding
import com.sx.flyfish.repos.data.vo.MyPosterBean
import com.sx.flyfish.utils.DiffUtils

/**
 * 我喜欢列表
 */
class MineLikeAdapter(
    context: Context,
) : SimpleDataBindingAdapter<MyPosterBean, ItemMineLikeBinding>(
    context,
    R.layout.item_mine_like,
    DiffUtils.getInstance().mineLikeItemCallback) {

    var deleteCallback: ((String) -> Unit)? = null

    override fun onBindItem(
        binding: ItemMineLikeBinding?,
        item: MyPosterBean?,
        holder: RecyclerView.ViewHolder) {
        // The safe call skips a null binding, while a null item is still assigned.
        binding?.item=item
    }
}
