/*
 * Gives each RecyclerView item margins on the sides chosen by a mode. A constructor turns a mode
 * constant and one or more pixel values into stored side margins, and getItemOffsets reads them
 * each time an item is laid out. Most modes give every item the same four offsets. The ONE_TOP,
 * ONE_BOTTOM and SPACE modes vary the offsets by adapter position and layout manager type: an edge
 * margin goes only on the first or last item or row, or a gap is split between grid columns.
 */
package com.evterio.mvvmlibs.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @Usage RecyclerView.ItemDecoration
 *  recycler_stores.addItemDecoration(new DividerMargin(DIVIDER_TOP, dip2px(17)));
 */
public class DividerMargin extends RecyclerView.ItemDecoration {
    /**
     * Pixel gap between grid columns. It is used only in DIVIDER_SPACE mode, where it is halved
     * for each side.
     */
    private int margin_space = 0;
    private int margin_top = 0;
    private int margin_bottom = 0;
    private int margin_left = 0;
    private int margin_right = 0;
    /**
     * Selects the branch in getItemOffsets. It stays 0 when the four-argument constructor is used,
     * so those items take the branch that applies all four stored margins.
     */
    private int mode = 0;

    public static final int DIVIDER_ONE_TOP = -1;
    public static final int DIVIDER_TOP = 1;
    public static final int DIVIDER_BOTTOM = 2;
    public static final int DIVIDER_Left_RIGHT = 3;
    public static final int DIVIDER_TOP_Left_RIGHT = 4;
    public static final int DIVIDER_BOTTOM_LEFT_RIGHT = 5;
    public static final int DIVIDER_RIGHT = 6;
    public static final int DIVIDER_ONE_BOTTOM = 7;
    public static final int DIVIDER_SPACE = 8;


    /**
     * Stores the margin only on the sides the mode names. Any other mode value,
     * DIVIDER_TOP_Left_RIGHT included, leaves every margin at zero.
     */
    public DividerMargin(int mode, int margin) {
        this.mode = mode;
        if (mode == DIVIDER_TOP || mode == DIVIDER_ONE_TOP) {
            margin_top = margin;
        }

        if (mode == DIVIDER_BOTTOM || mode == DIVIDER_ONE_BOTTOM) {
            margin_bottom = margin;
        }

        if (mode == DIVIDER_Left_RIGHT) {
            margin_left = margin;
            margin_right = margin;
        }

        if (mode == DIVIDER_RIGHT) {
            margin_right = margin;
        }

        if (mode == DIVIDER_SPACE) {
            margin_space = margin;
        }
    }

    /**
     * Only DIVIDER_TOP_Left_RIGHT and DIVIDER_BOTTOM_LEFT_RIGHT take effect, with margin_tb going
     * to top or bottom. The mode argument is not kept in the field.
     */
    public DividerMargin(int mode, int margin_tb, int margin_l, int margin_r) {
        if (mode == DIVIDER_TOP_Left_RIGHT) {
            margin_top = margin_tb;
            margin_left = margin_l;
            margin_right = margin_r;
        }

        if (mode == DIVIDER_BOTTOM_LEFT_RIGHT) {
            margin_bottom = margin_tb;
            margin_left = margin_l;
            margin_right = margin_r;
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (mode == DIVIDER_ONE_TOP || mode == DIVIDER_ONE_BOTTOM || mode == DIVIDER_SPACE) {
            // GridLayoutManager extends LinearLayoutManager, so it is handled by the grid branch below
            if (layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager)) {
                int position = parent.getChildAdapterPosition(view);    // item position
                if (mode == DIVIDER_ONE_TOP) {
                    // Only adapter position 0 gets margin_top, so the gap appears once above the
                    // list.
                    if (position == 0) {
                        outRect.top = margin_top;
                        outRect.left = margin_left;
                        outRect.right = margin_right;
                        outRect.bottom = margin_bottom;
                    } else {
                        outRect.top = 0;
                        outRect.left = margin_left;
                        outRect.right = margin_right;
                        outRect.bottom = margin_bottom;
                    }
                } else {
                    // Only the last item keeps its bottom margin. In DIVIDER_SPACE mode all these
                    // margins are zero, so list items get no offset.
                    if (position == layoutManager.getItemCount() - 1) {
                        outRect.top = margin_top;
                        outRect.left = margin_left;
                        outRect.right = margin_right;
                        outRect.bottom = margin_bottom;
                    } else {
                        outRect.top = margin_top;
                        outRect.left = margin_left;
                        outRect.right = margin_right;
                        outRect.bottom = 0;
                    }
                }
            } else if (layoutManager instanceof StaggeredGridLayoutManager || layoutManager instanceof GridLayoutManager) {
                int spanCount = 0;
                if (layoutManager instanceof StaggeredGridLayoutManager) { //瀑布流
                    StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    spanCount = staggeredLayoutManager.getSpanCount();
                } else if (layoutManager instanceof GridLayoutManager) {    //网格
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    spanCount = gridLayoutManager.getSpanCount();
                }
                //为第一行添加上边框
                int position = parent.getChildAdapterPosition(view); //计算这个childView的position
                // Example with spanCount 3 and margin 20, so space is 10. Position 0 becomes 1
                // with remainder 1, giving right 10. Position 1 gives left and right 10. Position
                // 2 gives remainder 0, giving left 10. Neighbouring cells therefore share a 20 px
                // gap.
                if (mode == DIVIDER_SPACE) {

                    int space = margin_space / 2;
                    position = position + 1;

                    if (position % spanCount == 0) { //末尾项只添加左边框
                        outRect.left = space;
                        outRect.right = 0;
                        outRect.top = 0;
                        outRect.bottom = 0;
                    } else if (position % spanCount == 1) {  //首项添加右边框
                        outRect.right = space;
                        outRect.left = 0;
                        outRect.top = 0;
                        outRect.bottom = 0;
                    } else {  //其他项添加左右边框
                        outRect.left = space;
                        outRect.right = space;
                        outRect.top = 0;
                        outRect.bottom = 0;
                    }

                } else {
                    // This is the first index of the last row. With 7 items and 3 spans, 6 / 3 * 3
                    // = 6, so only position 6 gets margin_bottom. With 6 items the value is 3, so
                    // positions 3 to 5 get it.
                    int bottom = position < (layoutManager.getItemCount() - 1) / spanCount * spanCount ? 0 : margin_bottom; //下边框只加在末行

                    // Positions below spanCount form the first row, the only row given margin_top.
                    if (position < spanCount) {
                        outRect.top = margin_top;
                        outRect.left = margin_left;
                        outRect.right = margin_right;
                        outRect.bottom = bottom;
                    } else {
                        outRect.top = 0;
                        outRect.left = margin_left;
                        outRect.right = margin_right;
                        outRect.bottom = bottom;
                    }
                }

            }
        } else {

            // Every other mode, including 0 from the four-argument constructor, gives each item
            // the same stored margins.
            outRect.top = margin_top;
            outRect.left = margin_left;
            outRect.right = margin_right;
            outRect.bottom = margin_bottom;
        }
    }
}
