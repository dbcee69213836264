// 替身：阿里云号码认证 SDK 的 AuthRegisterXmlConfig：授权页的自定义布局与其回调。
// 这个替身不显示授权页，布局只记录不加载。
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {

    public static class Builder {
        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig();
        }
    }
}
