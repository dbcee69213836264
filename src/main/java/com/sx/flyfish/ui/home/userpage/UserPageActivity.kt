/*
 * Shows another user's profile for the id passed in the intent. It requests UserInfo, binds it to
 * the layout, and builds the tabs once from that user's hide flags. Clicks follow or unfollow,
 * open a chat, or jump to the followings or followers tab. A successful follow change re-requests
 * the user info, which runs the same observer again. focusIndex and fansIndex link the header taps
 * to tab positions and stay -1 when that list is hidden.
 */
package com.sx.flyfish.ui.home.userpage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.DataBindingBaseActivity
import com.evterio.mvvmlibs.utils.SPUtils
import com.evterio.mvvmlibs.utils.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActUserPageinfoBinding
import com.sx.flyfish.repos.data.vo.UserInfo
import com.sx.flyfish.ui.home.discover.poster.UserPosterFragment

/**
 * 用户主页
 * 入参 id：用户id
 */
@Route(path = "/app/home/userpage")
class UserPageActivity :
    DataBindingBaseActivity<ActUserPageinfoBinding, UserPageVM>(R.layout.act_user_pageinfo),
    View.OnClickListener {

    private var userId = ""
    private val fragments = arrayListOf<Fragment>()
    private val titles = arrayListOf<String>()
    //关注、粉丝列表所在的tab，-1 表示对方已隐藏
    private var focusIndex = -1
    /**
     * Set in initViewPager to the position of the matching tab; -1 remains when that tab is not
     * built.
     */
    private var fansIndex = -1

    override fun initData() {
        // Routes clicks declared in the layout to onClick.
        mBinding.setVariable(BR.onClick, this)
        userId = intent.getStringExtra("id") ?: ""
        mBinding.titleBack.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })
        //自己的主页不显示关注和私信
        if (SPUtils.getValue("UserID", 0).toString() == userId) {
            // Runs only when the stored UserID, as text, equals the id extra, for example 42 and
            // "42". The default 0 never matches a missing id, which becomes an empty string.
            mBinding.tvFocus.visibility = View.GONE
            mBinding.ivChat.visibility = View.GONE
        }
        // The result arrives through userInfoData and is handled in initViewObservable.
        mViewModel.getUserInfo(userId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.userInfoData) {
            // onClick reads this bound info, so clicks do nothing until the first load has
            // arrived.
            mBinding.info = it
            mBinding.titleBack.setTitle(it.name)
            // Any other sex value leaves the icon set by the layout.
            when (it.sex) {
                "男" -> {
                    mBinding.ivSex.setImageResource(R.drawable.ic_sex_man)
                }
                "女" -> {
                    mBinding.ivSex.setImageResource(R.drawable.ic_sex_women)
                }
            }
            mBinding.tvFocus.isSelected = it.is_following
            // The observer runs again after each follow change, and this guard keeps the tabs from
            // being added twice.
            if (fragments.isEmpty()) {
                initViewPager(it)
            }
        }
        //关注/取消关注成功后刷新用户信息
        observe(mViewModel.isSuccess) {
            mViewModel.getUserInfo(userId)
        }
    }

    /**
     * 初始化ViewPager，对方隐藏的内容不显示
     */
    private fun initViewPager(info: UserInfo) {
        // Tabs are added in order: release, favourites, followings, followers. Example: with only
        // release hidden, favourites is 0, followings is 1 and followers is 2.
        if (!info.is_hide_release) {
            titles.add("发布")
            fragments.add(UserPosterFragment.newInstance(info.id, "release"))
        }
        if (!info.is_hide_favorte) {
            titles.add("收藏")
            fragments.add(UserPosterFragment.newInstance(info.id, "favorte"))
        }
        if (!info.is_hide_followings) {
            // The size is read before adding, so it equals the index of the tab added next.
            focusIndex = fragments.size
            titles.add("关注")
            // Poster tabs take info.id, while the focus tabs take the id string from the intent.
            fragments.add(UserFocusFragment.newInstance(userId, "followings"))
        }
        if (!info.is_hide_followers) {
            fansIndex = fragments.size
            titles.add("粉丝")
            fragments.add(UserFocusFragment.newInstance(userId, "followers"))
        }
        // The adapter reads fragments and titles directly, so both lists must not change after
        // this point.
        mBinding.vpList.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        mBinding.tabTitle.setupWithViewPager(mBinding.vpList)
        // A limit of 4 keeps up to four pages on each side. With at most four tabs, none of them
        // is destroyed while switching.
        mBinding.vpList.offscreenPageLimit = 4
    }

    override fun onClick(v: View?) {
        // Clicks are ignored until user info is bound.
        val info = mBinding.info ?: return
        when (v?.id) {
            R.id.tv_focus -> {//关注/取消关注
                // Success posts isSuccess, which re-requests the info and updates tvFocus's
                // selected state.
                mViewModel.editFollower(info.id)
            }
            R.id.iv_chat -> {//私信
                // The id and name keys match the extras that ChattingActivity reads.
                ARouter.getInstance().build("/app/message/chatting")
                    .withString("id", info.id.toString())
                    .withString("name", info.name)
                    .navigation()
            }
            R.id.tab_focus -> {//TA的关注
                // A negative index means the user hid this list, so a toast is shown instead of
                // switching tabs.
                if (focusIndex >= 0) {
                    mBinding.vpList.currentItem = focusIndex
                } else {
                    ToastUtils.showShort("TA隐藏了关注列表")
                }
            }
            R.id.tab_fans -> {//TA的粉丝
                if (fansIndex >= 0) {
                    mBinding.vpList.currentItem = fansIndex
                } else {
                    ToastUtils.showShort("TA隐藏了粉丝列表")
                }
            }
        }
    }
}
