// 替身：XPopup 的 com.lxj.xpopup.interfaces.OnCancelListener。
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
