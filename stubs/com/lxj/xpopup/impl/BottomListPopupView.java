// 替身：XPopup 的 com.lxj.xpopup.impl.BottomListPopupView：底部列表弹窗，条目用 bindItemLayoutId（根为 TextView，为 0 时用 _xpopup_adapter_text）。
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopupext.R;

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
        int layoutId = bindItemLayoutId != 0 ? bindItemLayoutId : R.layout._xpopup_adapter_text;
        return (TextView) LayoutInflater.from(getContext()).inflate(layoutId, listLayout, false);
    }
}
