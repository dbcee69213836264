/*
 * Lists MyFocusRes users in data-bound rows with a follow button whose label reflects whether the
 * follow is mutual. A tap on the button is reported through editFollowCallBack with the user's id.
 * A tap on the row opens that user's page through ARouter.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.sx.flyfish.databinding.ItemMyFocusBinding
import com.sx.flyfish.repos.data.vo.MyFocusRes

class UserListAdapter(context: Context) : BaseRecyclerViewAdapter<MyFocusRes>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var editFollowCallBack: ((Int)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding: ItemMyFocusBinding =
            ItemMyFocusBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding: ItemMyFocusBinding = holder.binding as ItemMyFocusBinding
        var focus = mData[position]
        binding.item = focus
        // is_followedby is checked first: when it is true, the first label is shown whatever
        // is_following holds. Otherwise is_following picks between the other two. For example,
        // is_followedby false and is_following true gives the second label.
        binding.tvFocus.isSelected = focus.is_followedby
        if (focus.is_followedby) {
            binding.tvFocus.text = "互关"
        } else {
            if (focus.is_following){
                binding.tvFocus.text = "已关注"
            }else{
                binding.tvFocus.text = "关注"
            }
        }

        binding.tvFocus.setOnClickListener {
            // Passes the numeric id; the label is not changed here, so it updates only when the
            // data is refreshed and rebound.
            editFollowCallBack?.invoke(focus.id)
        }
        binding.clItem.setOnClickListener {
            // Navigates to the route /app/home/userpage with the id put as a String extra named
            // "id", so the target page has to read it as a string, not as an int.
            ARouter.getInstance()
                .build("/app/home/userpage")
                .withString("id",focus.id.toString())
                .navigation()
        }

    }
}
