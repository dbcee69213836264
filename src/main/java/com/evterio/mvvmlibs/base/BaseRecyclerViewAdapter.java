/*
 * Gives RecyclerView adapters a shared data list and item click and long-press handling.
 * onBindViewHolder attaches listeners that report the holder's current position to one
 * RecyclerViewClickListener. setData replaces the list with a copy and redraws everything, while
 * addAll appends and notifies only the new range.
 */
package com.evterio.mvvmlibs.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evterio.mvvmlibs.view.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据列表，子类在 onBindViewHolder 中先调用 super 以绑定条目点击/长按
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<DataBindingViewHolder> {

    protected ArrayList<T> mData = new ArrayList<>();

    private RecyclerViewClickListener mClickListener;

    /**
     * 返回值声明为可空，子类（Kotlin）可写成 DataBindingViewHolder 或 DataBindingViewHolder?
     */
    @Nullable
    @Override
    public abstract DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder holder, int position) {
        // The position is read when the click happens, not taken from the bind argument, because
        // an item can move after binding. NO_POSITION means the holder has left the adapter, so
        // the click is dropped.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                mClickListener.onItemClickListener(v, pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (mClickListener != null && pos != RecyclerView.NO_POSITION) {
                mClickListener.onItemLongClickListener(v, pos);
                // Returning true consumes the long press. With no listener or no position, false
                // lets the press go on to other handlers.
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 替换全部数据
     */
    public void setData(List<T> data) {
        // Copies the list, so later changes to the caller's list don't reach the adapter. A null
        // list clears the adapter.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * 追加数据（分页加载）
     */
    public void addAll(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        // For example, 20 items plus 10 new ones notifies positions 20–29 only.
        notifyItemRangeInserted(start, data.size());
    }

    public ArrayList<T> getData() {
        // Returns the live list, so a caller who changes it must also notify the adapter.
        return mData;
    }

    public void setClickListener(RecyclerViewClickListener clickListener) {
        this.mClickListener = clickListener;
    }
}
