/*
 * Lists the media chosen for a post and, while there is room, adds an extra last cell that asks
 * the host for more. The limit is 9 for images and 1 when isVedio is set, so the add cell
 * disappears once the list reaches the limit. Each media cell loads its finalPath with Glide and
 * has a delete button that removes the item in place and posts an UploadEvent on the bus. A tap on
 * a media cell goes to the optional item listener with the holder's current adapter position.
 */
package com.sx.flyfish.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evterio.mvvmlibs.bus.RxBus
import com.guoxiaoxing.phoenix.core.model.MediaEntity
import com.sx.flyfish.R
import com.sx.flyfish.event.UploadEvent

/**
 * 发布页已选图片/视频列表，末尾为添加按钮（图片最多9个，视频1个）
 */
class MediaAdapter(private val mOnAddMediaListener: OnAddMediaListener) :
    RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    interface OnAddMediaListener {
        fun onaddMedia()
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, v: View)
    }

    private val mMediaList: MutableList<MediaEntity> = ArrayList()
    private var mOnItemClickListener: OnItemClickListener? = null

    //是否为视频（视频只能选一个）
    var isVedio = false

    /**
     * Returns the live backing list itself, so edits made through it show only after setData or
     * another notify.
     */
    val data: MutableList<MediaEntity>
        get() = mMediaList

    fun setData(mediaList: List<MediaEntity>) {
        // When the list passed in is the one returned by data, the clear is skipped, because
        // clearing would empty the source before addAll. The view is refreshed either way.
        if (mediaList !== mMediaList) {
            mMediaList.clear()
            mMediaList.addAll(mediaList)
        }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    private fun maxCount(): Int = if (isVedio) 1 else MAX_IMAGE

    /**
     * The add cell sits at index size, one past the last media item.
     */
    private fun isAddItem(position: Int): Boolean = position == mMediaList.size

    /**
     * For example, 3 images give 4 cells with the fourth being the add cell, 9 images give 9
     * cells, and 1 video gives 1 cell.
     */
    override fun getItemCount(): Int =
        if (mMediaList.size < maxCount()) mMediaList.size + 1 else mMediaList.size

    override fun getItemViewType(position: Int): Int = if (isAddItem(position)) TYPE_ADD else TYPE_MEDIA

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_media, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPicture.setImageResource(android.R.drawable.ic_input_add)
            // INVISIBLE hides the delete button on the add cell while keeping its space in the
            // layout.
            holder.llDelete.visibility = View.INVISIBLE
            holder.itemView.setOnClickListener { mOnAddMediaListener.onaddMedia() }
            return
        }
        val media = mMediaList[position]
        holder.llDelete.visibility = View.VISIBLE
        holder.llDelete.setOnClickListener {
            // Reads the position at tap time because earlier removals shift items, so the position
            // passed to onBindViewHolder may be stale.
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION && index < mMediaList.size) {
                mMediaList.removeAt(index)
                notifyDataSetChanged()
                RxBus.getDefault().post(UploadEvent()) //发布页按剩下的重新上传，删掉的不再发布
            }
        }
        Glide.with(holder.itemView.context).load(media.finalPath).centerCrop().into(holder.ivPicture)
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(holder.adapterPosition, it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPicture: ImageView = itemView.findViewById<ImageView>(R.id.ivPicture)!!
        val llDelete: View = itemView.findViewById<View>(R.id.llDelete)!!
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_MEDIA = 2
        private const val MAX_IMAGE = 9
    }
}
