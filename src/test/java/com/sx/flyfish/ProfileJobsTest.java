/*
 * Robolectric tests that drive the profile, privacy and phone-change screens against a test server
 * started once for the class. Each test checks the outcome on screen and also in the server's copy
 * of the user, read with me(). Each test builds its own AppRunner and registers a fresh phone
 * number, so no two tests share a user. A screen opened for a result is started by hand from its
 * recorded intent and used. Its request and the finished activity are then passed to returnResult,
 * so the calling screen receives the result. Pauses with run and polls with until let network work
 * settle between steps.
 */
package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.list;
import static com.sx.flyfish.AppRunner.me;
import static com.sx.flyfish.AppRunner.withText;
import static com.sx.flyfish.SettingsHelp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sx.flyfish.ui.login.BindPhoneActivity;
import com.sx.flyfish.ui.user.UserInfoVM;
import com.zhy.view.flowlayout.TagFlowLayout;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 个人资料、隐私设置、更换手机号 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @BeforeClass
    public static void startServer() {
        // Runs once before the tests, so every test talks to the same running server.
        AppRunner.server();
    }

    /** 从“我的”点头像进资料页，换头像（相册选图 → 裁剪 → 上传）、改昵称，回到“我的”显示新昵称 */
    @Test
    public void editNicknameAndAvatarFromMine() throws Exception {
        AppRunner runner = new AppRunner();
        // The default nickname asserted below ends with this number's last four digits, 1101.
        newUser(runner, "13900001101");
        gallery(runner);
        Activity main = mine(runner);
        main.findViewById(R.id.iv_head).performClick();
        // Tapping the head image opens the profile screen, which is started from the next recorded
        // intent; the run lets the profile load before its nickname row is read.
        Activity info = runner.start(runner.nextScreen(1000));
        runner.run(1000);
        assertEquals("飞鱼用户1101", text(info, R.id.st_nick));

        // Changing the avatar chains result screens: profile to selector, then selector to crop.
        // Results are returned innermost first, crop to selector and then selector to profile.
        IntentForResult pick = clickForResult(runner, info, R.id.cl_head);
        Activity selector = runner.start(pick.intent);
        pickPhoto(runner, selector);
        IntentForResult cropRequest = shadowOf(selector).getNextStartedActivityForResult();
        Activity crop = runner.start(cropRequest.intent);
        returnResult(selector, cropRequest, crop);
        runner.run(500);
        returnResult(info, pick, selector);
        runner.run(2000);
        // The server-side avatar address shows that the upload finished, not only the local crop.
        assertTrue(me().get("avatar").getAsString().contains("/storage/avatars/"));

        IntentForResult nickRequest = clickForResult(runner, info, R.id.st_nick);
        Activity nick = runner.start(nickRequest.intent);
        // The nickname editor opens prefilled with the current name.
        assertEquals("飞鱼用户1101", ((EditText) nick.findViewById(R.id.et_nick)).getText().toString());
        ((EditText) nick.findViewById(R.id.et_nick)).setText("小飞鱼爱在清晨的海边拍日出和浪花的样子呀");
        nick.findViewById(R.id.tv_next).performClick();
        // Confirming closes the editor, but its result still has to be passed back to the profile
        // screen before the server name is checked.
        assertTrue(nick.isFinishing());
        returnResult(info, nickRequest, nick);
        runner.run(1500);
        assertEquals("小飞鱼爱在清晨的海边拍日出和浪花的样子呀", me().get("name").getAsString()); // 20 个字，昵称页允许的最多

        // After the profile closes, the main screen's name label updates asynchronously, so it is
        // polled for up to 8000 ms.
        info.finish();
        runner.until(() -> "小飞鱼爱在清晨的海边拍日出和浪花的样子呀".equals(text(main, R.id.tv_name)), 8000);
        assertEquals("小飞鱼爱在清晨的海边拍日出和浪花的样子呀", text(main, R.id.tv_name));
    }

    /** 简介、兴趣爱好两个子页面的结果，性别对话框，生日日期选择 */
    @Test
    public void editIntroHobbiesSexAndBirthday() throws Exception {
        AppRunner runner = new AppRunner();
        newUser(runner, "13900001102");
        // Opens the profile screen directly by its route instead of through the main screen.
        Activity info = runner.navigate(ARouter.getInstance().build("/app/setting/personal"));
        runner.run(1000);

        IntentForResult introRequest = clickForResult(runner, info, R.id.st_desc);
        Activity intro = runner.start(introRequest.intent);
        ((EditText) intro.findViewById(R.id.et_content)).setText("喜欢钓鱼");
        intro.findViewById(R.id.tv_next).performClick();
        returnResult(info, introRequest, intro);
        runner.run(1500);

        IntentForResult hobbyRequest = clickForResult(runner, info, R.id.st_hoppy);
        Activity hobbies = runner.start(hobbyRequest.intent);
        runner.run(1000);
        // The first hobby tag is selected and its label remembered, because the expected hobby is
        // whatever the screen lists first.
        TagFlowLayout tags = hobbies.findViewById(R.id.id_flowlayout);
        tags.getChildAt(0).performClick();
        String hobbyName = ((TextView) tags.getChildAt(0).findViewById(R.id.item_type)).getText().toString();
        hobbies.findViewById(R.id.tv_next).performClick();
        returnResult(info, hobbyRequest, hobbies);
        runner.run(1500);

        info.findViewById(R.id.st_sex).performClick();
        // The sex dialog's male option is chosen; the server is expected to store it as 男.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_man).performClick();
        runner.run(1500);

        info.findViewById(R.id.st_birthday).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the stored date becomes
        // 1995-05-20.
        datePicker(picker).updateDate(1995, 4, 20);
        withText(picker.getWindow().getDecorView(), "选择").performClick();
        runner.run(1500);

        // One server read checks all four edits at once; the birthday and hobby rows on the
        // profile screen are checked as well.
        JsonObject user = me();
        assertEquals("喜欢钓鱼", user.get("introduction").getAsString());
        assertEquals(hobbyName, user.get("interest_name").getAsString());
        assertEquals("男", user.get("sex").getAsString());
        assertEquals("1995-05-20", user.get("birthdate").getAsString());
        assertEquals("1995-05-20", text(info, R.id.st_birthday));
        assertEquals(hobbyName, text(info, R.id.st_hoppy));
    }

    /** 设置 → 隐私设置，打开“隐藏收藏”：服务器保存，别人看不到我的收藏 */
    @Test
    public void hidingFavouritesFromPrivacySettings() throws Exception {
        AppRunner runner = new AppRunner();
        // A second, existing account looks at the new user's favourites from outside.
        String other = AppRunner.tokenOf("13800000001", "123456");
        int id = newUser(runner, "13900001103");
        // The new user favourites post 1 with its own token, so before the switch the other
        // account sees exactly one favourite.
        AppRunner.envelope("POST", "api/v1/favoriter/1", "{}", AppRunner.token());
        String favourites = "api/v1/post/user/" + id + "?type=favorte&page=1";
        assertEquals(1, list(favourites, other).size());
        Activity setting = runner.navigate(ARouter.getInstance().build("/app/setting"));
        runner.run(300);
        setting.findViewById(R.id.tv_privacy_settings).performClick();
        Activity privacy = runner.start(runner.nextScreen(1000));
        // The privacy screen's own view model is fetched, so the test can wait for the profile it
        // loads.
        UserInfoVM vm = new ViewModelProvider((ComponentActivity) privacy).get(UserInfoVM.class);
        assertTrue(runner.until(() -> vm.getUserInfoData().getValue() != null, 8000)); // 开关按服务端的资料摆好
        SwitchCompat hideFavourites = privacy.findViewById(R.id.sw_isCollection);
        // A new user starts with favourites visible.
        assertFalse(hideFavourites.isChecked());
        hideFavourites.performClick();
        assertTrue(runner.until(() -> vm.getUserInfoData().getValue().is_hide_favorte(), 8000)); // 保存后重新取到的资料
        assertTrue(me().get("is_hide_favorte").getAsBoolean());
        assertTrue(hideFavourites.isChecked());
        // With the flag on, the same query by the other account returns nothing.
        assertEquals(0, list(favourites, other).size());
    }

    /** 资料页的手机号一行 → 更换手机号：先验证原手机号，再验证新手机号；资料页显示新号码 */
    @Test
    public void changingTheBoundPhone() throws Exception {
        AppRunner runner = new AppRunner();
        newUser(runner, "13900001104");
        Activity info = runner.navigate(ARouter.getInstance().build("/app/setting/personal"));
        runner.run(1000);
        IntentForResult request = clickForResult(runner, info, R.id.st_phone);
        // Opened from the profile row, the screen starts at the step that verifies the old number,
        // shown by its 确认 label.
        BindPhoneActivity bind = (BindPhoneActivity) runner.start(request.intent);
        assertEquals("确认", text(bind, R.id.tv_binding));

        enterCode(runner, bind, "13900001104", false);
        // Passing the old number's code switches this same activity to ask for the new number; no
        // other screen opens.
        assertEquals("请输入新手机号", ((EditText) bind.findViewById(R.id.et_phone)).getHint().toString());
        enterCode(runner, bind, "13900001105", false);
        // Only after the new number is verified does the screen close and the server hold the new
        // phone.
        assertTrue(bind.isFinishing());
        assertEquals("13900001105", me().get("phone").getAsString());
        returnResult(info, request, bind);
        runner.run(1000);
        assertEquals("13900001105", text(info, R.id.st_phone));
    }

    /** 更换手机号的检查：验证码错误时不换号、页面不关 */
    @Test
    public void aWrongCodeKeepsTheOldPhone() throws Exception {
        AppRunner runner = new AppRunner();
        newUser(runner, "13900001106");
        // Opened by route with isUp set to true, instead of from the profile row.
        BindPhoneActivity bind = (BindPhoneActivity) runner.navigate(ARouter.getInstance().build("/app/BindPhoneActivity").withBoolean("isUp", true));
        // A wrong code on the old number is rejected with a toast. The correct code then moves on,
        // and a wrong code for the new number leaves the screen open and the server phone
        // unchanged.
        enterCode(runner, bind, "13900001106", true);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        enterCode(runner, bind, "13900001106", false);
        enterCode(runner, bind, "13900001107", true);
        assertFalse(bind.isFinishing());
        assertEquals("13900001106", me().get("phone").getAsString());
    }

    /** 填手机号、获取验证码、填收到的（或一个错的）验证码、点确认 */
    private static void enterCode(AppRunner runner, Activity bind, String phone, boolean wrong) {
        ((EditText) bind.findViewById(R.id.et_phone)).setText(phone);
        // The code is requested before it is typed, and the pause after each click lets that
        // request finish. code(phone, wrong) then supplies either this phone's code or a wrong
        // one.
        bind.findViewById(R.id.tv_get_code).performClick();
        runner.run(1000);
        ((EditText) bind.findViewById(R.id.edit_code)).setText(code(phone, wrong));
        bind.findViewById(R.id.tv_binding).performClick();
        runner.run(1500);
    }
}
