/*
 * Robolectric test helper that ties three parts together. The first is a FlyFishServer shared per
 * sandbox, whose base URL is published as the system property flyfish.base.url. The second is
 * direct JSON calls to that server through OkHttp, used to set up accounts and check results. The
 * third is control of the app: it starts activities from intents, advances the paused main looper
 * in 50 ms slices and polls for the next started activity. server() must run before the app
 * starts, and each test constructs a fresh AppRunner so static state left by earlier tests is
 * reset.
 */
package com.sx.flyfish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.android.arouter.facade.Postcard;
import com.evterio.mvvmlibs.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.sx.flyfish.repos.local.LocalSourceImpl;
import com.sx.flyfish.server.FlyFishServer;
import com.sx.flyfish.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 像用户一样运行应用：从清单的启动页开始，跟随应用自己打开的界面。 */
public class AppRunner {
    /**
     * Static so every test in the sandbox shares one server. It is null before the first server()
     * call and after stopServer().
     */
    private static FlyFishServer server;
    /**
     * Read from the flyfish.server.port property, or 0 if unset. After the first start it holds
     * the port the server reports, so a restart after stopServer reuses that port.
     */
    private static int port = Integer.getInteger("flyfish.server.port", 0);

    public final Application app = RuntimeEnvironment.getApplication();

