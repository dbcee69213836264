/*
 * Binds each MyFocusRes to an avatar row through data binding, reading items from the base
 * adapter's mData. Tapping the avatar opens that user's page.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemAvatarBinding
import com.sx.flyfish.repos.data.vo.MyFocusRes

class HomeFocusTypeAdapter(context: Context) : BaseRecyclerViewAdapter<MyFocusRes>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // Inflated against the parent so layout params apply, but not attached; RecyclerView
        // attaches the row itself.
        val binding = ItemAvatarBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemAvatarBinding

        val data = mData[position]
        binding.item = data

        binding.ivHead.setOnClickListener {
            // Navigates through ARouter to the path "/app/home/userpage", passing the item's id as
            // a string under the key "id".
            ARouter.getInstance().build("/app/home/userpage")
                .withString("id", data.id.toString()).navigation()
        }
    }

}
