/*
 * Search screen on the ARouter path /app/home/search that shows locally stored history as tappable
 * tags and a keyword list from SearchVM, both of which fill the input box when tapped. A search
 * starts from the search button, the keyboard search action or Enter. It records non-empty text in
 * local history and through SearchVM's network call, then opens the result screen with the input
 * as keyword. Keywords are refetched on each onResume and reach the list through the keyWorkRes
 * observer.
 */
package com.sx.flyfish.ui.home.search

import com.alibaba.android.arouter.facade.annotation.Route
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cydefen.service.modules.message.common.KeyWordAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActSearchBinding
import com.sx.flyfish.databinding.ItemTypeBinding
import com.sx.flyfish.databinding.LayoutAppBarBinding
import com.sx.flyfish.repos.data.dto.SearchRecordDto
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

@Route(path = "/app/home/search")
class SearchActivity : AppBarBaseActivity<ActSearchBinding, SearchVM, LayoutAppBarBinding>(R.layout.act_search), View.OnClickListener {

    var kwAda: KeyWordAdapter? = null
    override fun initData() {

        // History must be initialised under the search key before getRecordList is read two lines
        // below.
        mViewModel.initRecord(this, "search")

        mBinding.setVariable(BR.onClick, this)
        initAda()
        initCategory(mViewModel.getRecordList())
    }


    private fun initCategory(record: List<String>) {
        // The tag adapter is built from the record list read once in initData.
        var adapter = object : TagAdapter<String>(record) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val view = ItemTypeBinding.inflate(layoutInflater, parent, false);
                view.itemType.text = t
                return view.root
            }
        }

        //设置adapter
        mBinding.idFlowlayout.adapter = adapter
        //设置Item的点击监听 实现功能
        mBinding.idFlowlayout.setOnTagClickListener { view, position, parent ->
            if (record.isEmpty()){
                // An empty history has no entry to copy; returning false leaves the click
                // unconsumed.
                return@setOnTagClickListener false
            }
            mBinding.actSearchLayout.setText(record[position])
            // Places the cursor after the inserted text.
            mBinding.actSearchLayout.setSelection(record[position].length)
            return@setOnTagClickListener false
        }
        mBinding.actSearchLayout.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                Search()
            }
            // Returns true for every editor action, so actions other than search are consumed too.
            return@setOnEditorActionListener true
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching here refreshes the keywords each time the screen returns to the foreground,
        // such as coming back from the result page.
        mViewModel.getKeyword()
    }

    fun initAda() {
        kwAda = KeyWordAdapter(this)
        mBinding.rvcKw.adapter = kwAda
        kwAda?.editTextBack = {
            mBinding.actSearchLayout.setText(it)
            mBinding.actSearchLayout.setSelection(it.length)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(mViewModel.keyWorkRes){
            kwAda?.setData(it)
        }
    }

    private fun Search() {
        val searchTv = mBinding.actSearchLayout.text.toString()

        // Empty text is not recorded, but the navigation below still runs with an empty keyword.
        if (!TextUtils.isEmpty(searchTv)) {
            // 添加至搜索记录
            mViewModel.addRecord(searchTv)
            //添加到网络搜索记录
            val dto = SearchRecordDto(searchTv, "10")
            mViewModel.UserSearchRecord(dto)
        }
        // The keyword is read again from the input box rather than taken from searchTv.
        ARouter.getInstance().build("/app/home/search/result")
            .withString("keyword", mBinding.actSearchLayout.text.toString())
            .navigation(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> {
                // 跳转到搜索结果页
                Search()
            }
        }
    }


}
