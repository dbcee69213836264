// 替身：TitleBar（com.github.getActivity:TitleBar，Maven 仓库未提供）的 com.hjq.bar.OnTitleBarListener。
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
