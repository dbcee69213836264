/*
 * Shows one text tab per page of a ViewPager inside a horizontally scrolling strip and keeps the
 * highlighted tab in step with the pager's current page. setViewPager must be called after the
 * pager has an adapter. It registers a page listener and then builds the tabs, so the strip stays
 * empty until it is called. Building reads each page title from the adapter. Both the build and
 * every page change run updateTabSelection, which recolors all tabs, bolds the selected one and
 * scrolls it toward the middle. A tap on a tab only asks the pager to change page, and the
 * highlight then follows through the listener.
 */
package com.evterio.mvvmlibs.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 与 ViewPager 联动的滑动标签栏：每页一个标题，点击切换页面，选中项加粗高亮
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int COLOR_SELECT = Color.parseColor("#FF333333");
    private static final int COLOR_UNSELECT = Color.parseColor("#FF999999");

    /**
     * The only child of the scroll view. Tabs are added to it and cleared from it, and
     * updateTabSelection casts every child to TextView, so nothing else may be added here.
     */
    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;

    public SlidingTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public SlidingTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With fill viewport on, the wrap-content container is stretched to at least the strip's
        // width when all tabs together are narrower than the screen.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 关联 ViewPager，标题取自 PagerAdapter.getPageTitle
     */
    public void setViewPager(ViewPager vp) {
        // Fails fast here because notifyDataSetChanged reads the titles and the current item from
        // the adapter straight away.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        mViewPager = vp;
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        // Clears old tabs first so that a rebuild doesn't leave duplicates behind.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // 10 dp converted to pixels for the current density, for example 30 px at a density of 3.
        // It is used as each tab's left and right padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            // A null page title becomes an empty tab rather than failing.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Copied into a final local because the lambda needs an effectively final value, so
            // each tab keeps its own page index.
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Highlights the page already showing, since no page-change event fires for it.
        updateTabSelection(mViewPager.getCurrentItem());
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            // A position outside the child range matches no tab, so every tab is drawn unselected
            // and nothing scrolls.
            boolean selected = i == position;
            tab.setTextColor(selected ? COLOR_SELECT : COLOR_UNSELECT);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (selected) {
                // Puts the tab's centre at the strip's centre. For a tab with left 500 and width
                // 200 in a 1080-wide strip, the target is 500 - (1080 - 200) / 2 = 60. Tabs near
                // the start would give a negative value, so it is clamped to 0.
                smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
            }
        }
    }
}
