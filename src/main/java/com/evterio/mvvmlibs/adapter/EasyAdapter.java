/*
 * Base RecyclerView adapter that adds click and multi-select handling around the subclass's own
 * binding. onBindViewHolder calls whenBindViewHolder, stores the holder in the item view's tag and
 * makes the adapter the click listener, so one shared onClick can find the current position. In
 * CLICK mode a click only reports the position. In MULTI_SELECT mode it toggles the position in
 * multiSelected, reports it and rebinds that row, so itemView.setSelected follows the list.
 * setSelected, selectAll and clearSelected replace the whole list and rebind every row.
 */
package com.evterio.mvvmlibs.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持点击与多选的 RecyclerView 适配器
 * CLICK 模式点击条目回调 OnItemClickListener；MULTI_SELECT 模式点击条目切换选中状态，
 * 选中状态通过 itemView.setSelected 体现，并回调 OnItemMultiSelectListener
 */
public abstract class EasyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements View.OnClickListener {

    public enum SelectMode {
        CLICK, MULTI_SELECT
    }

    /**
     * 多选回调的操作类型：单个条目、全选、全部取消
     */
    public enum Operation {
        ORDINARY, ALL_SELECTED, ALL_CANCEL
    }

    public interface OnItemClickListener {
        void onClicked(int itemPosition);
    }

    public interface OnItemMultiSelectListener {
        void onSelected(Operation operation, int itemPosition, boolean isSelected);
    }

    private SelectMode selectMode = SelectMode.CLICK;
    /**
     * Selected adapter positions. They are kept in CLICK mode too, but isSelected ignores them
     * unless the mode is MULTI_SELECT, so switching back shows the old selection again.
     */
    private final List<Integer> multiSelected = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemMultiSelectListener onItemMultiSelectListener;

    public abstract void whenBindViewHolder(VH holder, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        whenBindViewHolder(holder, position);
        // The tag carries the holder, so the shared onClick can look up the position without one
        // listener per row.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(this);
        // Runs after whenBindViewHolder, so the selection state overrides any selected state the
        // subclass set on itemView.
        holder.itemView.setSelected(isSelected(position));
    }

    @Override
    public void onClick(View v) {
        int position = ((RecyclerView.ViewHolder) v.getTag()).getBindingAdapterPosition(); // 点击时的位置，增删条目后未重新绑定也不过时
        // The holder has no binding position when its item is gone or changes are pending; such a
        // click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (selectMode == SelectMode.CLICK) {
            if (onItemClickListener != null) {
                onItemClickListener.onClicked(position);
            }
            return;
        }
        // Toggles the position: one not in the list is added, one already in it is removed by
        // value. The removal uses Integer.valueOf because remove(int) would remove by index. For
        // example, with the list [5], clicking 5 empties it, while remove(5) would throw.
        boolean selected = !multiSelected.contains(position);
        if (selected) {
            multiSelected.add(position);
        } else {
            multiSelected.remove(Integer.valueOf(position));
        }
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, selected);
        }
        // Rebinds only this row, so onBindViewHolder refreshes its selected state.
        notifyItemChanged(position);
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
        // Rebinds everything because isSelected depends on the mode for every row.
        notifyDataSetChanged();
    }

    public SelectMode getSelectMode() {
        return selectMode;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    /**
     * 设置选中的条目（替换原有选中）
     */
    public void setSelected(int... itemPositions) {
        // The old positions are dropped without any callback. Each new position is then reported
        // separately with ORDINARY.
        multiSelected.clear();
        for (int position : itemPositions) {
            multiSelected.add(position);
            if (onItemMultiSelectListener != null) {
                onItemMultiSelectListener.onSelected(Operation.ORDINARY, position, true);
            }
        }
        notifyDataSetChanged();
    }

    public boolean isSelected(int position) {
        // Both conditions are needed, so nothing shows as selected in CLICK mode.
        return selectMode == SelectMode.MULTI_SELECT && multiSelected.contains(position);
    }

    public List<Integer> getMultiSelectedPosition() {
        // Returns the live list, not a copy; changes by the caller alter the selection without a
        // rebind.
        return multiSelected;
    }

    public void selectAll() {
        multiSelected.clear();
        // Fills 0 to getItemCount()-1; for example, 3 items give [0, 1, 2]. A single ALL_SELECTED
        // callback with position -1 replaces per-item callbacks.
        for (int i = 0; i < getItemCount(); i++) {
            multiSelected.add(i);
        }
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Operation.ALL_SELECTED, -1, true);
        }
        notifyDataSetChanged();
    }

    public void clearSelected() {
        // Sends one ALL_CANCEL with position -1 even if nothing was selected.
        multiSelected.clear();
        if (onItemMultiSelectListener != null) {
            onItemMultiSelectListener.onSelected(Operation.ALL_CANCEL, -1, false);
        }
        notifyDataSetChanged();
    }
}
