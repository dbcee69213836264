// 替身：XPopup 的 com.lxj.xpopup.core.BottomPopupView：从屏幕底部弹出、铺满宽度的弹窗。
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Unlike the library's bottom popup, this one has no drag layout and cannot be swiped down to
 * close.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
