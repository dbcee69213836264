package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.withText;
import static com.sx.flyfish.SettingsHelp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.evterio.mvvmlibs.base.AppBarBaseActivity;
import com.evterio.mvvmlibs.bus.RxBus;
import com.evterio.mvvmlibs.event.LogOutEvent;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.sx.flyfish.repos.local.LocalSourceImpl;
import com.sx.flyfish.ui.MainActivity;
import com.sx.flyfish.ui.login.LoginActivity;
import com.sx.flyfish.ui.web.WebActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 设置、系统设置、关于我们、检查更新、意见反馈、退出登录 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @BeforeClass
    public static void startServer() {
        AppRunner.server();
    }

    private static Activity open(AppRunner runner, Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        Activity next = runner.start(runner.nextScreen(1500));
        runner.run(300);
        return next;
    }

    /** 设置 → 系统设置：缓存大小与清除、版本号；关于我们 → 用户协议页 */
    @Test
    public void systemSettingsAndAbout() throws Exception {
        AppRunner runner = new AppRunner();
        newUser(runner, "13900001301");
        File cached = new File(runner.app.getCacheDir(), "image_cache.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 × 1024 = 307200 bytes, so the cache size is not zero and is shown in KB.
            out.write(new byte[300 * 1024]);
        }
        Activity setting = runner.navigate(ARouter.getInstance().build("/app/setting"));
        runner.run(300);
        Activity system = open(runner, setting, R.id.tv_sys_setting);
        assertEquals("1.0.0", text(system, R.id.tv_version));
        assertTrue(text(system, R.id.tv_his).endsWith("KB"));
        system.findViewById(R.id.tv_his).performClick();
        // After clearing, the label reads "0K", not "0KB", and the file is gone.
        assertEquals("0K", text(system, R.id.tv_his));
        assertFalse(cached.exists());

        Activity about = open(runner, system, R.id.tv_about);
        assertEquals("1.0.0", text(about, R.id.tv_version_name));
        about.findViewById(R.id.tv_user_agree).performClick();
        Intent page = runner.nextScreen(1500);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The cast assumes WebActivity extends AppBarBaseActivity.
        TitleBar title = ((AppBarBaseActivity<?, ?, ?>) runner.start(page)).getTitleBar();
        assertEquals("用户协议", title.getTitle().toString());
    }

    /** 系统设置里点版本号检查更新：有新版本时弹窗，点“更新”打开新版本的下载地址 */
    @Test
    public void checkingForAnUpdateByHand() throws Exception {
        AppRunner runner = new AppRunner();
        newUser(runner, "13900001302");
        Activity system = runner.navigate(ARouter.getInstance().build("/app/setting/system"));
        runner.run(300);
        system.findViewById(R.id.tv_version).performClick();
        runner.run(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The backend offers 1.1.0, above the app's 1.0.0, so the dialog appears.
        assertEquals("1.1.0", shown(dialog.findViewById(R.id.tv_version)));
        dialog.findViewById(R.id.tv_update).performClick();
        Intent download = runner.nextScreen(500);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://www.example.com/flyfish-1.1.0.apk", download.getDataString());
        assertFalse(dialog.isShowing());
    }

    private static String shown(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    /** 系统设置 → 意见反馈：选日期、写内容、从相册加一张图（上传），提交后服务器保存 */
    @Test
    public void sendingFeedback() throws Exception {
        AppRunner runner = new AppRunner();
        int id = newUser(runner, "13900001303");
        gallery(runner);
        Activity system = runner.navigate(ARouter.getInstance().build("/app/setting/system"));
        runner.run(300);
        Activity feedback = open(runner, system, R.id.tv_feedback);

        feedback.findViewById(R.id.tv_report_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The month is zero-based, so 0 is January and the field shows 2024-01-15.
        datePicker(picker).updateDate(2024, 0, 15);
        withText(picker.getWindow().getDecorView(), "选择").performClick();
        assertEquals("2024-01-15", text(feedback, R.id.tv_report_type));

        ViewGroup images = feedback.findViewById(R.id.image_upload_view);
        // The upload view has no laid-out children until it is measured, so child 0 cannot be
        // clicked before this.
        images.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        images.layout(0, 0, 480, 400);
        images.getChildAt(0).performClick();
        Activity selector = runner.start(runner.nextScreen(1000));
        pickPhoto(runner, selector);
        // Leaves time for the picked image to upload before submitting.
        runner.run(1500);

        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.tv_add).performClick();
        runner.run(1500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        List<JsonObject> kept = AppRunner.server().feedbacks();
        // The server keeps feedback from every test, so only the newest entry belongs to this one.
        JsonObject last = kept.get(kept.size() - 1);
        assertEquals(id, last.get("user_id").getAsInt());
        assertEquals("希望增加夜间模式", last.get("content").getAsString());
        assertEquals("2024-01-15", last.get("date").getAsString());
        assertTrue(last.getAsJsonArray("image").get(0).getAsString().startsWith("/storage/public/"));
    }

    /** “我的”右上角进设置 → 退出登录：清除登录信息与缓存，回到登录页 */
    @Test
    public void loggingOutFromSettings() throws Exception {
        AppRunner runner = new AppRunner();
        newUser(runner, "13900001304");
        Activity main = mine(runner);
        // "我的" loaded the user, so user info is cached before logout.
        assertNotNull(CacheDoubleStaticUtils.getSerializable("userInfoData"));
        ((TitleBar) main.findViewById(R.id.title_back)).getRightView().performClick();
        Activity setting = runner.start(runner.nextScreen(1000));
        runner.run(300);
        setting.findViewById(R.id.tv_logout).performClick();
        assertEquals(LoginActivity.class.getName(), runner.nextScreen(1000).getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertEquals("", AppRunner.token());
        assertNull(CacheDoubleStaticUtils.getSerializable("userInfoData"));
    }

    /** 登录失效（服务器返回 401）时同样退出到登录页 */
    @Test
    public void anExpiredLoginEndsTheSameWay() throws Exception {
        AppRunner runner = new AppRunner();
        // The server rejects this token with 401.
        LocalSourceImpl.INSTANCE.saveToken("Bearer 0000000000");
        Activity main = mine(runner);
        Intent login = runner.nextScreen(1000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("", AppRunner.token());
    }

    /** 主页重建过（如旋转屏幕）后登录失效：每次失效只打开一次登录页，重建前的主页不再响应 */
    @Test
    public void anExpiredLoginAfterMainWasRecreatedOpensLoginOnce() throws Exception {
        AppRunner runner = new AppRunner();
        newUser(runner, "13900001305");
        ARouter.getInstance().build("/app/MainActivity").navigation(runner.app);
        // Builds the activity from the intent ARouter queued, so the controller can recreate it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, runner.nextScreen(1000)).setup();
        runner.run(500);
        main.recreate();
        runner.run(500);
        while (shadowOf(runner.app).getNextStartedActivity() != null) ; // 主页自己打开的界面不算
        AtomicInteger expired = new AtomicInteger(); // 服务器回 401 的次数（应用每次发出一个退出登录事件）
        // Subscribes before the token change so no logout event is missed.
        RxBus.getDefault().toObservable(LogOutEvent.class).subscribe(e -> expired.incrementAndGet());
        LocalSourceImpl.INSTANCE.saveToken("Bearer 0000000000");
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        runner.until(() -> expired.get() == 6, 8000); // 「我的」页的 6 个请求都被拒
        int logins = 0;
        for (Intent next; (next = shadowOf(runner.app).getNextStartedActivity()) != null; logins++) {
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // Checks again after draining that no seventh event came in.
        assertEquals(6, expired.get());
        // One login screen per rejected request. The main screen from before recreate must not
        // open another.
        assertEquals(expired.get(), logins);
    }
}
