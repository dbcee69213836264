package com.sx.flyfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import com.evterio.mvvmlibs.utils.SPUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.sx.flyfish.repos.data.vo.UserInfo;
import com.sx.flyfish.server.FlyFishServer;
import com.sx.flyfish.ui.MainActivity;
import com.sx.flyfish.ui.advert.AdvertActivity;
import com.sx.flyfish.ui.login.BindPhoneActivity;
import com.sx.flyfish.ui.login.userinfo.PerfectInfoActivity;
import com.sx.flyfish.ui.web.WebActivity;
import com.sx.flyfish.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 登录：短信验证码（首次即注册）、密码、一键登录、微信登录绑定手机号、首次登录完善资料（J1–J5） */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private static FlyFishServer server;
    private final AppRunner runner = new AppRunner();

    @BeforeClass
    public static void startServer() {
        server = AppRunner.server();
    }

    private String toast() {
        runner.run(200);
        return ShadowToast.getTextOfLatestToast();
    }

    /** 启动链打开的登录页 */
    private Activity loginScreen() throws Exception {
        runner.start(runner.launcher());
        Intent advert = runner.nextScreen(2000);
        assertEquals(AdvertActivity.class.getName(), advert.getComponent().getClassName());
        Activity ad = runner.start(advert);
        runner.run(300);
        ad.findViewById(R.id.tv_skip).performClick();
        return runner.start(runner.nextScreen(1000));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** 填手机号、获取验证码、填服务端记下的验证码、勾选协议，点 clickId */
    private Intent smsLogin(Activity a, String phone, int clickId) {
        type(a, R.id.et_phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        runner.run(1000);
        type(a, R.id.edit_code, server.lastCode(phone));
        ((ToggleButton) a.findViewById(R.id.toggle_agree)).setChecked(true);
        a.findViewById(clickId).performClick();
        return runner.nextScreen(3000);
    }

    private static String screen(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** 应用保存的凭证在服务端对应的用户 */
    private static JsonObject me() throws Exception {
        return AppRunner.call("GET", "api/v1/user", null, SPUtils.INSTANCE.getValue("token", ""));
    }

    /** 应用像 LoginVM.getMyInfo 那样保存了用户：SP 的 UserID 和 LitePal 的 UserInfo */
    private static void assertSaved(JsonObject user) {
        int id = user.get("id").getAsInt();
        assertEquals(id, (int) SPUtils.INSTANCE.getValue("UserID", 0));
        try (Cursor c = LitePal.getDatabase().rawQuery("select phone from " + LitePalSupport.tableName(UserInfo.class)
                + " where id = " + id, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(user.get("phone").getAsString(), c.getString(0));
        }
    }

    /** 服务端上自己的完整账号：短信注册，密码 123456，性别和兴趣已填 */
    private static void account(String phone) throws Exception {
        String key = AppRunner.call("POST", "api/v1/verificationCodes", "{\"phone\":\"" + phone + "\"}", null).get("key").getAsString();
        JsonObject t = AppRunner.call("POST", "api/v1/users",
                "{\"verification_key\":\"" + key + "\",\"verification_code\":\"" + server.lastCode(phone) + "\"}", null);
        String auth = "Bearer " + t.get("access_token").getAsString();
        send("POST", "api/v1/user/password", "{\"password\":\"123456\",\"password_confirmation\":\"123456\"}", auth);
        send("PATCH", "api/v1/user", "{\"sex\":\"女\",\"interest\":\"11\"}", auth);
    }

    /** 没有返回数据的请求 */
    private static void send(String method, String path, String json, String auth) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", auth)
                .method(method, RequestBody.create(json, MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    @Test
    public void smsCodeRegistersANewPhoneAndOpensPerfectInfo() throws Exception {
        Activity login = loginScreen();
        Intent next = smsLogin(login, "13900000401", R.id.tv_confirm_login);
        // 获取验证码后按钮倒计时
        assertTrue(((TextView) login.findViewById(R.id.tv_get_code)).getText().toString().matches(".*\\d+.*"));
        assertEquals(PerfectInfoActivity.class.getName(), screen(next));
        JsonObject user = me();
        assertEquals("13900000401", user.get("phone").getAsString());
        assertSaved(user);
    }

    @Test
    public void passwordLoginOpensMain() throws Exception {
        account("13900000402");
        Activity login = loginScreen();
        login.findViewById(R.id.tv_login_change).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.cl_pwd).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.cl_code).getVisibility());
        type(login, R.id.et_phone, "13900000402");
        type(login, R.id.edit_pwd, "123456");
        ((ToggleButton) login.findViewById(R.id.toggle_agree)).setChecked(true);
        login.findViewById(R.id.tv_confirm_login).performClick();
        assertEquals(MainActivity.class.getName(), screen(runner.nextScreen(3000)));
        assertSaved(me());
    }

    @Test
    public void oneKeyLoginWithTheCarriersNumberOpensMain() throws Exception {
        account("13900000403");
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, "13900000403");
        try {
            loginScreen();
            assertEquals(MainActivity.class.getName(), screen(runner.nextScreen(3000)));
        } finally {
            System.clearProperty(PhoneNumberAuthHelper.PHONE_PROPERTY);
        }
        JsonObject user = me();
        assertEquals("13900000403", user.get("phone").getAsString());
        assertSaved(user);
    }

    /** 微信替身：装上微信（带微信的签名），接住应用发给微信的授权请求 */
    private void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature(WECHAT_SIGNATURE)};
        shadowOf(runner.app.getPackageManager()).installPackage(wechat);
    }

    /** 微信授权后交给 WXEntryActivity 的 intent */
    private Intent weChatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        int sdk = 0x28000000;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putInt("_mmessage_sdkVersion", sdk);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, sdk, "com.tencent.mm"));
        return new Intent(runner.app, WXEntryActivity.class).putExtras(extras);
    }

    @Test
    public void weChatLoginBindsAPhone() throws Exception {
        installWeChat();
        Activity login = loginScreen();
        login.findViewById(R.id.tv_wechat).performClick();
        Intent toWeChat = runner.nextScreen(1000);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        runner.start(weChatAnswer("wx_newbie"));
        Intent bind = runner.nextScreen(3000);
        assertEquals(BindPhoneActivity.class.getName(), screen(bind));
        Intent next = smsLogin(runner.start(bind), "13900000404", R.id.tv_binding);
        assertEquals(PerfectInfoActivity.class.getName(), screen(next));
        JsonObject user = me();
        assertEquals("13900000404", user.get("phone").getAsString());
        assertEquals("微信新用户", user.get("name").getAsString());
        assertTrue(user.get("bound_wechat").getAsBoolean());
        assertSaved(user);
    }

    @Test
    public void firstLoginCompletesTheProfile() throws Exception {
        Intent perfect = smsLogin(loginScreen(), "13900000405", R.id.tv_confirm_login);
        Activity info = runner.start(perfect);
        runner.run(1000);
        // 昵称
        info.findViewById(R.id.st_nick).performClick();
        Intent toNick = runner.nextScreen(1000);
        Activity nick = runner.start(toNick);
        type(nick, R.id.et_nick, "新来的鱼");
        nick.findViewById(R.id.tv_next).performClick();
        shadowOf(info).receiveResult(toNick, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        runner.run(1000);
        // 性别
        info.findViewById(R.id.st_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_man).performClick();
        runner.run(1000);
        // 头像：在相册里选一张图片
        info.findViewById(R.id.cl_head).performClick();
        runner.nextScreen(1000);
        File png = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(png.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        runner.run(1500);
        // 下一步：兴趣
        info.findViewById(R.id.tv_next).performClick();
        Activity interests = runner.start(runner.nextScreen(1000));
        runner.run(1000);
        RecyclerView list = interests.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        interests.findViewById(R.id.tv_next).performClick();
        assertEquals(MainActivity.class.getName(), screen(runner.nextScreen(3000)));
        JsonObject user = me();
        assertEquals("新来的鱼", user.get("name").getAsString());
        assertEquals("男", user.get("sex").getAsString());
        assertTrue(user.get("avatar").getAsString().contains("/storage/avatars/"));
        assertEquals("11,12", user.get("interest").getAsString());
    }

    @Test
    public void loginScreenRules() throws Exception {
        Activity login = loginScreen();
        // 没有本机号码：一键登录不可用，停在登录页
        assertNull(runner.nextScreen(1000));
        login.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请填写手机号码！", toast());
        type(login, R.id.et_phone, "13900000406");
        login.findViewById(R.id.tv_get_code).performClick();
        runner.run(1000);
        type(login, R.id.edit_code, "00000");
        login.findViewById(R.id.tv_confirm_login).performClick();
        assertEquals("请勾选协议！", toast());
        ((ToggleButton) login.findViewById(R.id.toggle_agree)).setChecked(true);
        login.findViewById(R.id.tv_confirm_login).performClick();
        assertNull(runner.nextScreen(1500));
        assertEquals("验证码错误", toast());
        // 密码错误：显示服务端的提示
        login.findViewById(R.id.tv_login_change).performClick();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.edit_pwd, "wrong-password");
        login.findViewById(R.id.tv_confirm_login).performClick();
        assertNull(runner.nextScreen(1500));
        assertEquals("手机号或密码错误", toast());
        // 用户协议
        login.findViewById(R.id.tv_agreement).performClick();
        Intent web = runner.nextScreen(1500);
        assertEquals(WebActivity.class.getName(), screen(web));
        assertEquals("用户协议", web.getStringExtra("title"));
    }

    @Test
    public void aBoundWeChatUserGoesStraightToMainOnce() throws Exception {
        installWeChat();
        loginScreen().findViewById(R.id.tv_wechat).performClick();
        runner.nextScreen(1000);
        runner.start(weChatAnswer("wx_zhangsan"));
        assertEquals(MainActivity.class.getName(), screen(runner.nextScreen(3000)));
        assertNull(runner.nextScreen(1500));
        assertEquals("13800000001", me().get("phone").getAsString());
    }

    // 微信客户端的签名证书（公开，SDK 据此认出微信）
    private static final String WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
}
