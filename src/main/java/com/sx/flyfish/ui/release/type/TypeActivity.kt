/*
 * Shows categories from HobbiesVM as selectable tags and sends the picked ones back to the caller.
 * The categoryData observer builds the tag adapter and keeps the list, so selected positions can
 * later be turned back into ids and names. Selection changes are stored in chooseId. Tapping next
 * joins the matching ids and names with AndroidUtil.listToString and finishes with
 * REQUEST_SET_HOBBY.
 */
package com.sx.flyfish.ui.release.type

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.view.View
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.arouter.Constant
import com.sx.flyfish.databinding.ActTypeBinding
import com.sx.flyfish.databinding.ItemTypeBinding
import com.sx.flyfish.repos.data.vo.CategoryChild
import com.sx.flyfish.ui.user.hobbies.HobbiesVM
import com.sx.flyfish.utils.AndroidUtil
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

@Route(path = "/app/type/lable")
class TypeActivity :
    AppBarBaseActivity<ActTypeBinding, HobbiesVM, LayoutAppBarBinding>(R.layout.act_type),
    View.OnClickListener {

    /**
     * Positions in hobbyList chosen in the flow layout. It stays null until the first selection.
     */
    private var chooseId: List<Int>? = null
    private val hobbyIdList = mutableListOf<String>()
    private val hobbyNameList = mutableListOf<String>()
    private var hobbyList: List<CategoryChild> = arrayListOf()

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle("发布")

        mBinding.llCount.visibility = View.GONE

        // Going back returns a typeName of "0" and no typeId, which lets the caller tell a cancel
        // apart from a choice.
        titleBar.getLeftView().setOnClickListener {
            val data = Intent()
            data.putExtra("typeName", "0")
            setResult(Constant.REQUEST_SET_HOBBY, data)
            finish()
        }
    }


    override fun initViewModel() {
        super.initViewModel()
        observe(mViewModel.categoryData) {
            initCategory(it)
            // Kept so that positions reported by the flow layout can be used as indexes into the
            // same list that built the tags.
            hobbyList = it
        }
    }

    private fun initCategory(hobbies: List<CategoryChild>) {
        val tagAdapter = object : TagAdapter<CategoryChild>(hobbies) {
            override fun getView(
                parent: FlowLayout?,
                position: Int,
                t: CategoryChild?
            ): View {
                val binding = ItemTypeBinding.inflate(layoutInflater, parent, false)
                binding.itemType.text = t?.name
                return binding.root
            }

        }

        mBinding.idFlowlayout.adapter = tagAdapter
        // The flow layout allows at most four tags to be selected at once.
        mBinding.idFlowlayout.setMaxSelectCount(4)
        mBinding.idFlowlayout.setOnSelectListener({
            if (it == null) return@setOnSelectListener //全部取消时选中的为空
            chooseId = it.toList()

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {
                // Each chosen position, for example 0 and 2, adds hobbyList[0] and hobbyList[2] to
                // both lists in the same order, so ids and names line up. With no selection both
                // lists stay empty.
                chooseId?.forEach {
                    hobbyIdList.add(hobbyList[it].id)
                    hobbyNameList.add(hobbyList[it].name)
                }
                val data = Intent()
                data.putExtra("typeId", AndroidUtil.listToString(hobbyIdList))
                data.putExtra("typeName", AndroidUtil.listToString(hobbyNameList))
                setResult(Constant.REQUEST_SET_HOBBY, data)
                finish()
            }

        }
    }
}
