// 替身：XPopup 的 com.lxj.xpopup.interfaces.SimpleCallback（弹窗显示/消失回调）。
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Lacks the library's other hooks, such as onCreated and beforeShow.
 */
public class SimpleCallback {
    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
