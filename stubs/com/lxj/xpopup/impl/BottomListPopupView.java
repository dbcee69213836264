// 替身：XPopup 的 com.lxj.xpopup.impl.BottomListPopupView：底部列表弹窗，条目用 bindItemLayoutId（根为 TextView）。
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private final int bindItemLayoutId;
    private final LinearLayout listLayout;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context, int bindItemLayoutId) {
        super(context);
        this.bindItemLayoutId = bindItemLayoutId;
        listLayout = new LinearLayout(context);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        listLayout.setBackgroundColor(Color.WHITE);
        addView(listLayout);
    }

    public void setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = newItem();
            tvTitle.setText(title);
            tvTitle.setTextColor(Color.GRAY);
            listLayout.addView(tvTitle);
        }
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView item = newItem();
            item.setText(data[i]);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            item.setSelected(i == checkedPosition);
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
            listLayout.addView(item);
        }
        TextView cancel = newItem();
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        listLayout.addView(cancel);
    }

    private TextView newItem() {
        View view = bindItemLayoutId != 0
                ? LayoutInflater.from(getContext()).inflate(bindItemLayoutId, listLayout, false) : null;
        if (view instanceof TextView) return (TextView) view;
        TextView textView = new TextView(getContext());
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(15);
        textView.setTextColor(0xFF222222);
        return textView;
    }
}
