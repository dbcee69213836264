/*
 * Drives the password screens under Robolectric against a backend that AppRunner.server() starts
 * once for the class, and checks each result both in the UI (toast text, finishing activities) and
 * on the server through canLogIn. Each test makes its own account with newUser under a distinct
 * phone number, so no test sees another's password. Screens are opened by ARouter path or by
 * clicking, filled with type, and given a fixed number of milliseconds of run time so replies
 * reach the main thread before asserting. In the forgot-password flow, step one must accept an SMS
 * code before step two can set the password.
 */
package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.type;
import static com.sx.flyfish.SettingsHelp.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evterio.mvvmlibs.utils.SPUtils;
import com.sx.flyfish.ui.setting.password.ForgetPassStep2Activity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 忘记密码、修改密码 */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
    @BeforeClass
    public static void startServer() {
        // Called before any test so every request below, from the app or from canLogIn, has a
        // server to reach.
        AppRunner.server();
    }

    /**
     * Posts phone and password straight to the authorization endpoint and looks only at the
     * envelope code, so true means the server accepts this pair right now. The JSON is built by
     * concatenation without escaping, so callers pass plain digits and letters.
     */
    private static boolean canLogIn(String phone, String password) throws Exception {
        return AppRunner.envelope("POST", "api/v1/authorizations", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null)
                .get("code").getAsInt() == 200;
    }

    /** 登录页“忘记密码” → 输入手机号收验证码 → 验证 → 设新密码；之后在登录页用新密码登录 */
    @Test
    public void resettingAForgottenPasswordFromLogin() throws Exception {
        AppRunner runner = new AppRunner();
        int id = newUser(runner, "13900001201");
        // Wipes stored preferences, including the UserID key read at the end, so that final
        // assertion can only pass if the login below writes it again.
        SPUtils.INSTANCE.clear();
        Activity login = runner.navigate(ARouter.getInstance().build("/app/LoginActivity"));
        // Each run(...) lets the app work for that many milliseconds; without it the click
        // handlers and network replies would not have happened yet.
        runner.run(300);
        login.findViewById(R.id.tv_forger_pwd).performClick();
        Activity step1 = runner.start(runner.nextScreen(1000));
        runner.run(300);
        type(step1, R.id.et_phone, "13900001201");
        step1.findViewById(R.id.tv_get_code).performClick();
        // The wait lets the code request reach the server before code(...) reads it back; with
        // false the test expects a code the server accepts.
        runner.run(1000);
        type(step1, R.id.edit_code, code("13900001201", false));
        step1.findViewById(R.id.tv_next).performClick();
        Intent next = runner.nextScreen(1500);
        // Checks the route before typing, so a wrong screen fails here with a clear message
        // instead of on a missing field.
        assertEquals(ForgetPassStep2Activity.class.getName(), next.getComponent().getClassName());
        Activity step2 = runner.start(next);
        runner.run(300);
        type(step2, R.id.edit_new_pass, "654321");
        type(step2, R.id.edit_confrim_pwd, "654321");
        step2.findViewById(R.id.tv_next).performClick();
        runner.run(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The toast alone could show before anything is stored, so the finishing screen and the
        // server check below confirm the change.
        assertTrue(step2.isFinishing());
        // The test expects newUser's account to start with 123456; that password must now be
        // refused by the server.
        assertFalse(canLogIn("13900001201", "123456"));

        // The login activity opened first is still alive under the finished reset flow and is
        // reused for the login.
        login.findViewById(R.id.tv_login_change).performClick();
        type(login, R.id.et_phone, "13900001201");
        type(login, R.id.edit_pwd, "654321");
        ((CompoundButton) login.findViewById(R.id.toggle_agree)).setChecked(true);
        login.findViewById(R.id.tv_confirm_login).performClick();
        assertNotNull(runner.nextScreen(2000));
        // The saved UserID must equal the id newUser returned, so the login really used the new
        // password for this account.
        assertEquals(id, (int) SPUtils.INSTANCE.getValue("UserID", 0));
    }

    /** 设置 → 密码设置：原密码由服务器校验，新密码生效 */
    @Test
    public void changingThePasswordFromSettings() throws Exception {
        AppRunner runner = new AppRunner();
        newUser(runner, "13900001202");
        Activity setting = runner.navigate(ARouter.getInstance().build("/app/setting"));
        runner.run(300);
        setting.findViewById(R.id.tv_password).performClick();
        Activity setPassword = runner.start(runner.nextScreen(1000));
        runner.run(300);
        // The app sends 123456 as the old password and the server decides whether it matches.
        type(setPassword, R.id.edit_old_pass, "123456");
        type(setPassword, R.id.edit_new_pass, "abcdef");
        type(setPassword, R.id.edit_confrim_pwd, "abcdef");
        setPassword.findViewById(R.id.tv_next).performClick();
        runner.run(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setPassword.isFinishing());
        // Confirms on the server, not only in the UI, that the new password works.
        assertTrue(canLogIn("13900001202", "abcdef"));
    }

    /** 检查：两次密码不一致、原密码错误、验证码错误、验证码用过后失效 */
    @Test
    public void theChecksOnPasswordsAndCodes() throws Exception {
        AppRunner runner = new AppRunner();
        newUser(runner, "13900001203");
        // Opens step two directly with key "k"; the mismatch toast is expected without a server
        // reply, hence only 100 ms of run time.
        Activity step2 = runner.navigate(ARouter.getInstance().build("/app/setting/forgetpassword2").withString("key", "k"));
        runner.run(300);
        type(step2, R.id.edit_new_pass, "654321");
        type(step2, R.id.edit_confrim_pwd, "654320");
        step2.findViewById(R.id.tv_next).performClick();
        runner.run(100);
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());

        Activity setPassword = runner.navigate(ARouter.getInstance().build("/app/setting/setpassword"));
        runner.run(300);
        type(setPassword, R.id.edit_old_pass, "111111");
        type(setPassword, R.id.edit_new_pass, "abcdef");
        type(setPassword, R.id.edit_confrim_pwd, "abcdef");
        setPassword.findViewById(R.id.tv_next).performClick();
        runner.run(1500);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong old password must keep the screen open and leave 123456 valid on the server.
        assertFalse(setPassword.isFinishing());
        assertTrue(canLogIn("13900001203", "123456"));

        Activity step1 = runner.navigate(ARouter.getInstance().build("/app/setting/forgetpassword1"));
        runner.run(1000);
        step1.findViewById(R.id.tv_get_code).performClick();
        runner.run(1000);
        // code(..., true) is expected to give a code the server rejects, producing the wrong-code
        // toast.
        type(step1, R.id.edit_code, code("13900001203", true));
        step1.findViewById(R.id.tv_next).performClick();
        runner.run(1000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.edit_code, code("13900001203", false));
        step1.findViewById(R.id.tv_next).performClick();
        // With the valid code the next screen opens; clicking next again on step one resends the
        // same code, which the server must now refuse, so a code works only once.
        assertNotNull(runner.nextScreen(1500));
        step1.findViewById(R.id.tv_next).performClick();
        runner.run(1000);
        assertEquals("验证码已失效，请重新获取", ShadowToast.getTextOfLatestToast());
    }
}
