/*
 * Builds the discover tabs: one fixed first page plus one PosterFragment per category, in a
 * ViewPager linked to a TabLayout. Categories are read first from CacheDoubleStaticUtils under the
 * key categoryData, and HomeVM.getHobbies fetches them only when that entry is absent. Either way
 * the list reaches categoryData, whose observer rebuilds the pager and writes the list back to the
 * cache.
 */
package com.sx.flyfish.ui.home.discover

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.evterio.mvvmlibs.base.DataBindingBaseFragment
import com.sx.flyfish.R
import com.sx.flyfish.databinding.FragHomeDiscoverBinding
import com.sx.flyfish.repos.data.vo.CategoryChild
import com.sx.flyfish.ui.home.HomeVM
import com.sx.flyfish.ui.home.discover.poster.PosterFragment

class DiscoverFragment : DataBindingBaseFragment<FragHomeDiscoverBinding, HomeVM>(R.layout.frag_home_discover) {

    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()

    override fun initData() {
        mBinding.discoverMore.setOnClickListener { ARouter.getInstance().build("/app/home/alltype").navigation() }
        //先从缓存中获取有没有数据
        val categoryData =
            CacheDoubleStaticUtils.getSerializable("categoryData")
        if (categoryData == null) {
            mViewModel.getHobbies("children", )
        } else {
            // Posting the cached list runs the same observer as a fresh fetch, so the pager is
            // built in one place.
            mViewModel.categoryData.postValue(categoryData as MutableList<CategoryChild>)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.categoryData) {
            initViewPager(it)
            CacheDoubleStaticUtils.put("categoryData", it as ArrayList<CategoryChild>)
        }
    }


    private fun initViewPager(categorys:MutableList<CategoryChild>?){
        // Both lists are cleared because the observer can fire more than once, and they must stay
        // equal in length since the adapter indexes both by position. For example, three
        // categories give four tabs: position 0 is the fixed page with id 0, and positions 1 to 3
        // are the categories.
        titles.clear()
        fragments.clear()
        titles.add("推荐")
        fragments.add(PosterFragment.newInstance("","0"))
        for(i in 0 until categorys?.size!!){
            titles.add(categorys[i].name)
            fragments.add(PosterFragment.newInstance("", categorys[i].id))
        }
        mBinding.viewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager){
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
               return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager)
        // Keeps up to four pages on each side of the current one alive.
        mBinding.viewpager.offscreenPageLimit=4
    }

}
