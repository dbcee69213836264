/*
 * Runs a WeChat OpenSDK login or share round trip and reports the result through RxBus. login
 * sends an auth request with the userinfo scope. When this activity is started, onCreate passes
 * its intent to the SDK, which calls onResp with the result. A successful auth posts its code in a
 * WxLoginEvent, a successful share posts a ShareEvent, and every branch of onResp then finishes
 * the activity. getAccessToken and getUserInfo chain two asynchronous OkHttp calls that swap the
 * code for a token and then the token for a profile, saving each reply to SharedPreferences before
 * parseUserInfo reads the profile back and clears it.
 */
package com.sx.flyfish.wxapi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evterio.mvvmlibs.bus.RxBus;
import com.sx.flyfish.event.ShareEvent;
import com.sx.flyfish.event.WxLoginEvent;
import com.sx.flyfish.utils.share.SceneType;
import com.sx.flyfish.utils.share.ShareHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * USER_TABLE and AUTH_TABLE name the SharedPreferences files, USER_INFO and AUTH_INFO are the
     * keys inside them, and AUTH_CODE and AUTH_ACCESS are field names in the stored auth JSON.
     */
    private final String USER_TABLE = "USER_TABLE";
    private final String USER_INFO = "USER_INFO";
    private final String AUTH_TABLE = "AUTH_TABLE";
    private final String AUTH_INFO = "AUTH_INFO";
    private final String AUTH_CODE = "AUTH_CODE";
    private final String AUTH_ACCESS = "AUTH_ACCESS";

    /**
     * If the client is not installed, it returns after a toast and sends nothing. Otherwise the
     * result is not returned here; it arrives later through onResp.
     */
    public static void login(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);

        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端!", Toast.LENGTH_SHORT).show();
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk";
        // The app is registered before sendReq so that the request goes out under this app id.
        api.registerApp("YOUR_WX_APP_ID");
        api.sendReq(req);
    }

    /**
     * The share result comes back later through onResp with type COMMAND_SENDMESSAGE_TO_WX.
     */
    public static String shareWechatMoment(Context context, String content, SceneType sceneType) {
        return ShareHelper.shareWechatMoment(context, content, sceneType);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // handleIntent reads the intent that started this activity and dispatches to onReq or
        // onResp, with this activity as the handler.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // For an auth result, only ERR_OK posts the code; exchanging it is left to WxLoginEvent
        // subscribers. Denial, cancel and any other code just close the activity.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    String code = ((SendAuth.Resp) baseResp).code;
                    WxLoginEvent wxLoginEvent = new WxLoginEvent();
                    wxLoginEvent.setCode(code);
                    RxBus.getDefault().post(wxLoginEvent);

                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                default:
                    // Passing zero for both transitions closes the activity without an animation.
                    overridePendingTransition(0, 0);
                    finish();
                    break;
            }

            // ERR_OK breaks out of the switch instead of finishing, so this call is what closes
            // the activity after a successful auth.
            overridePendingTransition(0, 0);
            finish();
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Toast.makeText(this, "分享被拒绝", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(this, "分享取消", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    RxBus.getDefault().post(new ShareEvent(baseResp.transaction));
                    break;
                default:
                    Toast.makeText(this, "分享返回", Toast.LENGTH_SHORT).show();
            }

            overridePendingTransition(0, 0);
            finish();
        } else {
            overridePendingTransition(0, 0);
            finish();
        }
    }

    /**
     * Builds a GET URL with appid, secret and code as query parameters. The reply should hold
     * access_token, refresh_token and openid. OkHttp runs the callbacks on a background thread,
     * which is why toasts go through runOnUiThread.
     */
    private void getAccessToken(String code) {

        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code";
        StringBuffer sb = new StringBuffer();
        sb.append(path).append("&appid=").append("YOUR_WX_APP_ID").append("&secret=");
        sb.append("YOUR_WX_APP_SECRET").append("&code=").append(code);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(sb.toString()).get().build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(WXActivity.this, "未能获取Token信息", Toast.LENGTH_SHORT).show());
                WXActivity.this.finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null body returns without saving anything and without finishing the activity.
                if (response.body() == null)
                    return;
                try {
                    String responseInfo = response.body().string();
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    // getString throws JSONException when a key is absent, so a reply missing any
                    // of these three keys skips both the save and the user-info request; the
                    // exception is only printed.
                    String refresh_token = jsonObject.getString("refresh_token");
                    String access_token = jsonObject.getString("access_token");
                    String openId = jsonObject.getString("openid");

                    // 保存授权信息
                    JSONObject authInfo = new JSONObject();
                    // The stored auth record is JSON of the form {AUTH_CODE: code, AUTH_ACCESS:
                    // token}; refresh_token is read but not stored.
                    authInfo.put(AUTH_CODE, code);
                    authInfo.put(AUTH_ACCESS, access_token);
                    saveAuthInfo(authInfo.toString());
                    getUserInfo(access_token, openId);

                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts access_token and openid as form fields. On success it stores the raw reply body and
     * then parses it, in that order, because parseUserInfo reads the reply back from preferences
     * rather than taking it as a parameter.
     */
    private void getUserInfo(String access, String openid) {
        String path = "https://api.weixin.qq.com/sns/userinfo";
        OkHttpClient mOkHttpClient = new OkHttpClient();
        RequestBody body = new FormBody.Builder()
                .add("access_token", access).add("openid", openid).build();
        //创建一个请求对象
        Request request = new Request.Builder().url(path).post(body).build();
        //发送请求获取响应
        Call call = mOkHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> Toast.makeText(WXActivity.this, "未能获取用户信息!", Toast.LENGTH_SHORT).show());
                WXActivity.this.finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null)
                    return;
                saveUserInfo(response.body().string());
                parseUserInfo();
                WXActivity.this.finish();
            }
        });
    }

    /**
     * Reads the stored profile; the empty default means nothing was saved, and then nothing
     * happens. The finally block clears the file whether or not parsing succeeds, so a missing
     * field such as unionid still removes the stored data.
     */
    private void parseUserInfo() {
        String responseInfo = getUserInfo();
        if (!responseInfo.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(responseInfo);
                String openid = jsonObject.getString("openid");
                String unionid = jsonObject.getString("unionid");
                String nickname = jsonObject.getString("nickname");
                String headimgurl = jsonObject.getString("headimgurl");

            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                cleanUserInfo();
            }
        }
    }

    private String getUserInfo() {
        SharedPreferences sharedPreferences = getSharedPreferences(USER_TABLE, MODE_PRIVATE);
        return sharedPreferences.getString(USER_INFO, "");
    }

    /**
     * commit writes synchronously, so the read in parseUserInfo that follows sees the new value.
     */
    private void saveUserInfo(String userInfo) {
        SharedPreferences sharedPreferences = getSharedPreferences(USER_TABLE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_INFO, userInfo);
        editor.commit();
    }

    /**
     * clear removes every key in USER_TABLE, not only USER_INFO.
     */
    private void cleanUserInfo() {
        SharedPreferences sharedPreferences = getSharedPreferences(USER_TABLE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returns the stored auth JSON, or an empty string if none was saved.
     */
    private String getAuthInfo() {
        SharedPreferences sharedPreferences = getSharedPreferences(AUTH_TABLE, MODE_PRIVATE);
        return sharedPreferences.getString(AUTH_INFO, "");
    }

    private void saveAuthInfo(String authInfo) {
        SharedPreferences sharedPreferences = getSharedPreferences(AUTH_TABLE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(AUTH_INFO, authInfo);
        editor.commit();
    }

    /**
     * Removes every key in AUTH_TABLE, including the stored code and access token.
     */
    private void cleanAuthInfo() {
        SharedPreferences sharedPreferences = getSharedPreferences(AUTH_TABLE, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

}
