// 替身：阿里云号码认证 SDK 的 AbstractPnsViewDelegate：自定义授权页布局创建后的回调。
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

/**
 * The SDK's delegate also gives helpers such as findViewById, and this stub has none.
 */
public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
