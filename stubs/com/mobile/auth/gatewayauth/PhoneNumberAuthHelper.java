// 替身：阿里云号码认证 SDK（本地 aar，Maven 仓库未提供）的 PhoneNumberAuthHelper。
// 表现为一部运营商能确认本机号码的手机：号码取自系统属性 flyfish.onekey.phone（未设置即没有可用的移动网络）。
// 结果与 SDK 一样异步（主线程）以 TokenRet JSON 回调：
//   checkEnvAvailable：600024 终端支持认证 / 600008 移动网络未开启；
//   getLoginToken：600000 获取 token 成功（token 为 "onekey:" + 号码，由服务端换取登录凭证）/ 600008。
// 这个替身不显示授权页，授权页相关的配置只接收不使用。
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    /** 本机号码的设置 */
    public static final String PHONE_PROPERTY = "flyfish.onekey.phone";
    public static final String TOKEN_PREFIX = "onekey:";
    public static final String CODE_GET_TOKEN_SUCCESS = "600000";
    public static final String CODE_ENV_AVAILABLE = "600024";
    public static final String CODE_NO_MOBILE_NETWORK = "600008";
    public static final String CODE_SDK_INFO_INVALID = "600017";

    private static PhoneNumberAuthHelper sInstance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) sInstance = new PhoneNumberAuthHelper();
        sInstance.listener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /** 本机号码，没有时为 null */
    public static String localPhoneNumber() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return TextUtils.isEmpty(phone) ? null : phone.trim();
    }

    public void checkEnvAvailable(int type) {
        handler.post(() -> {
            if (checkedPhone() != null) succeed(CODE_ENV_AVAILABLE, "终端支持认证", null);
        });
    }

    public void getLoginToken(Context context, int timeout) {
        // With no authorization page, 600000 arrives straight away, and the SDK's earlier 600001
        // page-launched success is never sent.
        handler.post(() -> {
            String phone = checkedPhone();
            if (phone != null) succeed(CODE_GET_TOKEN_SUCCESS, "获取token成功", TOKEN_PREFIX + phone);
        });
    }

    /** 两项请求共同的检查：SDK 信息无效（600017）或没有本机号码（600008）时报失败并返回 null，否则返回本机号码 */
    private String checkedPhone() {
        // Any non-empty secret passes here, while the SDK also reports 600017 for a secret it
        // cannot parse.
        if (TextUtils.isEmpty(sdkInfo)) {
            fail(CODE_SDK_INFO_INVALID, "AppID、Appkey解析失败");
            return null;
        }
        String phone = localPhoneNumber();
        if (phone == null) fail(CODE_NO_MOBILE_NETWORK, "移动网络未开启");
        return phone;
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    private void succeed(String code, String msg, String token) {
        if (listener != null) listener.onTokenSuccess(json(code, msg, token));
    }

    private void fail(String code, String msg) {
        if (listener != null) listener.onTokenFailed(json(code, msg, null));
    }

    private static String json(String code, String msg, String token) {
        try {
            JSONObject object = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) object.put("token", token);
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
