/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry in list order.
 */
package com.evterio.mvvmlibs.binding.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public MyViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen is resumed, and the other pages kept alive stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's list is held as given rather than copied, so its size decides getCount and
        // getItem throws for a position outside it.
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
