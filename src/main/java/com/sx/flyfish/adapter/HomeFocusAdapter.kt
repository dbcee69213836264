/*
 * Binds each post in the followed feed into an item layout: author avatar and name, title,
 * optional label, like, favorite and comment counts, an image pager, and a nested list of the
 * latest comments. Like and favorite taps change nothing here; they hand the post id to callbacks
 * set by the host, which must update the data and rebind. Taps on the card, a pager page or the
 * comment button open a detail screen through toDetail, which picks the image or video route by
 * the post type. A tap on the avatar opens the author's page.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.cydefen.service.modules.message.common.HomeFocusCommentAdapter
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter
import com.evterio.mvvmlibs.base.DataBindingViewHolder
import com.evterio.mvvmlibs.rx.RxViewUntil
import com.sx.flyfish.databinding.ItemAttentionBinding
import com.sx.flyfish.repos.data.vo.HomeFollowerRes

/**
 * 首页关注：关注用户发布的帖子列表
 */
class HomeFocusAdapter(private val context: Context) : BaseRecyclerViewAdapter<HomeFollowerRes>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both callbacks are optional, and a tap before one is set does nothing.
     */
    private var likeCallBack: ((Int) -> Unit)? = null
    private var favCallBack: ((Int) -> Unit)? = null

    //点赞回调，参数为帖子id
    fun setLikeCallBack(callBack: (Int) -> Unit) {
        likeCallBack = callBack
    }

    //收藏回调，参数为帖子id
    fun setFavCallBack(callBack: (Int) -> Unit) {
        favCallBack = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemAttentionBinding.inflate(inflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemAttentionBinding
        val data = mData[position]
        binding.item = data

        Glide.with(context).load(data.user.avatar).into(binding.ivAuthorHead)
        binding.tvAuthorName.text = data.user.name
        binding.tvCenter.text = data.title
        binding.tvType.text = data.label
        // Hides the label view when there is no label so that it takes no space.
        binding.tvType.visibility = if (data.label.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.btnLike.text = data.like_count
        binding.btnLike.isSelected = data.is_like
        binding.btnCollection.text = data.favoriter_count
        binding.btnCollection.isSelected = data.is_favoriter
        binding.btnComments.text = data.comment_count
        // Any type other than the exact string "image" shows the play icon.
        binding.ivVideoPlay.visibility = if (data.type == "image") View.GONE else View.VISIBLE

        //图片轮播，视频帖显示封面
        val images = if (data.images.isNullOrEmpty()) listOf(data.cover_image) else data.images
        // A new pager adapter is set on every bind because the holder may be reused for another
        // post. Passing width 0 and height 0 means height > width is false, so the banner pages
        // are centre-cropped.
        binding.bannerView.setAdapter(
            ProductBannerAdapter(context, images, View.OnClickListener { toDetail(data, "") }, 0, 0)
        )

        //最新评论
        if (data.comment.isNullOrEmpty()) {
            binding.cvComment.visibility = View.GONE
        } else {
            binding.cvComment.visibility = View.VISIBLE
            // The layout manager is created once per holder and kept across rebinds. The comment
            // adapter, by contrast, is replaced on every bind with this post's comments.
            if (binding.rvcComments.layoutManager == null) {
                binding.rvcComments.layoutManager = LinearLayoutManager(context)
            }
            val commentAdapter = HomeFocusCommentAdapter(context)
            binding.rvcComments.adapter = commentAdapter
            commentAdapter.setData(data.comment)
        }

        // The click handlers are set again on every bind so that they capture the current post
        // rather than the one the reused holder showed before.
        RxViewUntil.setClickShake(binding.btnLike) {
            likeCallBack?.invoke(data.id)
        }
        RxViewUntil.setClickShake(binding.btnCollection) {
            favCallBack?.invoke(data.id)
        }
        RxViewUntil.setClickShake(binding.btnComments) {
            // Passing "true" asks the detail screen to open at the comments. Card and pager taps
            // pass an empty string instead.
            toDetail(data, "true")
        }
        RxViewUntil.setClickShake(binding.cvItem) {
            toDetail(data, "")
        }
        binding.ivAuthorHead.setOnClickListener {
            ARouter.getInstance().build("/app/home/userpage")
                .withString("id", data.user.id.toString()).navigation()
        }
    }

    /**
     * 进入帖子详情，comment 为 "true" 时定位到评论
     */
    private fun toDetail(data: HomeFollowerRes, comment: String) {
        // Only the image route receives the comment flag; the video route gets just the id and an
        // empty type.
        if (data.type == "image") {
            ARouter.getInstance().build("/app/PosterDestailActivity").withString("comment", comment)
                .withString("id", data.id.toString()).withString("type", "").navigation(context)
        } else {
            ARouter.getInstance().build("/app/VideoDestailActivity").withString("id", data.id.toString())
                .withString("type", "").navigation(context)
        }
    }
}
