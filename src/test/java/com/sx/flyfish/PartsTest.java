/*
 * Exercises pieces the app offers to other code, under Robolectric: the video player screen, its
 * two-knob seek view, the HttpClient and HttpRequest Retrofit stack with encrypted requests and
 * responses, and the carrier authentication manager. The HTTP checks use AppRunner's shared
 * backend, except the encryption test. That test runs its own JDK HttpServer, which plays the
 * server side with fresh RSA key pairs and AES. Requests are asynchronous, so each one is
 * subscribed with a Result whose latch the test awaits before it asserts. The video tests advance
 * simulated time through an AppRunner instead of sleeping.
 */
package com.sx.flyfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.app.player.VideoActivity;
import com.app.player.widget.progress.SegmentSeekView;
import com.evterio.mvvmlibs.base.BaseModel;
import com.evterio.mvvmlibs.base.BaseViewModel;
import com.evterio.mvvmlibs.http.CommonObserver;
import com.evterio.mvvmlibs.http.HttpRequest;
import com.evterio.mvvmlibs.http.tools.encrypts.EncryptRequest;
import com.evterio.mvvmlibs.utils.LogUtils;
import com.mobile.auth.manager.AuthCallback;
import com.mobile.auth.manager.AuthManager;
import com.sun.net.httpserver.HttpServer;
import com.sx.flyfish.config.BaseEntity;
import io.reactivex.rxjava3.core.Observable;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** 提供给其他代码的部分：播放器模块、HttpClient 与加解密、运营商认证类 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * Retrofit service built both by PartsClient and by HttpRequest; only secret carries the
     * EncryptRequest mark.
     */
    public interface Api {
        @GET("api/v1/categories")
        Observable<BaseEntity<List<Map<String, Object>>>> categories(@Query("type") String type);

        @GET("api/v1/user")
        Observable<BaseEntity<Map<String, Object>>> user();

        @EncryptRequest
        @POST("secret")
        Observable<BaseEntity<Map<String, String>>> secret(@Body Map<String, Object> body);
    }

    /** 记录 CommonObserver 交回的结果或错误（请求是异步的） */
    static class Result<T> extends CommonObserver<T, BaseViewModel<BaseModel>> {
        /**
         * Released only in onComplete, so await returns only after the observer has completed.
         */
        final CountDownLatch done = new CountDownLatch(1);
        T data;
        /**
         * An Integer rather than an int, so null can mean that no failure was reported.
         */
        Integer failedCode;
        String failedMsg;

        Result() {
            // Passes no view model to the base observer.
            super(null, false);
        }

        @Override
        public void onResult(T result) {
            data = result;
        }

        @Override
        public void onFailed(int code, String msg) {
            failedCode = code;
            failedMsg = msg;
            // Calls the base handling after recording, so its own failure behaviour still runs.
            super.onFailed(code, msg);
        }

        @Override
        public void onComplete() {
            // The base completion runs before the latch opens, so the waiting thread reads the
            // fields only after it.
            super.onComplete();
            done.countDown();
        }

        Result<T> await() throws InterruptedException {
            // Fails the test if completion does not arrive within 10 s, rather than hanging.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @BeforeClass
    public static void startServer() {
        AppRunner.server();
    }

    @Test
    public void videoActivityPlaysSeeksAndLoops() {
        // setup takes the activity through create, start and resume, so playback begins before
        // time is advanced.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), "http://127.0.0.1/v.mp4?duration=5000")).setup();
        Activity video = controller.get();
        AppRunner runner = new AppRunner();
        runner.run(2500);
        TextView end = video.findViewById(com.app.player.R.id.tvEndTime);
        TextView position = video.findViewById(com.app.player.R.id.tvStartTime);
        assertEquals("00:05", end.getText().toString());
        // Comparing strings works because both sides use the fixed-width mm:ss form.
        assertTrue(position.getText().toString().compareTo("00:01") >= 0); // 播放中，进度前进
        // Calling onChanged with 3000 on the activity stands for dragging the progress bar to 3000
        // ms.
        controller.get().onChanged(3000); // 拖动进度条
        runner.run(600);
        assertEquals("00:03", position.getText().toString());
        runner.run(2500); // 播完后从头循环
        // After the end of the clip the position wraps to the start, so the label drops below
        // 00:03.
        assertTrue(position.getText().toString().compareTo("00:03") < 0);
        // Releases the player so it does not keep running into later tests.
        controller.pause().stop().destroy();
    }

    @Test
    public void videoActivityPlaysOnlyTheClipBetweenItsStartAndEndTimes() {
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class,
                VideoActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), "http://127.0.0.1/v.mp4?duration=5000", 1000, 3000)).setup();
        Activity video = controller.get();
        AppRunner runner = new AppRunner();
        TextView end = video.findViewById(com.app.player.R.id.tvEndTime);
        TextView position = video.findViewById(com.app.player.R.id.tvStartTime);
        String latest = "";
        boolean restarted = false;
        // 40 steps of 100 ms cover 4000 ms, which is two passes over the 2000 ms clip.
        for (int i = 0; i < 40; i++) { // 4 秒：播完 2 秒的片段后从片段开头重播
            runner.run(100);
            String shown = position.getText().toString();
            // The position never passes the clip length, so playback stays between the start and
            // end times.
            assertTrue(shown, shown.compareTo("00:02") <= 0);
            // Any label lower than the one before means playback jumped back to the clip's start.
            restarted |= shown.compareTo(latest) < 0;
            latest = shown;
        }
        assertEquals("00:02", end.getText().toString());
        assertTrue(restarted);
        controller.pause().stop().destroy();
    }

    @Test
    public void segmentSeekViewLetsGoOfAKnobWhenTheDragIsCancelled() {
        FrameLayout parent = new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication());
        SegmentSeekView seek = new SegmentSeekView(parent.getContext());
        seek.setMarkerViewFormatter1(progress -> ""); // 不显示标签：滑块 1 的中心在 (34, 52)
        seek.setMarkerViewFormatter2(progress -> "");
        // Puts knob 2 at 80, so a stray drag of either knob would change a progress value.
        seek.setProgress2(80);
        parent.addView(seek);
        // The width is fixed at 1000 px and the height is left unspecified, so the view picks its
        // own height.
        seek.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        seek.layout(0, 0, 1000, seek.getMeasuredHeight());
        // Draws once so that a full drawing pass has run before touches are sent.
        seek.draw(new Canvas(Bitmap.createBitmap(1000, seek.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        touch(seek, MotionEvent.ACTION_DOWN, 34); // 按住滑块 1，系统取消了手势
        touch(seek, MotionEvent.ACTION_CANCEL, 34);
        touch(seek, MotionEvent.ACTION_DOWN, 89); // 在滑块 1 旁 55 像素处按下并拖动：不在滑块上
        touch(seek, MotionEvent.ACTION_MOVE, 289);
        touch(seek, MotionEvent.ACTION_UP, 289);
        // Knob 1 stays at its start of 0, because the cancelled press did not leave it held and
        // the later press hit no knob.
        assertEquals(0, seek.getProgress1());
        assertEquals(80, seek.getProgress2());
    }

    private static void touch(View view, int action, float x) {
        // Down time and event time are 0, and y is fixed at 52, the knob row named in the comment
        // above; only x and the action vary.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 52, 0);
        view.dispatchTouchEvent(event);
        // Events from obtain are returned to the pool after dispatch.
        event.recycle();
    }

    @Test
    public void httpClientHandsBackTheServersDataOrItsError() throws Exception {
        // Empty keys build a client without encryption keys, which is enough for plain requests.
        Api api = PartsClient.api(AppRunner.server().baseUrl(), "", "");
        Result<List<Map<String, Object>>> categories = new Result<>();
        api.categories("children").subscribe(categories);
        categories.await();
        assertFalse(categories.data.isEmpty());
        assertNull(categories.failedCode);

        Result<List<Map<String, Object>>> noHeaders = new Result<>(); // 不加公共请求头建的客户端
        PartsClient.withoutHeaders(AppRunner.server().baseUrl()).categories("children").subscribe(noHeaders);
        // The endpoint returns the same categories without the Accept header.
        assertEquals(categories.data, noHeaders.await().data);

        Result<Map<String, Object>> user = new Result<>();
        api.user().subscribe(user); // 未登录
        user.await();
        // An unauthenticated request reaches onFailed with the HTTP status 401 and never calls
        // onResult.
        assertEquals(Integer.valueOf(401), user.failedCode);
        assertNull(user.data);
    }

    @Test
    public void encryptedRequestAndResponseRoundTrip() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        // Fresh 1024-bit pairs for both sides, so the test depends on no stored keys.
        KeyPair client = generator.generateKeyPair(), server = generator.generateKeyPair();
        // A one-element array, so the handler lambda can write the plaintext the test thread
        // reads.
        String[] received = new String[1];
        // Port 0 lets the system choose a free port, which is read back for baseUrl.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/secret", exchange -> {
            try {
                Map<String, String> form = new HashMap<>();
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                for (String pair : body.split("&")) {
                    // The limit of 2 keeps any '=' inside a value, such as Base64 padding, as part
                    // of that value.
                    String[] kv = pair.split("=", 2);
                    form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
                }
                // 服务端：用客户端公钥解出 AES 密钥，再解出明文
                String aesKey = new String(rsa(Cipher.DECRYPT_MODE, client.getPublic(), Base64.getDecoder().decode(form.get("aesKey"))));
                received[0] = new String(aes(Cipher.DECRYPT_MODE, aesKey, Base64.getDecoder().decode(form.get("data"))), StandardCharsets.UTF_8);
                // 应答：用服务端私钥加密新的 AES 密钥
                String key = "0123456789abcdef";
                // Double quotes in the plaintext become apostrophes so it fits inside a JSON
                // string; for example {"name":"飞鱼"} comes back as {'name':'飞鱼'}, the value the
                // echo check expects.
                String inner = "{\"code\":200,\"message\":\"ok\",\"data\":{\"echo\":\"" + received[0].replace("\"", "'") + "\"}}";
                // The outer reply carries the new AES key, RSA-encrypted with the server private
                // key, next to the AES-encrypted inner JSON.
                String reply = "{\"code\":200,\"message\":\"ok\",\"data\":{\"aesKey\":\""
                        + Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, server.getPrivate(), key.getBytes()))
                        + "\",\"data\":\"" + Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key, inner.getBytes(StandardCharsets.UTF_8))) + "\"}}";
                byte[] out = reply.getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, out.length);
                exchange.getResponseBody().write(out);
            } catch (Exception e) {
                // Any failure while decrypting or parsing produces a 500 with no body.
                exchange.sendResponseHeaders(500, -1);
            }
            // Closes the exchange on both the success and the error path.
            exchange.close();
        });
        http.start();
        try {
            String baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            // Private keys are passed as Base64 of their PKCS#8 encoding, and public keys as
            // Base64 of their X.509 encoding.
            String clientPri = Base64.getEncoder().encodeToString(client.getPrivate().getEncoded());
            String serverPub = Base64.getEncoder().encodeToString(server.getPublic().getEncoded());
            Map<String, Object> body = new HashMap<>();
            body.put("name", "飞鱼");

            // Forcing logging on is what gives the scan of ShadowLog below something to inspect.
            LogUtils.INSTANCE.setMIsForceLog(true); // 开着日志：明文不进日志
            Result<Map<String, String>> result = new Result<>();
            PartsClient.api(baseUrl, clientPri, serverPub).secret(body).subscribe(result);
            result.await();
            assertEquals("{\"name\":\"飞鱼\"}", received[0]);
            assertEquals("{'name':'飞鱼'}", result.data.get("echo"));
            // No log line may contain the plaintext value.
            for (ShadowLog.LogItem log : ShadowLog.getLogs()) assertFalse(log.msg, log.msg.contains("飞鱼"));

            // 应用用的 HttpRequest 建的服务同样加密请求、解密响应
            HttpRequest.INSTANCE.setClientPriKey(clientPri);
            // These keys go into the HttpRequest singleton, which is why the finally block sets
            // them back to empty strings.
            HttpRequest.INSTANCE.setServerPubKey(serverPub);
            received[0] = null;
            Result<Map<String, String>> viaRequest = new Result<>();
            HttpRequest.getService(Api.class, baseUrl).secret(body).subscribe(viaRequest);
            viaRequest.await();
            assertEquals("{\"name\":\"飞鱼\"}", received[0]);
            assertEquals("{'name':'飞鱼'}", viaRequest.data.get("echo"));

            // 下午的时间按 24 小时制发出
            Calendar afternoon = Calendar.getInstance();
            // Milliseconds are left as they are, and the expected text shows only whole seconds.
            afternoon.set(2024, Calendar.MAY, 1, 15, 30, 0);
            Map<String, Object> dated = new HashMap<>();
            dated.put("at", afternoon.getTime());
            received[0] = null;
            Result<Map<String, String>> datedResult = new Result<>();
            PartsClient.api(baseUrl, clientPri, serverPub).secret(dated).subscribe(datedResult);
            datedResult.await();
            // The Date is sent as yyyy-MM-dd HH:mm:ss with a 24-hour hour, so 15 stays 15.
            assertEquals("{\"at\":\"2024-05-01 15:30:00\"}", received[0]);

            // 服务端公钥不对：应答解不开，交回错误
            Result<Map<String, String>> wrongKey = new Result<>();
            // Using the client's public key as the server key makes decrypting the reply's AES key
            // fail.
            PartsClient.api(baseUrl, clientPri, Base64.getEncoder().encodeToString(client.getPublic().getEncoded())).secret(body).subscribe(wrongKey);
            wrongKey.await();
            assertNull(wrongKey.data);
            assertNotNull(wrongKey.failedCode);
            assertEquals("加密响应解密失败", wrongKey.failedMsg);
        } finally {
            // Stops the local server and undoes the global logging and key changes even when an
            // assertion fails.
            http.stop(0);
            LogUtils.INSTANCE.setMIsForceLog(false);
            HttpRequest.INSTANCE.setClientPriKey("");
            HttpRequest.INSTANCE.setServerPubKey("");
        }
    }

    private static byte[] rsa(int mode, Key key, byte[] data) throws Exception {
        // PKCS#1 padding on a 1024-bit key allows up to 117 bytes of plaintext, which is plenty
        // for the 16-byte AES key.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }

    private static byte[] aes(int mode, String key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key's UTF-8 bytes must be 16, 24 or 32 long, or init throws.
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }

    @Test
    public void carrierAuthRunsThroughToTheCallback() {
        // Slot 0 holds which callback fired, and slot 1 holds its result or message.
        String[] outcome = new String[2];
        AuthCallback callback = new AuthCallback() {
            @Override
            public void onSuccess(String msg, String result) {
                outcome[0] = "success";
                outcome[1] = result;
            }

            @Override
            public void onFailure(String msg, String data) {
                outcome[0] = "failure";
                outcome[1] = msg;
            }

            @Override
            public void onError(String msg) {
                outcome[0] = "error";
                outcome[1] = msg;
            }
        };
        // The manager is initialised before any request is made.
        AuthManager.getInstance().init(org.robolectric.RuntimeEnvironment.getApplication(), "appKey", "appSecret");
        // The successful login result is expected to contain onekey: followed by this property's
        // value.
        System.setProperty("flyfish.onekey.phone", "13900000009");
        try {
            AuthManager.getInstance().requestLogin(3000, callback);
            // Asserted right after the call, so the callback must run before requestLogin returns.
            assertEquals("success", outcome[0]);
            assertTrue(outcome[1].contains("onekey:13900000009"));
        } finally {
            // Cleared in finally so the property cannot reach other tests.
            System.clearProperty("flyfish.onekey.phone");
        }
        AuthManager.getInstance().requestAuthorize(3000, callback); // 运营商网络不可用
        assertEquals("failure", outcome[0]);
    }
}
