package com.evterio.mvvmlibs.view;

import android.view.View;

/**
 * One callback per gesture. pos is the item position the caller reports for the touched view.
 */
public interface RecyclerViewClickListener {

    /**
     * RecyclerviewItem点击事件
     *
     * @param view view点击的view
     * @param pos  position item点击的位置
     */
    void onItemClickListener(View view, int pos);

    /**
     * RecyclerviewItem长按点击事件
     *
     * @param view view点击的view
     * @param pos  position item点击的位置
     */
    void onItemLongClickListener(View view, int pos);
}
