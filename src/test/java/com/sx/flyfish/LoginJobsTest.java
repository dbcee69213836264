/*
 * Runs the login screens against the shared FlyFishServer. Most tests go through the start chain
 * to the login screen, act on its views and check the intent of the next screen. After a login the
 * user is read back from the server with me(). assertSaved then checks that the app stored the
 * same user in SP and in LitePal. Each test uses its own phone number, so registrations on the
 * shared server do not collide.
 */
package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.me;
import static com.sx.flyfish.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.recyclerview.widget.RecyclerView;
import com.evterio.mvvmlibs.utils.SPUtils;
import com.google.gson.JsonObject;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.sx.flyfish.repos.data.vo.UserInfo;
import com.sx.flyfish.server.FlyFishServer;
import com.sx.flyfish.ui.MainActivity;
import com.sx.flyfish.ui.advert.AdvertActivity;
import com.sx.flyfish.ui.login.BindPhoneActivity;
import com.sx.flyfish.ui.login.userinfo.PerfectInfoActivity;
import com.sx.flyfish.ui.web.WebActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 登录：短信验证码（首次即注册）、密码、一键登录、微信登录绑定手机号、首次登录完善资料 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Kept so smsLogin can read the verification code the server recorded for a phone.
     */
    private static FlyFishServer server;
    private final AppRunner runner = new AppRunner();

    @BeforeClass
    public static void startServer() {
        server = AppRunner.server();
    }

    private String toast() {
        // The app runs briefly first, so a toast posted after the last click has time to appear.
        runner.run(200);
        return ShadowToast.getTextOfLatestToast();
    }

    /** 启动链打开的登录页 */
    private Activity loginScreen() throws Exception {
        // The launcher must lead to AdvertActivity within 2000 ms. Skipping the ad then opens
        // whatever screen the chain starts next.
        runner.start(runner.launcher());
        Intent advert = runner.nextScreen(2000);
        assertEquals(AdvertActivity.class.getName(), advert.getComponent().getClassName());
        Activity ad = runner.start(advert);
        runner.run(300);
        ad.findViewById(R.id.tv_skip).performClick();
        return runner.start(runner.nextScreen(1000));
    }

    /** 填手机号、获取验证码、填服务端记下的验证码、勾选协议，点 clickId */
    private Intent smsLogin(Activity a, String phone, int clickId) {
        type(a, R.id.et_phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        runner.run(1000);
        // The code is read only after the get-code click and the wait, because the server records
        // it when the app asks for one.
        type(a, R.id.edit_code, server.lastCode(phone));
        ((ToggleButton) a.findViewById(R.id.toggle_agree)).setChecked(true);
        a.findViewById(clickId).performClick();
        return runner.nextScreen(3000);
    }

    private static String screen(Intent intent) {
        // Returns null when no screen was opened, so callers can compare against a class name or
        // use assertNull.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** 应用像 LoginVM.getMyInfo 那样保存了用户：SP 的 UserID 和 LitePal 的 UserInfo */
    private static void assertSaved(JsonObject user) {
        int id = user.get("id").getAsInt();
        assertEquals(id, (int) SPUtils.INSTANCE.getValue("UserID", 0));
        // This queries the table LitePal maps to UserInfo directly. Try-with-resources closes the
        // cursor even when an assertion inside fails.
        try (Cursor c = LitePal.getDatabase().rawQuery("select phone from " + LitePalSupport.tableName(UserInfo.class)
                + " where id = " + id, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(user.get("phone").getAsString(), c.getString(0));
        }
    }

    /** 服务端上自己的完整账号：短信注册，密码 123456，性别和兴趣已填 */
    private static void account(String phone) throws Exception {
        // Registers with password 123456, then patches sex and interest using the value register
        // returned. Logins with this account are expected to open Main.
        AppRunner.data("PATCH", "api/v1/user", "{\"sex\":\"女\",\"interest\":\"11\"}", AppRunner.register(phone, "123456"));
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
        // The property gives PhoneNumberAuthHelper a carrier number. It is cleared in finally
        // because system properties are JVM-wide, and loginScreenRules expects no number.
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, "13900000403");
        try {
            // No click is needed: with a number present, the login screen is expected to open Main
            // by itself.
            loginScreen();
            assertEquals(MainActivity.class.getName(), screen(runner.nextScreen(3000)));
        } finally {
            System.clearProperty(PhoneNumberAuthHelper.PHONE_PROPERTY);
        }
        JsonObject user = me();
        assertEquals("13900000403", user.get("phone").getAsString());
        assertSaved(user);
    }

    /** 登录页点微信登录，微信授权（code 即 openid）后应用打开的下一个界面 */
    private Intent weChatLogin(String code) throws Exception {
        runner.installWeChat();
        loginScreen().findViewById(R.id.tv_wechat).performClick();
        // The intent to WeChat is consumed, and the answer is then delivered as if WeChat had
        // returned.
        runner.nextScreen(1000);
        runner.start(weChatAnswer(code));
        return runner.nextScreen(3000);
    }

    /** 微信授权后交给 WXEntryActivity 的 intent */
    private Intent weChatAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk";
        // A successful SendAuth response carrying the code, which the runner packs into the intent
        // for WXEntryActivity.
        return runner.weChatAnswer(resp);
    }

    @Test
    public void weChatLoginBindsAPhone() throws Exception {
        runner.installWeChat();
        Activity login = loginScreen();
        login.findViewById(R.id.tv_wechat).performClick();
        Intent toWeChat = runner.nextScreen(1000);
        // The login request goes to the WeChat package that installWeChat made available.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        runner.start(weChatAnswer("wx_newbie"));
        Intent bind = runner.nextScreen(3000);
        assertEquals(BindPhoneActivity.class.getName(), screen(bind));
        Intent next = smsLogin(runner.start(bind), "13900000404", R.id.tv_binding);
        assertEquals(PerfectInfoActivity.class.getName(), screen(next));
        JsonObject user = me();
        assertEquals("13900000404", user.get("phone").getAsString());
        // The name comes from the WeChat account the server links to this code, not from the
        // phone.
        assertEquals("微信新用户", user.get("name").getAsString());
        assertTrue(user.get("bound_wechat").getAsBoolean());
        assertSaved(user);
    }

    @Test
    public void anAbandonedWeChatLoginIsNotAttachedToTheNextSmsLogin() throws Exception {
        // The bind screen is left unopened and a fresh SMS login follows; the new user must not be
        // bound to the visitor's WeChat.
        assertEquals(BindPhoneActivity.class.getName(), screen(weChatLogin("wx_visitor"))); // 不绑定，离开
        assertEquals(PerfectInfoActivity.class.getName(), screen(smsLogin(loginScreen(), "13900000407", R.id.tv_confirm_login)));
        assertFalse(me().get("bound_wechat").getAsBoolean());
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
        // The nickname screen's result code and data are handed back to the profile screen by
        // hand, as the result for toNick.
        shadowOf(info).receiveResult(toNick, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        runner.run(1000);
        // 性别
        info.findViewById(R.id.st_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_man).performClick();
        runner.run(1000);
        // 头像：在相册里选一张图片
        info.findViewById(R.id.cl_head).performClick();
        runner.nextScreen(1000);
        // The picker intent is consumed above; pickedPhoto then supplies the chosen gallery image.
        runner.pickedPhoto();
        runner.run(1500);
        // 下一步：兴趣
        info.findViewById(R.id.tv_next).performClick();
        Activity interests = runner.start(runner.nextScreen(1000));
        runner.run(1000);
        RecyclerView list = interests.findViewById(R.id.recyclerView);
        // Measuring and laying out at 480 by 2000 makes the list create child views, without which
        // getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The first two items are expected to become interests 11 and 12, as asserted below.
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
        // This code was not issued by the server; it reaches the agreement check first and then
        // the wrong-code message.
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
        // This code links to an account that already has phone 13800000001, so Main opens directly
        // and no second screen follows within 1500 ms.
        assertEquals(MainActivity.class.getName(), screen(weChatLogin("wx_zhangsan")));
        assertNull(runner.nextScreen(1500));
        assertEquals("13800000001", me().get("phone").getAsString());
    }
}
