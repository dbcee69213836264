/*
 * Shows ReplyRes entries in data-bound rows and forwards a tap on a reply's like button to
 * editLikeCallBack as that reply's id.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.evterio.mvvmlibs.rx.RxViewUntil
import com.sx.flyfish.databinding.ItemReplyBinding
import com.sx.flyfish.repos.data.vo.ReplyRes

class ReplyAdapter(context: Context) : BaseRecyclerViewAdapter<ReplyRes>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    var editLikeCallBack: ((Int)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding: ItemReplyBinding =
            ItemReplyBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding: ItemReplyBinding = holder.binding as ItemReplyBinding
        val data = mData[position]
        binding.info = data
        // The click handler is registered again on every bind, so a recycled row's button reports
        // the reply now bound to it, not an earlier one.
        RxViewUntil.setClickShake(binding.btnReplyLike) {
            // The callback is read at click time, so one assigned after binding still receives
            // taps; when it is null, taps are ignored.
            editLikeCallBack?.invoke(data.id)
        }
    }
}
