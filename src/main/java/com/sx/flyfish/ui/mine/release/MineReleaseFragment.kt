/*
 * Builds a three-tab pager of MyPosterFragment pages inside this fragment. initData calls
 * initViewPager, which fills two parallel lists and binds them to a pager adapter on the child
 * fragment manager. It then links the tab layout to the pager and swaps each tab's view for an
 * inflated custom layout.
 */
package com.sx.flyfish.ui.mine.release

import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.sx.flyfish.R
import com.sx.flyfish.databinding.FragMineReleaseBinding
import com.sx.flyfish.ui.mine.release.poster.MyPosterFragment

class MineReleaseFragment :
    DataBindingBaseFragment<FragMineReleaseBinding, MyPosterVM>(R.layout.frag_mine_release) {
    /**
     * Pages are held in tab order. Index i here must match index i in titles, because the adapter
     * and the tab loop read both lists by the same position.
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    override fun initData() {
        initViewPager()
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        fragments.add(MyPosterFragment.newInstance("1"))
        fragments.add(MyPosterFragment.newInstance("0"))
        fragments.add(MyPosterFragment.newInstance("2"))
        titles.add("帖子")
        titles.add("审核中")
        titles.add("审核失败")

        mBinding.viewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence? = titles[position]

        }
        // Linking creates the tabs from getPageTitle, so the custom tab views below can only be
        // attached after this call.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
        // A limit of 4 exceeds the three pages, so all of them stay alive while the user switches
        // tabs.
        mBinding.viewpager.offscreenPageLimit = 4
        for (i in fragments.indices) {
            val tab = mBinding.tabLayout.getTabAt(i)
            tab?.apply {
                val tabRootView =
                    layoutInflater.inflate(R.layout.tab_mine_release, null)
                val text = tabRootView.findViewById<TextView>(R.id.text)
                text.text = titles[i]
                customView = tabRootView
            }
        }

    }
}
