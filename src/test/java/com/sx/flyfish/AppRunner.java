package com.sx.flyfish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.alibaba.android.arouter.facade.Postcard;
import com.evterio.mvvmlibs.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sx.flyfish.repos.local.LocalSourceImpl;
import com.sx.flyfish.server.FlyFishServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 像用户一样运行应用：从清单的启动页开始，跟随应用自己打开的界面。 */
public class AppRunner {
    private static FlyFishServer server;
    private static int port = Integer.getInteger("flyfish.server.port", 0);

    public final Application app = RuntimeEnvironment.getApplication();

    /**
     * 每个测试像刚装好的应用开始：Robolectric 每个测试换新的 Application，但 SPUtils 与 ARouter 的静态状态留在沙箱里，
     * 这里清掉保存的数据，并让 ARouter 不带 context 的跳转用本测试的 Application；
     * 相册（PictureSelector）的防连点时间也是静态的，而每个测试的时钟从头开始，这里一并清掉。
     */
    public AppRunner() {
        SPUtils.INSTANCE.clear();
        com.evterio.mvvmlibs.http.HttpRequest.addDefaultHeader("Authorization", "");
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            java.lang.reflect.Field lastClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 后端替身（每个沙箱一个），应用的设置 flyfish.base.url 指向它；须在应用启动前（@BeforeClass）调用 */
    public static synchronized FlyFishServer server() {
        if (server == null) {
            server = FlyFishServer.start(port);
            port = server.port();
            System.setProperty("flyfish.base.url", server.baseUrl());
        }
        return server;
    }

    /** 停掉后端替身（请求失败的情形）；之后 server() 在同一端口重新启动 */
    public static synchronized void stopServer() {
        server.stop();
        server = null;
    }

    /** 像登录成功后那样保存凭证（密码登录 authorizations），返回用户 id */
    public int loginAs(String phone, String password) throws Exception {
        JsonObject token = call("POST", "api/v1/authorizations",
                "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null);
        LocalSourceImpl.INSTANCE.saveToken(token.get("token_type").getAsString() + " " + token.get("access_token").getAsString());
        int id = call("GET", "api/v1/user", null, SPUtils.INSTANCE.getValue("token", "")).get("id").getAsInt();
        SPUtils.INSTANCE.putValue("UserID", id, true);
        return id;
    }

    /** 直接请求后端替身，返回信封里的 data */
    public static JsonObject call(String method, String path, String json, String authorization) throws Exception {
        Request.Builder request = new Request.Builder().url(server().baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        if (authorization != null) request.header("Authorization", authorization);
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** 应用内跳转（ARouter 路由），返回打开的界面 */
    public Activity navigate(Postcard postcard) throws ClassNotFoundException {
        postcard.navigation(app);
        return start(nextScreen(1000));
    }

    /** 清单里的启动页 */
    public Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** 启动一个界面（由 intent 指明） */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    /** 让主线程和网络请求运行 millis 毫秒（真实时间与模拟时钟一起走） */
    public void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** 运行到应用打开下一个界面，最多 millis 毫秒；没有则返回 null */
    public Intent nextScreen(long millis) {
        for (long t = 0; t < millis; t += 50) {
            run(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** 把界面画成 PNG */
    public static File screenshot(Activity activity, File dir) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth() > 0 ? decor.getWidth() : 480, h = decor.getHeight() > 0 ? decor.getHeight() : 800;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
