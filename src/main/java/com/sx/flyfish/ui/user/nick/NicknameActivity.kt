/*
 * Edits the nickname. The incoming "nick" extra fills the text box, and a watcher keeps the
 * "length/20" counter current. Saving rejects an empty nickname; otherwise it returns the trimmed
 * text with RESULT_OK and finishes.
 */
package com.sx.flyfish.ui.user.nick

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evterio.mvvmlibs.base.AppBarBaseActivity
import com.evterio.mvvmlibs.databinding.LayoutAppBarBinding
import com.evterio.mvvmlibs.utils.ToastUtils
import com.sx.flyfish.BR
import com.sx.flyfish.R
import com.sx.flyfish.databinding.ActNicknameBinding

/**
 * 修改昵称
 * 入参 nick，保存后以 nick 返回给上一页（UserInfoActivity、PerfectInfoActivity）
 */
@Route(path = "/app/setting/personal/nick")
class NicknameActivity :
    AppBarBaseActivity<ActNicknameBinding, NicknameVM, LayoutAppBarBinding>(R.layout.act_nickname),
    View.OnClickListener {

    override fun initData() {
        mBinding.setVariable(BR.onClick, this)
        titleBar.setTitle("修改昵称")
        // Registered before the prefill so the counter updates for the incoming nickname too. For
        // example, "Tom" shows "3/20".
        mBinding.etNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                mBinding.tvCount.text = "${s.length}/$MAX_LENGTH"
            }
        })
        val nick = intent.getStringExtra("nick") ?: ""
        mBinding.etNick.setText(nick)
        // Moves the cursor to the end of the prefilled nickname; a null text gives position 0.
        mBinding.etNick.setSelection(mBinding.etNick.text?.length ?: 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {//保存
                // Trimmed before the empty check, so a nickname of spaces is rejected and "  Tom "
                // is returned as "Tom".
                val nick = mBinding.etNick.text.toString().trim()
                if (TextUtils.isEmpty(nick)) {
                    ToastUtils.showShort("请输入昵称！")
                    return
                }
                val data = Intent()
                data.putExtra("nick", nick)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    companion object {
        //昵称最大长度
        const val MAX_LENGTH = 20
    }
}
