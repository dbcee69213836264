/*
 * Renders a two-level category list. Each outer row binds one CategoryChild and fills its nested
 * RecyclerView with a new HomeRightItemTypeAdapter holding that item's children. Taps inside the
 * nested lists reach listeners only as RxBus events posted by the inner adapter.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemRightTypeBinding
import com.sx.flyfish.repos.data.vo.CategoryChild

class HomeRightTypeAdapter(private val context: Context) :
    BaseRecyclerViewAdapter<CategoryChild>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Refers only to the inner adapter made by the latest bind; the first bind replaces the
     * initial instance.
     */
    var adapter: HomeRightItemTypeAdapter? = HomeRightItemTypeAdapter(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemRightTypeBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemRightTypeBinding

        val data = mData[position]
        binding.item = data
        // A new inner adapter is built on every bind so each row shows only its own children, even
        // when a holder is reused for another position.
        adapter = HomeRightItemTypeAdapter(context)
        adapter!!.setData(data.children)   //设置数据
        binding.recyclerView.adapter = adapter

    }

}
