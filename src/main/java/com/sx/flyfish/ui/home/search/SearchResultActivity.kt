/*
 * Shows search results for a keyword taken from the intent, in two tabs: a poster list and a user
 * list, both given the same keyword. initData reads the extra, sets the title bar and builds the
 * pager. fragments and titles are parallel lists filled in the same order, so index i pairs a page
 * with its tab title.
 */
package com.sx.flyfish.ui.home.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActSearchResultsBinding
import com.sx.flyfish.ui.home.discover.poster.PosterFragment

/**
 * 搜索结果：帖子、用户
 * 入参 keyword：搜索关键词
 */
@Route(path = "/app/home/search/result")
class SearchResultActivity :
    AppBarBaseActivity<ActSearchResultsBinding, SearchVM, LayoutAppBarBinding>(R.layout.act_search_results) {

    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()

    override fun initData() {
        // A missing extra becomes an empty string. The title then falls back to "搜索结果", and both
        // fragments receive an empty keyword.
        val keyword = intent.getStringExtra("keyword") ?: ""
        titleBar.setTitle(if (keyword.isEmpty()) "搜索结果" else keyword)
        initViewPager(keyword)
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager(keyword: String) {
        titles.add("帖子")
        fragments.add(PosterFragment.newInstance(keyword, ""))
        titles.add("用户")
        fragments.add(SearchUserFragment.newInstance(keyword))

        // The adapter reads the two lists at each call, so they must be filled before it is set
        // and stay the same length.
        mBinding.viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // setupWithViewPager creates the tabs from getPageTitle, giving "帖子" and "用户".
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
    }
}
