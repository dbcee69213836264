/*
 * Attaches a fragment list to a ViewPager through MyViewPagerAdapter, selects the starting page,
 * and links an optional TabLayout and SlidingTabLayout to the pager. It then sets the off-screen
 * page limit to the fragment count plus one, so every page stays loaded once created.
 */
package com.evterio.mvvmlibs.binding;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evterio.mvvmlibs.binding.adapter.MyViewPagerAdapter;
import com.evterio.mvvmlibs.view.SlidingTabLayout;

import java.util.List;

public class ViewPagerBinding {
    public static void setViewPagerFragment(ViewPager vpView,
                                            FragmentManager fragmentManager,
                                            List fragments,
                                            int page, TabLayout tab, SlidingTabLayout slidingTab) {
        // A null pager or a null or empty list leaves everything untouched, tabs included.
        if (vpView != null && fragments != null && fragments.size() > 0) {
            MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(fragmentManager, fragments);
            vpView.setAdapter(myViewPagerAdapter);
            vpView.setCurrentItem(page);
            if (tab != null) {
                tab.setupWithViewPager(vpView);
            }
            if (slidingTab != null) {
                slidingTab.setViewPager(vpView);
            }
            //绑定就应该预加载
            vpView.setOffscreenPageLimit(fragments.size() + 1);
        }
    }
}
