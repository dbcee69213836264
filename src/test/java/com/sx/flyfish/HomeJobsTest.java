/*
 * Drives the home flow against the test server. Each test logs in, places the device in a city
 * through the DeviceLocation shadow, clears the cache and navigates to MainActivity. It then
 * compares what the home pages show with what the server returns for the same queries, fetched
 * with the saved token. Expected values therefore come from the server's data rather than from
 * constants. Helpers find the home child fragments under the navigation host, read post ids from
 * adapters, count GET requests in the network log and find dialogs owned by the current activity.
 */
package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.list;
import static com.sx.flyfish.AppRunner.token;
import static com.sx.flyfish.AppRunner.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sx.flyfish.repos.data.vo.HomeFollowerRes;
import com.sx.flyfish.repos.data.vo.PosterRes;
import com.sx.flyfish.repos.local.LocalSourceImpl;
import com.sx.flyfish.ui.MainActivity;
import com.sx.flyfish.ui.advert.AdvertActivity;
import com.sx.flyfish.ui.home.HomeFragment;
import com.sx.flyfish.ui.home.area.AreaFragment;
import com.sx.flyfish.ui.home.discover.DiscoverFragment;
import com.sx.flyfish.ui.home.discover.alltype.AllTypeActivity;
import com.sx.flyfish.ui.home.focus.FocusFragment;
import com.sx.flyfish.ui.institutions.InstitutionsFragment;
import com.sx.flyfish.ui.login.LoginActivity;
import com.sx.flyfish.ui.posdetails.PosterDestailActivity;
import com.sx.flyfish.ui.release.PublishActivity;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Main 与首页：关注、发现分类、同城、弹窗广告、自动检查更新、机构页 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceLocation.class)
public class HomeJobsTest {
    /**
     * A new runner for each test, since JUnit 4 creates a fresh instance of the class for every
     * test method.
     */
    private final AppRunner runner = new AppRunner();

    @BeforeClass
    public static void startServer() {
        // The returned server is not kept here; the call only makes it available before any test
        // in the class runs.
        AppRunner.server();
    }

    @Test
    public void withASavedTokenTheStartChainEndsOnMain() throws Exception {
        // With a token already saved, the chain from the launcher should skip login: launcher to
        // AdvertActivity within 2000 ms, then the advert to MainActivity within 6000 ms.
        runner.loginAs("13800000001", "123456");
        runner.start(runner.launcher());
        Intent advert = runner.nextScreen(2000);
        assertEquals(AdvertActivity.class.getName(), advert.getComponent().getClassName());
        runner.start(advert);
        assertEquals(MainActivity.class.getName(), runner.nextScreen(6000).getComponent().getClassName());
    }

    @Test
    public void followingFeedListsTheServersPostsAndALikeIsCounted() throws Exception {
        FragmentActivity main = main("13800000004", "深圳市");
        View focus = page(main, FocusFragment.class).getView();
        // The top strip holds one item per followed user, so its count must equal the size of the
        // server's first followings page.
        assertEquals(list("api/v1/follower?page=1&type=followings", token()).size(),
                ((RecyclerView) focus.findViewById(R.id.rvc_top)).getAdapter().getItemCount());
        RecyclerView feed = focus.findViewById(R.id.recyclerView);
        List<Integer> listed = new ArrayList<>();
        // Ids are collected in adapter order, so comparing the lists also checks that the order
        // matches the server's first page.
        for (Object post : ((BaseRecyclerViewAdapter<?>) feed.getAdapter()).getData()) listed.add(((HomeFollowerRes) post).getId());
        assertEquals(ids(list("api/v1/follower/post?page=1", token())), listed);

        View first = feed.getChildAt(0);
        String path = "api/v1/post/" + listed.get(0);
        // Server state is read before and after the click, so the check holds whichever way the
        // post started. For example, is_like false with like_count 5 must become true with 6, and
        // true with 5 must become false with 4.
        JsonObject before = AppRunner.call("GET", path, null, token());
        first.findViewById(R.id.btn_like).performClick();
        runner.run(2000);
        JsonObject after = AppRunner.call("GET", path, null, token());
        assertEquals(!before.get("is_like").getAsBoolean(), after.get("is_like").getAsBoolean());
        int expected = before.get("like_count").getAsInt() + (after.get("is_like").getAsBoolean() ? 1 : -1);
        assertEquals(expected, after.get("like_count").getAsInt());
        // The row is read again from the feed, so the check sees the like button as currently
        // bound rather than the earlier reference.
        assertEquals(String.valueOf(expected), ((TextView) feed.getChildAt(0).findViewById(R.id.btn_like)).getText().toString());
    }

