// 替身：XPopup 的 com.lxj.xpopup.core.PopupInfo（弹窗配置），只含 XPopup.Builder 设置的项。
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public Boolean dismissOnTouchOutside = true;
    public Boolean moveUpToKeyboard = true;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public SimpleCallback callback;
}
