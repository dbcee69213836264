/*
 * Shared by the settings and profile tests. It registers and logs in new accounts, picks a right
 * or wrong verification code, opens the Mine tab and waits for its profile, catches and answers
 * startActivityForResult launches, reads view text, and reaches the date picker. gallery must run
 * before pickPhoto: it writes a PNG, registers the Media provider under the "media" authority and
 * a stream for one content uri, and grants media permissions so the picker can list and open the
 * image.
 */
package com.sx.flyfish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sx.flyfish.repos.data.vo.UserInfo;
import com.sx.flyfish.ui.mine.MineFragment;
import com.sx.flyfish.ui.mine.MineVM;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** 设置与个人资料测试共用：新账号、“我的”页、带返回结果的界面、相册选图 */
class SettingsHelp {

    /** 短信验证码注册一个新账号并设密码 123456，像登录成功后那样保存凭证，返回用户 id */
    static int newUser(AppRunner runner, String phone) throws Exception {
        // The account is registered with password 123456 first, and the returned id comes from the
        // login that follows.
        AppRunner.register(phone, "123456");
        return runner.loginAs(phone, "123456");
    }

    /** 收到的验证码，或一个与之不同的错误验证码 */
    static String code(String phone, boolean wrong) {
        String code = AppRunner.server().lastCode(phone);
        // When wrong is set, the result is "0000" unless the received code is that, in which case
        // it is "1111", so it always differs. For example, received "4821" gives "0000".
        return !wrong ? code : code.equals("0000") ? "1111" : "0000";
    }

    /** 主页切到“我的”，返回主页 */
    static Activity mine(AppRunner runner) throws Exception {
        Activity main = runner.navigate(ARouter.getInstance().build("/app/MainActivity"));
        runner.run(500);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // 「我的」页已显示从服务端取到的资料（登录失效时等不到，应用转去登录页）
        runner.until(() -> {
            Fragment mine = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            UserInfo me = mine instanceof MineFragment ? new ViewModelProvider(mine).get(MineVM.class).getUserInfoData().getValue() : null;
            return me != null && me.getName().contentEquals(((TextView) mine.requireView().findViewById(R.id.tv_name)).getText());
        }, 8000);
        return main;
    }

    /** 点击后以 startActivityForResult 打开的界面 */
    static ShadowActivity.IntentForResult clickForResult(AppRunner runner, Activity parent, int id) {
        parent.findViewById(id).performClick();
        runner.run(300);
        ShadowActivity.IntentForResult next = shadowOf(parent).getNextStartedActivityForResult();
        // Also takes the same launch off the application shadow's queue, so later lookups do not
        // see it again.
        shadowOf(runner.app).getNextStartedActivity();
        return next;
    }

    /** 子界面关闭后把它的结果交回给上一页 */
    static void returnResult(Activity parent, ShadowActivity.IntentForResult request, Activity child) {
        // Hands the child's result code and intent to the parent, matched by the original request
        // intent.
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    static String text(Activity activity, int id) {
        View v = activity.findViewById(id);
        // A SettingBar gives its right-hand text, and any other view must be a TextView;
        // String.valueOf turns a null text into "null".
        return String.valueOf(v instanceof com.sx.flyfish.utils.SettingBar ? ((com.sx.flyfish.utils.SettingBar) v).getRightText()
                : ((TextView) v).getText());
    }

    /** 日期选择对话框里的日期控件 */
    static DatePicker datePicker(Dialog dialog) {
        // Assumes the dialog content's first child holds the DatePicker as its own first child.
        return (DatePicker) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** 相册里有一张图片（MediaStore），并已允许读取 */
    static void gallery(AppRunner runner) throws Exception {
        // A static field, so the provider and the stream supplier both read the same 64×64 file.
        Media.image = new File(runner.app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(Media.image)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.buildContentProvider(Media.class).create("media");
        // Opening the item uri ending in /1 streams the PNG file.
        shadowOf(runner.app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/1"), () -> {
            try {
                return new FileInputStream(Media.image);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        // Grants both the newer per-media permissions and the older storage ones, plus camera, so
        // either permission check passes.
        shadowOf(runner.app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
    }

    /** 在 PictureSelector 的相册页勾选那张图片并点“完成” */
    static void pickPhoto(AppRunner runner, Activity selector) {
        runner.run(1000);
        // Measures and lays out the grid so its children exist, then checks the child at index 1
        // and confirms the choice.
        View grid = selector.findViewById(com.luck.picture.lib.R.id.recycler);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        ((ViewGroup) grid).getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        runner.run(300);
        selector.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        runner.run(500);
    }

    /** 相册（MediaStore）：一张 PNG 图片 */
    public static class Media extends ContentProvider {
        /**
         * Set by gallery before any query; queries read its path and length.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // Any offset above 0 gets an empty cursor, so paged reads stop after the single row.
            if (args != null && args.getInt("android:query-arg-offset", 0) > 0) return new MatrixCursor(projection);
            return query(uri, projection, null, null, null);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor c = new MatrixCursor(projection);
            // Thumbnail queries get no rows. Every other query gets one row filled by column name,
            // and unknown columns get 1, which matches the /1 item uri.
            if (uri.getPath().contains("thumbnails")) return c;
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                String n = projection[i];
                row[i] = n.equals("_data") ? image.getAbsolutePath() : n.equals("mime_type") ? "image/png"
                        : n.contains("display_name") ? "photo.png" : n.equals("width") || n.equals("height") ? 64
                        : n.equals("_size") ? image.length() : n.equals("date_added") ? System.currentTimeMillis() / 1000 : 1;
            }
            c.addRow(row);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports image/png, and insert, delete and update change nothing.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
