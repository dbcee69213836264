// 替身：XPopup 的 com.lxj.xpopup.interfaces.OnConfirmListener。
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
