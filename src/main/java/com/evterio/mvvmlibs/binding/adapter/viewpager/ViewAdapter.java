package com.evterio.mvvmlibs.binding.adapter.viewpager;

/**
 * ViewPager
 */
public class ViewAdapter {

}
