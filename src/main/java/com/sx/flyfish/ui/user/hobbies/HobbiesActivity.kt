/*
 * Lets the user pick interests. The incoming "hobby" extra is parsed into ids, and the categories
 * arrive from HobbiesVM through categoryData. The tag grid pre-selects each category whose id is
 * among those ids. Saving maps the selected positions back into comma-joined ids and names,
 * returns them with RESULT_OK and finishes. hobbyList must be the same list the adapter shows,
 * because the selected positions index into it.
 */
package com.sx.flyfish.ui.user.hobbies

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActHobbiesBinding
import com.sx.flyfish.databinding.ItemTypeBinding
import com.sx.flyfish.repos.data.vo.CategoryChild
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 修改兴趣爱好
 * 入参 hobby：当前兴趣id（逗号分隔），保存后以 hobby（id）和 hobbyName（名称）返回给 UserInfoActivity
 */
@Route(path = "/app/setting/personal/hobbies")
class HobbiesActivity :
    AppBarBaseActivity<ActHobbiesBinding, HobbiesVM, LayoutAppBarBinding>(R.layout.act_hobbies),
    View.OnClickListener {

    private var hobbyList: List<CategoryChild> = arrayListOf()
    //当前已有的兴趣id
    private var hobbyIds = listOf<String>()

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle("兴趣爱好")
        // Splits on commas, trims and drops blanks. For example, " 3, ,5" gives ["3", "5"], and a
        // missing extra gives an empty list.
        hobbyIds = (intent.getStringExtra("hobby") ?: "").split(",")
            .map { it.trim() }.filter { it.isNotEmpty() }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission replaces hobbyList and rebuilds the adapter together, keeping positions
        // aligned with what is on screen.
        observe(mViewModel.categoryData) {
            hobbyList = it
            initCategory(it)
        }
    }

    private fun initCategory(hobbies: List<CategoryChild>) {
        val tagAdapter = object : TagAdapter<CategoryChild>(hobbies) {
            override fun getView(parent: FlowLayout?, position: Int, t: CategoryChild?): View {
                val binding = ItemTypeBinding.inflate(layoutInflater, parent, false)
                binding.itemType.text = t?.name
                return binding.root
            }
        }
        //选中当前已有的兴趣
        tagAdapter.setSelectedList(hobbies.indices.filter { hobbyIds.contains(hobbies[it].id) }.toSet())
        mBinding.idFlowlayout.adapter = tagAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {//保存
                // Sorting makes both strings follow display order, and both are built from the
                // same positions so ids and names pair up. For example, tapping position 2 and
                // then position 0 returns position 0 first.
                val selected = mBinding.idFlowlayout.selectedList.sorted()
                if (selected.isEmpty()) {
                    ToastUtils.showShort("请至少选择一个兴趣！")
                    return
                }
                val data = Intent()
                data.putExtra("hobby", selected.joinToString(",") { hobbyList[it].id })
                data.putExtra("hobbyName", selected.joinToString(",") { hobbyList[it].name })
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }
}