    /**
     * 每个测试像刚装好的应用开始：Robolectric 每个测试换新的 Application，但 SPUtils 与 ARouter 的静态状态留在沙箱里，
     * 这里清掉保存的数据，并让 ARouter 不带 context 的跳转用本测试的 Application；
     * 相册（PictureSelector）的防连点时间也是静态的，而每个测试的时钟从头开始，这里一并清掉；
     * 事件总线（RxBus）换新的：前面测试的界面没有销毁，仍订阅着它，新进程里不会有它们。
     */
    public AppRunner() {
        SPUtils.INSTANCE.clear();
        // Resets the library's default Authorization header to an empty value, alongside the
        // cleared saved preferences.
        com.evterio.mvvmlibs.http.HttpRequest.addDefaultHeader("Authorization", "");
        try {
            java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            java.lang.reflect.Field lastClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            // Long.MIN_VALUE / 2 keeps a difference such as now minus lastClickTime positive. With
            // Long.MIN_VALUE itself, 0 minus it overflows back to a negative number.
            lastClick.set(null, Long.MIN_VALUE / 2);
            java.lang.reflect.Field bus = com.evterio.mvvmlibs.bus.RxBus.class.getDeclaredField("mDefaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the test as soon as the runner is
            // constructed.
            throw new IllegalStateException(e);
        }
    }

    /** 后端替身（每个沙箱一个），应用的设置 flyfish.base.url 指向它；须在应用启动前（@BeforeClass）调用 */
    public static synchronized FlyFishServer server() {
        // Starts lazily, once. The property is set only after start, so the URL carries the port
        // the server actually uses.
        if (server == null) {
            server = FlyFishServer.start(port);
            port = server.port();
            System.setProperty("flyfish.base.url", server.baseUrl());
        }
        return server;
    }

    /** 停掉后端替身（请求失败的情形）；之后 server() 在同一端口重新启动 */
    public static synchronized void stopServer() {
        // Throws NullPointerException if no server is running.
        server.stop();
        server = null;
    }

    /** 像登录成功后那样保存凭证（密码登录 authorizations），返回用户 id */
    public int loginAs(String phone, String password) throws Exception {
        // me() looks the user up with token(), so the credential is saved before it is called.
        LocalSourceImpl.INSTANCE.saveToken(tokenOf(phone, password));
        int id = me().get("id").getAsInt();
        SPUtils.INSTANCE.putValue("UserID", id, true);
        return id;
    }

    /** 以手机号和密码登录得到的凭证（不改变应用里保存的登录） */
    public static String tokenOf(String phone, String password) throws Exception {
        // The body is built by string concatenation without escaping, so phone and password must
        // not contain quotes or backslashes.
        JsonObject token = call("POST", "api/v1/authorizations", "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}", null);
        // Joins token_type and access_token with one space; type T and token abc give "T abc".
        return token.get("token_type").getAsString() + " " + token.get("access_token").getAsString();
    }

    /** 应用保存的凭证 */
    public static String token() {
        return SPUtils.INSTANCE.getValue("token", "");
    }

    /** 应用保存的凭证在服务端对应的用户 */
    public static JsonObject me() throws Exception {
        return call("GET", "api/v1/user", null, token());
    }

    /** 用短信验证码注册 phone 的新账号，password 不为 null 时再设这个密码；返回凭证（不保存在应用里） */
    public static String register(String phone, String password) throws Exception {
        // Registration takes two requests. The first asks for a code and returns key; the code the
        // server recorded for phone is then read back through lastCode and sent with that key.
        String key = call("POST", "api/v1/verificationCodes", "{\"phone\":\"" + phone + "\"}", null).get("key").getAsString();
        JsonObject token = call("POST", "api/v1/users", "{\"verification_key\":\"" + key + "\",\"verification_code\":\""
                + server().lastCode(phone) + "\"}", null);
        String auth = token.get("token_type").getAsString() + " " + token.get("access_token").getAsString();
        // The password is set with the new credential, and the response of that request is
        // discarded.
        if (password != null) {
            data("POST", "api/v1/user/password", "{\"password\":\"" + password + "\",\"password_confirmation\":\"" + password + "\"}", auth);
        }
        return auth;
    }

    /**
     * 直接请求后端替身，返回整个信封。auth 为 null 时不带 Authorization；
     * json 为 null 时 GET 没有请求体，其余方法发空请求体（后端替身把空请求体当作 {}，只有 PATCH api/v1/user 例外：空请求体是读资料）。
     */
    public static JsonObject envelope(String method, String path, String json, String auth) throws Exception {
        // There are three body cases. Given json, the body is application/json. A GET without json
        // has no body, because OkHttp rejects one on GET. Any other method without json sends a
        // zero-byte body, because OkHttp requires a body for methods such as POST, PUT and PATCH.
        RequestBody body = json != null ? RequestBody.create(json, MediaType.get("application/json"))
                : method.equals("GET") ? null : RequestBody.create(new byte[0]);
        // path is appended directly to the base URL, so paths are written without a leading slash,
        // as in "api/v1/user".
        Request.Builder request = new Request.Builder().url(server().baseUrl() + path).method(method, body);
        if (auth != null) request.header("Authorization", auth);
        // try-with-resources closes the response. The whole body must parse as a JSON object, or
        // parsing throws.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** 信封里的 data（对象、数组或 null） */
    public static JsonElement data(String method, String path, String json, String auth) throws Exception {
        return envelope(method, path, json, auth).get("data");
    }

    /** 信封里的 data 对象 */
    public static JsonObject call(String method, String path, String json, String auth) throws Exception {
        // Throws ClassCastException when data is JSON null, and returns null when data is absent;
        // data() handles those cases instead.
        return envelope(method, path, json, auth).getAsJsonObject("data");
    }

    /** 列表接口（GET）的 data 数组 */
    public static JsonArray list(String path, String auth) throws Exception {
        return envelope("GET", path, null, auth).getAsJsonArray("data");
    }

    /** 应用内跳转（ARouter 路由），返回打开的界面 */
    public Activity navigate(Postcard postcard) throws ClassNotFoundException {
        // Navigates with the Application context, then picks the started activity from the queue
        // within 1000 ms. If none starts in time, start receives null and throws
        // NullPointerException.
        postcard.navigation(app);
        return start(nextScreen(1000));
    }

    /** 清单里的启动页 */
    public Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** 启动一个界面（由 intent 指明） */
    public Activity start(Intent intent) throws ClassNotFoundException {
        return open(intent).get();
    }

    /** 启动一个界面，返回它的控制器（旋转屏幕时重建它、关闭时走完它的生命周期） */
    @SuppressWarnings("unchecked")
    public ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so the intent must name one explicitly. An
        // implicit intent throws NullPointerException here.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** 让主线程和网络请求运行 millis 毫秒（真实时间与模拟时钟一起走） */
    public void run(long millis) {
        // Each slice advances the main looper's clock by 50 ms, then sleeps 5 ms of real time so
        // network threads can make progress. run(120) does slices at t = 0, 50 and 100, advancing
        // 150 ms in total.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** 运行到应用打开下一个界面，最多 millis 毫秒；没有则返回 null */
    public Intent nextScreen(long millis) {
        // Checks after each slice, so millis 1000 polls at most 20 times. getNextStartedActivity
        // also removes the intent it returns, so each started activity is returned only once.
        for (long t = 0; t < millis; t += 50) {
            run(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** 让应用运行（每步 50 毫秒）到 done 成立，最多 millis 毫秒；返回 done 是否成立 */
    public boolean until(BooleanSupplier done, long millis) {
        // done is checked before any running, so a condition that is already true returns at once.
        // With millis 100 it checks at t = 0, 50 and 100 and runs at most two slices.
        for (long t = 0; ; t += 50) {
            if (done.getAsBoolean()) return true;
            if (t >= millis) return false;
            run(50);
        }
    }

    /** 下拉刷新或上拉加载（pull），等到它结束；结束了为 true */
    public boolean pull(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, Runnable pull) {
        pull.run();
        // The first wait, up to 3000 ms, is for the layout to leave None. Its result is ignored,
        // so if the pull never starts, the second wait returns true immediately.
        until(() -> refresh.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None, 3000);
        return until(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 8000);
    }

    /** 界面里第一个文字为 text 的 TextView（深度优先），没有则为 null */
    public static View withText(View root, String text) {
        // The displayed text must match exactly. A view is checked before its children, and
        // children are visited in index order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 在输入框 id 里填上 text */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** 相册（PictureSelector）已打开：它把一张图片（应用缓存目录里 8×8 的 PNG）交回应用 */
    public void pickedPhoto() throws Exception {
        // Writes to a fixed name in the cache directory, replacing any earlier picked.png.
        File png = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(png.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Reads the listener field as it is; if the app has not set it, this call throws
        // NullPointerException.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** 微信替身：装上微信（带微信的签名），SDK 便把请求交给它 */
    public void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature(WECHAT_SIGNATURE)};
        // Registers com.tencent.mm with Robolectric's package manager so the package appears
        // installed with that signature.
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    /** 微信处理完请求后交给 WXEntryActivity 的 intent，带着它的应答 */
    public Intent weChatAnswer(BaseResp resp) {
        Bundle extras = new Bundle();
        // The response fields go into the extras first, and the sender fields are added after
        // them.
        resp.toBundle(extras);
        // sdk feeds both the version extra and the _mmessage_checksum call, so changing it changes
        // both together.
        int sdk = 0x28000000;
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putInt("_mmessage_sdkVersion", sdk);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, sdk, "com.tencent.mm"));
        return new Intent(app, WXEntryActivity.class).putExtras(extras);
    }

    /** 把界面画成 PNG */
    public static File screenshot(Activity activity, File dir) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Uses the laid-out size when the decor view has one, otherwise 480 by 800. For example,
        // width 0 and height 1280 give 480×1280.
        int w = decor.getWidth() > 0 ? decor.getWidth() : 480, h = decor.getHeight() > 0 ? decor.getHeight() : 800;
        // Measuring and laying out with exact specs gives the view tree a size to draw at, even if
        // it was never laid out before.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // mkdirs does nothing if the directory exists. The file is named after the activity class,
        // so a later screenshot of the same class overwrites it.
        dir.mkdirs();
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // 微信客户端的签名证书（公开，微信 SDK 据此认出微信）
    private static final String WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b3009060355"
            + "04061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c"
            + "54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b1331"
            + "54656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603"
            + "550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b30090603550406"
            + "1302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c5465"
            + "6e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b13315465"
            + "6e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40"
            + "c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2"
            + "501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e9302"
            + "03010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea6"
            + "9550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f7123"
            + "4df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
}
