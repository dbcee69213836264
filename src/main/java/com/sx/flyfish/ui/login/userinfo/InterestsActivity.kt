/*
 * Lets the user pick interests from a category list and save them to the profile. Each onResume
 * requests the list, and the categoryData observer builds a new multi-select adapter in a
 * three-column grid. It keeps the same list in hobbyList, so adapter positions match hobbyList
 * indices in onClick. Next sends the selected ids through editUserInfo, and the isSuccess observer
 * then opens the main screen. Skip, or Next with nothing selected, opens the main screen directly.
 */
package com.sx.flyfish.ui.login.userinfo

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.evterio.mvvmlibs.adapter.EasyAdapter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.ListUtil
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.adapter.InterestsAdapter
import com.sx.flyfish.arouter.RouteManage
import com.sx.flyfish.databinding.ActInterestsBinding
import com.sx.flyfish.repos.data.vo.CategoryChild
import com.sx.flyfish.ui.user.UserInfoVM

@Route(path = "/app/InterestsActivity")
class InterestsActivity : AppBarBaseActivity<ActInterestsBinding, UserInfoVM, LayoutAppBarBinding>(R.layout.act_interests),
    View.OnClickListener {

    /**
     * Rebuilt on every Next click from the adapter's selection, and cleared first so repeated
     * clicks do not pile up ids.
     */
    private val hobbyIdList = mutableListOf<String>()
    private var mAdapter: InterestsAdapter? = null
    private var hobbyList = listOf<CategoryChild>()

    override fun initData() {
        mBinding.let {
            titleBar.setRightTitle("跳过")
            // Skip leaves without saving; the activity finishes only in onArrival, so it stays
            // open if navigation never arrives.
            titleBar.rightView.setOnClickListener {
                RouteManage.App.intentToMain(application, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }
                })
            }
            it.setVariable(BR.onClick, this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation, so coming back to this screen reloads the
        // list and replaces the adapter.
        mViewModel.getHobbies("children")
    }

    override fun initViewModel() {
        super.initViewModel()
        observe(mViewModel.categoryData) {
            initAda(it)
            hobbyList = it
        }
        // When isSuccess emits, this opens the main screen, which is where the Next save path
        // ends.
        observe(mViewModel.isSuccess){
            RouteManage.App.intentToMain(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }
            })
        }

    }

    private fun initAda(hobbies: MutableList<CategoryChild>) {

        mAdapter = InterestsAdapter(this@InterestsActivity, hobbies)
        mBinding.recyclerView.run {
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            adapter = mAdapter
        }

        mAdapter!!.setSelectMode(EasyAdapter.SelectMode.MULTI_SELECT)
        // An empty list hides the grid and shows emptyView instead.
        if (hobbies.size != 0) {
            mBinding.recyclerView.visibility = View.VISIBLE
            mBinding.emptyView.visibility = View.GONE
        } else {
            mBinding.recyclerView.visibility = View.GONE
            mBinding.emptyView.visibility = View.VISIBLE
        }

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {
                hobbyIdList.clear()
                // Example: with three hobbies and positions 0 and 2 selected, hobbyIdList gets the
                // ids of items 0 and 2. Before any data arrives, hobbyList is empty, so the loop
                // never touches mAdapter and the else branch runs.
                for (i in hobbyList.indices) {
                    if (mAdapter!!.isSelected(i))
                        hobbyIdList.add(hobbyList[i].id)
                }
                if (hobbyIdList.size > 0) {
                    // Resends the current avatar, name, birthdate and sex with the selected ids
                    // joined by ",", so only the hobbies change.
                    mViewModel.editUserInfo(
                        avatars = mViewModel.userInfoData.value?.avatar,
                        nickNamed = mViewModel.userInfoData.value?.name,
                        brithday = mViewModel.userInfoData.value?.birthdate,
                        hobbies = ListUtil.jointString(",", hobbyIdList),
                        gender = mViewModel.userInfoData.value?.sex
                    )
                } else {
                    RouteManage.App.intentToMain(this, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
                }
            }
        }
    }
}
