// 替身：阿里云号码认证 SDK 的 RequestManager：向运营商网关取号。这里由本机号码（系统属性 flyfish.onekey.phone）直接作答：
// 有号码时应答 {"code":"0","msg":"成功","data":AES(URL 编码的 {"accessCode":"onekey:<号码>","type":<type>}，secretKey)}；
// 没有号码时应答 {"code":"1","msg":"移动网络未开启","data":""}。应答在调用线程上同步回调。
package com.mobile.auth.network;

import android.content.Context;

import com.mobile.auth.crypto.CryptoUtil;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONObject;

import java.net.URLEncoder;

public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void request(Context context, int type, String secretKey, RequestCallback callback) {
        String response;
        try {
            String phone = PhoneNumberAuthHelper.localPhoneNumber();
            JSONObject answer = new JSONObject();
            if (phone == null) {
                answer.put("code", "1").put("msg", "移动网络未开启").put("data", "");
            } else {
                String result = new JSONObject()
                        .put("accessCode", PhoneNumberAuthHelper.TOKEN_PREFIX + phone)
                        .put("type", type)
                        .toString();
                answer.put("code", "0").put("msg", "成功")
                        .put("data", CryptoUtil.encrypt(URLEncoder.encode(result, "UTF-8"), secretKey));
            }
            response = answer.toString();
        } catch (Exception e) {
            callback.onResult(0, "请求失败：" + e.getMessage());
            return;
        }
        callback.onResult(1, response);
    }
}