    /** 翻过页后选分类：推荐页从第一页加载这个分类，下拉刷新仍是它；关上的全部分类页不再被事件总线留住 */
    @Test
    public void choosingACategoryInAllTypesReloadsDiscover() throws Exception {
        FragmentActivity main = main("13800000001", "深圳市");
        Fragment recommended = page(main, DiscoverFragment.class).getChildFragmentManager().getFragments().get(0);
        SmartRefreshLayout refresh = recommended.getView().findViewById(R.id.my_refresh);
        // Loading a further page first means the check below proves that choosing a category
        // restarts from page 1 instead of keeping the pages already loaded.
        runner.pull(refresh, refresh::autoLoadMore);
        ActivityController<? extends Activity> types = chooseInAllTypes(main, "钓鱼");
        assertTrue(types.get().isFinishing());
        // Expected ids are the server's first page filtered by the category's id from categoryId,
        // with search and city empty.
        List<Integer> expected = ids(list("api/v1/post?page=1&search=&city=&category=" + categoryId("钓鱼"), token()));
        runner.until(() -> expected.equals(postIds(recommended)), 8000); // 推荐页按分类重新加载
        assertEquals(expected, postIds(recommended));
        // A pull-to-refresh afterwards must keep the category filter, so the same first page is
        // expected again.
        runner.pull(refresh, refresh::autoRefresh);
        assertEquals(expected, postIds(recommended));

        // The all-types activity goes through pause, stop and destroy, and only a weak reference
        // to it is kept.
        WeakReference<Activity> closed = new WeakReference<>(types.pause().stop().destroy().get());
        // Clearing the local strong reference leaves only references held elsewhere able to keep
        // the activity alive.
        types = null;
        assertReleased(closed);
    }

    /** 旋转屏幕后首页只请求一次弹窗广告，发现页每个分类一个页签，选分类时每个分类页只加载一次 */
    @Test
    public void afterRotatingHomeAsksOnceAndListsEachCategoryOnce() throws Exception {
        ActivityController<? extends Activity> controller = mainController("13800000001", "深圳市");
        // This is a baseline of advertising requests before recreation, so the later check counts
        // only the request made by the recreated activity.
        int ads = requests("api/v1/system/advertising");
        // This is a weak reference to the first Discover child page before recreation, checked at
        // the end to be collectable.
        WeakReference<Fragment> before = new WeakReference<>(page((FragmentActivity) controller.get(), DiscoverFragment.class).getChildFragmentManager().getFragments().get(0));
        controller.recreate();
        FragmentActivity main = (FragmentActivity) controller.get();
        // dialogWith throws AssertionError while no matching dialog is shown, so the lambda turns
        // that into false and polling continues for up to 8000 ms.
        runner.until(() -> {
            try {
                return dialogWith(main, R.id.iv_ad) != null;
            } catch (AssertionError notYet) {
                return false;
            }
        }, 8000);
        // Exactly one more request is allowed: a baseline of 3 must become 4, not 5, after
        // recreation.
        assertEquals(ads + 1, requests("api/v1/system/advertising"));
        Fragment discover = page(main, DiscoverFragment.class);
        TabLayout categories = discover.getView().findViewById(R.id.tab_layout);
        // One tab per child category plus one more, so 5 categories from the server must give 6
        // tabs.
        assertEquals(list("api/v1/categories?type=children", token()).size() + 1, categories.getTabCount());

        chooseInAllTypes(main, "钓鱼");
        String chosen = "category=" + categoryId("钓鱼");
        List<Integer> expected = ids(list("api/v1/post?page=1&search=&city=&" + chosen, token()));
        List<Fragment> pages = new ArrayList<>();
        // Only child pages that have a view are counted.
        for (Fragment f : discover.getChildFragmentManager().getFragments()) if (f.getView() != null) pages.add(f);
        runner.until(() -> pages.stream().allMatch(p -> expected.equals(postIds(p))), 8000);
        // The filtered request count must equal the number of pages, so each page loaded the
        // category exactly once.
        assertEquals(pages.size(), requests(chosen));
        assertReleased(before); // 旋转前的分类页不再被事件总线留住
    }

