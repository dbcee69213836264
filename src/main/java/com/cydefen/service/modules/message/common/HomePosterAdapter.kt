/*
 * Lists PosterRes items as ItemHomesBinding cards with a like button and a play icon. Each bind
 * copies is_like into the button's selected state and shows the play icon for anything but images.
 * A like tap only reports the item id to likeCallBack, and the adapter never changes is_like, so
 * the button changes only after the owner updates the data and the row is rebound.
 */
package com.cydefen.service.modules.message.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.evterio.mvvmlibs.rx.RxViewUntil
import com.sx.flyfish.databinding.ItemHomesBinding
import com.sx.flyfish.repos.data.vo.PosterRes

class HomePosterAdapter(private val context: Context) : BaseRecyclerViewAdapter<PosterRes>() {
    private val inflater: LayoutInflater
    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Receives the tapped item's id, not its position; while null, like taps do nothing.
     */
    var likeCallBack: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder? {
        val binding = ItemHomesBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemHomesBinding
        val data = this.mData[position]
        binding.item=data
        binding.btnLike.isSelected=data.is_like
        binding.ivVideoPlay.visibility=if(data.type=="image") View.GONE else View.VISIBLE
        RxViewUntil.setClickShake(binding.btnLike){
            likeCallBack?.invoke(data.id)
        }
        RxViewUntil.setClickShake(binding.cvItem){
            // Only "image" opens the poster screen and every other type value opens the video
            // screen, the reverse of the test in HomeAreaAdapter.
            if(data.type=="image"){
                ARouter.getInstance().build("/app/PosterDestailActivity").withString("comment", "").withString("id", data.id.toString()).withString("type", "").navigation(context)

            }else{
                ARouter.getInstance().build("/app/VideoDestailActivity").withString("id", data.id.toString()).withString("type", "").navigation(context)
            }
        }
    }

}
