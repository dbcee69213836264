package com.sx.flyfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import com.sx.flyfish.ui.advert.AdvertActivity;
import com.sx.flyfish.ui.login.LoginActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 启动链：启动页 → 开屏广告 → 未登录时进入登录页 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    @BeforeClass
    public static void startServer() {
        AppRunner.server();
    }

    private Activity advert(AppRunner runner) throws Exception {
        runner.start(runner.launcher());
        // The launcher screen must open the ad within 2000 ms.
        Intent advert = runner.nextScreen(2000);
        assertEquals(AdvertActivity.class.getName(), advert.getComponent().getClassName());
        return runner.start(advert);
    }

    @Test
    public void skippingTheAdOpensLoginOnce() throws Exception {
        AppRunner runner = new AppRunner();
        Activity advert = advert(runner);
        runner.run(300);
        advert.findViewById(R.id.tv_skip).performClick();
        Intent login = runner.nextScreen(1000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // 计时结束后不再打开第二次
        assertNull(runner.nextScreen(6000));
    }

    @Test
    public void aFailingAdRequestStillMovesOnToLogin() throws Exception {
        // With the backend down, the ad request fails.
        AppRunner.stopServer();
        try {
            AppRunner runner = new AppRunner();
            advert(runner);
            Intent login = runner.nextScreen(6000);
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // The failure is reported in a toast.
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Restarts the backend so later tests have one.
            AppRunner.server();
        }
    }
}
