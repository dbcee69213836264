// 替身：XPopup 的 com.lxj.xpopup.impl.InputConfirmPopupView：带输入框的确认弹窗，确定时把输入的文字交给监听。
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    private final EditText etInput;
    private OnInputConfirmListener inputConfirmListener;

    public InputConfirmPopupView(Context context) {
        super(context);
        etInput = new EditText(context);
        etInput.setSingleLine(true);
        contentLayout.addView(etInput, 2);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        super.setListener(null, cancelListener);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        etInput.setHint(hint);
        if (inputContent != null) {
            etInput.setText(inputContent);
            etInput.setSelection(inputContent.length());
        }
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(etInput.getText().toString().trim());
    }
}