    @Test
    public void theCityTabIsNamedAfterTheDeviceLocationAndListsItsPosts() throws Exception {
        FragmentActivity main = main("13800000001", "深圳市");
        TabLayout tabs = main.findViewById(R.id.tab_title);
        // Tab index 2 must carry the locality that the Geocoder shadow returned for the device
        // location.
        assertEquals("深圳市", tabs.getTabAt(2).getText().toString());
        TabLayout.Tab selected = tabs.getTabAt(tabs.getSelectedTabPosition());
        // withText finds the label inside the selected tab by its own text; a white label would
        // not show against the tab bar.
        assertNotEquals(Color.WHITE, ((TextView) withText(selected.view, selected.getText().toString())).getCurrentTextColor());
        // The city page lists the server's first page filtered by that city, in the same order.
        assertEquals(ids(list("api/v1/post?page=1&search=&category=&city=深圳市", token())), postIds(page(main, AreaFragment.class)));
    }

    @Test
    public void thePopupAdOpensThePostItLinks() throws Exception {
        FragmentActivity main = main("13800000001", "深圳市");
        Dialog ad = dialogWith(main, R.id.iv_ad);
        ad.findViewById(R.id.iv_ad).performClick();
        Intent post = runner.nextScreen(1000);
        assertEquals(PosterDestailActivity.class.getName(), post.getComponent().getClassName());
        // The post id passed as the "id" extra must equal the popup ad's link, fetched without a
        // token.
        assertEquals(AppRunner.call("GET", "api/v1/system/advertising?type=popup", null, null).get("link").getAsString(),
                post.getStringExtra("id"));
    }

