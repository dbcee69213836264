package com.sx.flyfish;

import android.app.Activity;
import android.content.Intent;
import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * 启动命令（见 README）：从清单的启动页启动应用，经过自行打开的界面，
 * 打印每个界面的名字并把截图存到 target/screens/。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceLocation.class)
public class StartApp {
    @BeforeClass
    public static void startServer() {
        System.out.println("后端替身: " + AppRunner.server().baseUrl());
    }

    @Test
    public void start() throws Exception {
        AppRunner runner = new AppRunner();
        String phone = System.getProperty("flyfish.login.phone");
        // Logs in only when a phone is given; the password defaults to empty.
        if (phone != null) runner.loginAs(phone, System.getProperty("flyfish.login.password", ""));
        DeviceLocation.locateIn(runner.app, System.getProperty("flyfish.city", "深圳市"));
        File dir = new File("target/screens");
        Intent intent = runner.launcher();
        // Shows at most 10 screens and stops early when a screen opens none.
        for (int i = 0; intent != null && i < 10; i++) {
            Activity screen = runner.start(intent);
            System.out.println("界面: " + screen.getClass().getName());
            // The default wait is 8000 ms, set through flyfish.screen.wait. The screenshot is
            // taken after the wait, so content that loaded meanwhile is in it.
            Intent next = runner.nextScreen(Long.getLong("flyfish.screen.wait", 8000));
            System.out.println("截图: " + AppRunner.screenshot(screen, dir));
            intent = next;
        }
    }
}
