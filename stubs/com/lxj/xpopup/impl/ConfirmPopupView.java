// 替身：XPopup 的 com.lxj.xpopup.impl.ConfirmPopupView：标题、内容、取消/确定按钮的确认弹窗。
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    public boolean isHideCancel = false;
    protected final LinearLayout contentLayout;
    protected final TextView tvTitle;
    protected final TextView tvContent;
    protected final TextView tvCancel;
    protected final TextView tvConfirm;
    protected CharSequence hint;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context) {
        super(context);
        int pad = dp(20);
        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(Color.WHITE);
        contentLayout.setPadding(pad, pad, pad, dp(10));
        tvTitle = text(context, 18, Color.BLACK);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvContent = text(context, 15, 0xFF444444);
        tvContent.setPadding(0, dp(10), 0, dp(10));
        tvCancel = text(context, 15, 0xFF666666);
        tvConfirm = text(context, 15, 0xFF1593FF);
        tvCancel.setText("取消");
        tvConfirm.setText("确定");
        contentLayout.addView(tvTitle);
        contentLayout.addView(tvContent);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tvCancel.setPadding(pad, dp(10), pad, dp(10));
        tvConfirm.setPadding(pad, dp(10), pad, dp(10));
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        contentLayout.addView(buttons);
        addView(contentLayout);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        // In this stub every confirm tap closes the dialog. XPopup's ConfirmPopupView closes after
        // confirm only when the popup's autoDismiss setting is on.
        tvConfirm.setOnClickListener(v -> {
            onConfirmClick();
            dismiss();
        });
    }

    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    public void setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        tvTitle.setText(title);
        tvContent.setText(content);
        this.hint = hint;
    }

    public void setCancelText(CharSequence cancelText) {
        if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
    }

    public void setConfirmText(CharSequence confirmText) {
        if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle.setVisibility(TextUtils.isEmpty(tvTitle.getText()) ? View.GONE : View.VISIBLE);
        tvContent.setVisibility(TextUtils.isEmpty(tvContent.getText()) ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
    }

    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected static TextView text(Context context, int sp, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        return textView;
    }
}
