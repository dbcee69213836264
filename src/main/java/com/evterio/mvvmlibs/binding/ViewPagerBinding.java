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
                                            List titleArguments,
                                            int page, TabLayout tab, SlidingTabLayout Tab) {
        if (vpView != null && titleArguments != null && titleArguments.size() > 0) {
            MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(fragmentManager, titleArguments);
            vpView.setAdapter(myViewPagerAdapter);
            vpView.setCurrentItem(page);
            if (tab != null) {
                tab.setupWithViewPager(vpView);
            }
            if (Tab != null) {
                Tab.setViewPager(vpView);
            }
            //绑定就应该预加载
            vpView.setOffscreenPageLimit(titleArguments.size() + 1);
        }
    }
}
