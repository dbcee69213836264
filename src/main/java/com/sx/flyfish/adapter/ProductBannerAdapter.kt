/*
 * Supplies one pager page per image URL, inflating a banner layout and loading the image into it
 * with Glide. When the given height is greater than the given width, pages use fit-center so the
 * whole image shows; otherwise they are centre-cropped. The page view itself is the key object, so
 * isViewFromObject compares identity and destroyItem removes that same view from the container.
 */
package com.sx.flyfish.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.sx.flyfish.R

/**
 * 帖子图片轮播（UltraViewPager 的 PagerAdapter）
 * width/height 为帖子图片的最大宽高：竖图完整显示，横图铺满
 */
class ProductBannerAdapter(
    private val context: Context,
    private val images: List<String>,
    private val clickListener: View.OnClickListener?,
    private val width: Int,
    private val height: Int
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.view_banner_image, container, false)
        val imageView = view.findViewById<ImageView>(R.id.image)!!
        imageView.scaleType =
            if (height > width) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        Glide.with(context).load(images[position]).into(imageView)
        // The page index is stored as the view's tag, and the click listener receives this view,
        // so it can read the index from it.
        view.tag = position
        clickListener?.let { view.setOnClickListener(it) }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
