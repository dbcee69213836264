/*
 * Edits the profile introduction. The incoming "intro" extra fills the text box, and a watcher
 * keeps the "length/100" counter current. Saving returns the trimmed text with RESULT_OK and
 * finishes.
 */
package com.sx.flyfish.ui.user.intro

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActSynopsisBinding

/**
 * 修改简介
 * 入参 intro，保存后以 intro 返回给 UserInfoActivity
 */
@Route(path = "/app/setting/personal/intro")
class IntroduceActivity :
    AppBarBaseActivity<ActSynopsisBinding, IntroduceVM, LayoutAppBarBinding>(R.layout.act_synopsis),
    View.OnClickListener {

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle("个人简介")
        // The watcher is attached before setText so the counter also reflects the prefilled text.
        // For example, a 12-character intro shows "12/100".
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                mBinding.tvCount.text = "${s.length}/$MAX_LENGTH"
            }
        })
        val intro = intent.getStringExtra("intro") ?: ""
        mBinding.etContent.setText(intro)
        // Places the cursor after the prefilled text, falling back to position 0 when the text is
        // null.
        mBinding.etContent.setSelection(mBinding.etContent.text?.length ?: 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {//保存
                //简介可以为空
                val intro = mBinding.etContent.text.toString().trim()
                val data = Intent()
                data.putExtra("intro", intro)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    companion object {
        //简介最大长度
        const val MAX_LENGTH = 100
    }
}