    @Test
    public void anEnforcedNewVersionIsOfferedAndUpdateOpensItsLink() throws Exception {
        // This is turned on before Main opens so the version check sees an enforced update. The
        // finally block turns it off so later tests on the shared server are unaffected.
        AppRunner.server().enforceLatestVersion(true);
        try {
            FragmentActivity main = main("13800000001", "深圳市");
            JsonObject latest = AppRunner.call("GET", "api/v1/system/version?type=android", null, null);
            Dialog update = dialogWith(main, R.id.tv_update);
            assertEquals(latest.get("version").getAsString(), ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
            update.findViewById(R.id.tv_update).performClick();
            Intent open = runner.nextScreen(1000);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            // Update opens the link with ACTION_VIEW, and the intent's data string is the link
            // from the version endpoint.
            assertEquals(latest.get("link").getAsString(), open.getDataString());
        } finally {
            AppRunner.server().enforceLatestVersion(false);
        }
    }

    @Test
    public void theInstitutionsTabShowsItsScreenAndTheCentreButtonOpensPublishing() throws Exception {
        FragmentActivity main = main("13800000001", "深圳市");
        main.findViewById(R.id.navigation_institutions).performClick();
        runner.run(500);
        // The bottom navigation's current page is the primary navigation fragment of the nav
        // host's child fragment manager.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof InstitutionsFragment);
        // 选中的页签标题看得见：文字颜色不是底栏的白色
        assertNotEquals(Color.WHITE, ((TextView) withText(main.findViewById(R.id.navigation_institutions), "机构")).getCurrentTextColor());
        // 发布按钮在底栏之上：在它的中心按下、抬起（经窗口分发）打开发布页
        View button = main.findViewById(R.id.image_release);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // This is the button's centre in window coordinates. A button at (200, 1700) sized 100 by
        // 80 gives a touch at (250, 1740).
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An UP 50 ms after the DOWN at the same point forms a tap, and the view on top at that
        // point receives it.
        main.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(PublishActivity.class.getName(), runner.nextScreen(1000).getComponent().getClassName());
    }

    // ---- 分支：没有定位权限、空页、服务器 401

    @Test
    public void withoutLocationPermissionHomeStillShowsItsPages() throws Exception {
        // A null city skips locateIn, so no location permission is granted and the app has to
        // request it.
        FragmentActivity main = main("13800000001", null);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The app's last permission request is answered with its own request code and permission
        // names, with two denials.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        runner.run(500);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("These permissions are denied"));
        TabLayout tabs = main.findViewById(R.id.tab_title);
        // Without a location, home still has 3 tabs and Discover stays selected.
        assertEquals(3, tabs.getTabCount());
        assertEquals("发现", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        Fragment recommended = page(main, DiscoverFragment.class).getChildFragmentManager().getFragments().get(0);
        // The recommended page then loads category 0 with an empty city.
        List<Integer> expected = ids(list("api/v1/post?page=1&search=&city=&category=0", token()));
        runner.until(() -> expected.equals(postIds(recommended)), 8000);
        assertEquals(expected, postIds(recommended));
    }

    @Test
    public void aCityWithoutPostsShowsTheEmptyPage() throws Exception {
        // The server has no posts for this city, so the empty view shows and the list is hidden.
        FragmentActivity main = main("13800000001", "拉萨市");
        View area = page(main, AreaFragment.class).getView();
        assertEquals(View.VISIBLE, area.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, area.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void aTokenTheServerRejectsLeadsFromMainToLogin() throws Exception {
        // A token the server rejects is saved, and Main is opened directly; mainController would
        // log in and replace the token.
        LocalSourceImpl.INSTANCE.saveToken("Bearer expired");
        DeviceLocation.locateIn(runner.app, "深圳市");
        CacheDoubleStaticUtils.clear();
        runner.navigate(ARouter.getInstance().build("/app/MainActivity"));
        // The rejection leads to LoginActivity within 5000 ms, and the stored token reads back as
        // the empty string.
        assertEquals(LoginActivity.class.getName(), runner.nextScreen(5000).getComponent().getClassName());
        assertEquals("", token());
    }

    // ---- 帮助

    /** 以 phone 登录（设备位于 city，null 为未授权定位），从 Main 进入首页，各页加载完 */
    private FragmentActivity main(String phone, String city) throws Exception {
        return (FragmentActivity) mainController(phone, city).get();
    }

    /**
     * Order matters: log in, set the location, clear the cache, then navigate. Main then reads the
     * fresh token and city and fetches home data from the server rather than a previous test's
     * cache.
     */
    private ActivityController<? extends Activity> mainController(String phone, String city) throws Exception {
        runner.loginAs(phone, "123456");
        if (city != null) DeviceLocation.locateIn(runner.app, city);
        CacheDoubleStaticUtils.clear(); // 之前的测试缓存的首页数据
        ARouter.getInstance().build("/app/MainActivity").navigation(runner.app);
        // The navigation's intent is taken with nextScreen and then created by runner.open, which
        // gives back a controller for recreation.
        ActivityController<? extends Activity> main = runner.open(runner.nextScreen(1000));
        runner.run(3000);
        return main;
    }

    /** 发现页的「更多」→ 全部分类，选 name 这个分类（选后它关上自己） */
    private ActivityController<? extends Activity> chooseInAllTypes(FragmentActivity main, String name) throws Exception {
        // The more button on Discover must start AllTypeActivity, which is then created from the
        // captured intent.
        page(main, DiscoverFragment.class).getView().findViewById(R.id.discover_more).performClick();
        Intent allType = runner.nextScreen(1000);
        assertEquals(AllTypeActivity.class.getName(), allType.getComponent().getClassName());
        ActivityController<? extends Activity> types = runner.open(allType);
        // This waits up to 5000 ms for the list to show the name, then clicks its row. It waits up
        // to 2000 ms more for the screen to finish.
        runner.until(() -> withText(types.get().findViewById(R.id.rvc_right), name) != null, 5000);
        item(types.get().findViewById(R.id.rvc_right), name).performClick();
        runner.until(() -> types.get().isFinishing(), 2000);
        return types;
    }

    private static String categoryId(String name) throws Exception {
        // Searches the children of every top-level category for an exact name match and returns
        // that child's id as a string; no match fails the test.
        for (JsonElement top : list("api/v1/categories?type=", token()))
            for (JsonElement child : top.getAsJsonObject().getAsJsonArray("children"))
                if (child.getAsJsonObject().get("name").getAsString().equals(name)) return child.getAsJsonObject().get("id").getAsString();
        throw new AssertionError("没有分类 " + name);
    }

    /** 关上或重建了的界面 closed 可以回收：没有谁再引用它 */
    private void assertReleased(WeakReference<?> closed) {
        ShadowDialog.reset(); // Robolectric 记着显示过的对话框（加载框），它们引用着界面；设备上没有这份记录
        // Polling for up to 3000 ms and asking for garbage collection on each round helps, since a
        // single System.gc call may not clear the weak reference.
        runner.until(() -> {
            System.gc();
            return closed.get() == null;
        }, 3000);
        assertNull(closed.get());
    }

    /** 应用向后端发出的 GET 请求里含 path 的个数（网络日志） */
    private static int requests(String path) {
        int n = 0;
        // A line counts when it contains both the GET marker and path as a substring, so a path
        // also matches longer URLs that contain it.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.msg != null && item.msg.contains("--> GET ") && item.msg.contains(path)) n++;
        return n;
    }

    private static Fragment page(FragmentActivity main, Class<? extends Fragment> type) {
        // The home fragment is the primary navigation fragment of the nav host. The method asserts
        // it is HomeFragment and returns its first child of the given type.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(home instanceof HomeFragment);
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("首页没有 " + type.getSimpleName());
    }

    private static List<Integer> postIds(Fragment page) {
        // The ids are the page's adapter data in adapter order, with each item cast to PosterRes.
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        List<Integer> ids = new ArrayList<>();
        for (Object post : ((BaseRecyclerViewAdapter<?>) list.getAdapter()).getData()) ids.add(((PosterRes) post).getId());
        return ids;
    }

    private static List<Integer> ids(JsonArray posts) {
        List<Integer> ids = new ArrayList<>();
        // Takes the id field of each post object in server order.
        for (JsonElement post : posts) ids.add(post.getAsJsonObject().get("id").getAsInt());
        return ids;
    }

    /** 列表里文字为 text 的那一项（最近一层 RecyclerView 的子视图） */
    private static View item(View view, String text) {
        View found = withText(view, text);
        while (!(found.getParent() instanceof RecyclerView)) found = (View) found.getParent();
        return found;
    }

    /** 本界面弹出的、含 viewId 的对话框（之前测试的界面仍订阅着 RxBus，也会弹出自己的） */
    private static Dialog dialogWith(Activity owner, int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper) context = ((ContextWrapper) context).getBaseContext();
            if (context == owner && dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        throw new AssertionError("没有弹出对话框");
    }
}
