package com.evterio.mvvmlibs.view

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 分割线工厂
 */
object LineManagers {

    fun interface LineManagerFactory {
        fun create(recyclerView: RecyclerView): RecyclerView.ItemDecoration
    }

    /**
     * 条目外边距分割线
     * @param mode [DividerMargin] 的模式，如 DividerMargin.DIVIDER_Left_RIGHT
     * @param margin 边距 dp
     */
    @JvmStatic
    fun dividerMargin(mode: Int, margin: Int): LineManagerFactory = LineManagerFactory { recyclerView ->
        val density = recyclerView.resources.displayMetrics.density
        DividerMargin(mode, (margin * density + 0.5f).toInt())
    }
}
