/*
 * Drives the Mine tab end to end under Robolectric against one shared backend. Helpers seed users,
 * posts, follows, likes, favourites and browsing records through the HTTP API. Each test then logs
 * in, opens the main screen, switches to the Mine tab and checks both the views and what the
 * backend holds afterwards. The backend is started once per class and kept in a static field. One
 * test stops it and calls AppRunner.server() again in a finally block, so later tests still have a
 * backend. Because data survives between tests, every test registers its own phone numbers, and a
 * static counter gives each extra author a distinct one.
 */
package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.data;
import static com.sx.flyfish.AppRunner.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.hjq.bar.TitleBar;
import com.sx.flyfish.server.FlyFishServer;
import com.sx.flyfish.ui.mine.MineFragment;
import com.sx.flyfish.ui.mine.collect.MyCollectActivity;
import com.sx.flyfish.ui.mine.fans.MyFansActivity;
import com.sx.flyfish.ui.mine.focus.MyFocusActivity;
import com.sx.flyfish.ui.mine.footprint.FootprintActivity;
import com.sx.flyfish.ui.mine.like.MyLikeActivity;
import com.sx.flyfish.ui.posdetails.PosterDestailActivity;
import com.sx.flyfish.ui.setting.SettingActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 「我的」页：个人信息、我的帖子、收藏与赞过、关注与粉丝、批量删除 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Kept so tests can act on the server side, for example with reviewPost; it is reassigned
     * after the server is stopped in removingBeforeTheListHasLoaded.
     */
    private static FlyFishServer server;

    /**
     * Runs once for the whole class, so every test shares the same backend and its accumulated
     * data.
     */
    @BeforeClass
    public static void startServer() {
        server = AppRunner.server();
    }

    /** 新用户：短信注册，设昵称和密码 123456，返回凭证 */
    private static String newUser(String phone, String name) throws Exception {
        String auth = AppRunner.register(phone, "123456");
        // The name is pasted into the JSON text as it is, so it must not contain a quote or a
        // backslash.
        data("PATCH", "api/v1/user", "{\"name\":\"" + name + "\",\"sex\":\"女\"}", auth);
        return auth;
    }

    /** 发一个图片帖子，返回帖子 id */
    private static int publish(String auth, String title) throws Exception {
        // The response data is a JSON array whose first element is the new post's id; the image
        // path refers to a file the backend has already seeded.
        return data("POST", "api/v1/post", "{\"title\":\"" + title + "\",\"type\":\"image\",\"image\":[\"/storage/seed/post2.png\"]}",
                auth).getAsJsonArray().get(0).getAsInt();
    }

    /**
     * Shared by all tests in the class, so two othersPost calls never register the same phone
     * while this server runs.
     */
    private static int authors = 0;

    /** 别人的帖子：一个新作者发的 */
    private static int othersPost(String title) throws Exception {
        // The counter is post-incremented: the first call adds 0 to the base number, the second
        // adds 1, and so on, so each post has a new author.
        return publish(newUser(String.valueOf(13810000100L + authors++), "作者"), title);
    }

    private static int userId(String auth) throws Exception {
        // Reads the id field of the logged-in user's object from the user endpoint.
        return AppRunner.call("GET", "api/v1/user", null, auth).get("id").getAsInt();
    }

    /** 登录后打开主页，选「我的」页 */
    private MineFragment mineTab(AppRunner runner, String phone) throws Exception {
        // Logging in has to come before opening MainActivity, otherwise the Mine tab would load
        // without this user's session.
        runner.loginAs(phone, "123456");
        FragmentActivity main = (FragmentActivity) runner.navigate(ARouter.getInstance().build("/app/MainActivity"));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // Advances the runner 1500 ms so the tab switch and its network loads can finish before
        // the views are read.
        runner.run(1500);
        while (shadowOf(runner.app).getNextStartedActivity() != null) ; // 主页自己打开的界面不算
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The primary navigation fragment of the nav host is the selected destination; the cast
        // relies on the mine item having been selected above.
        return (MineFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** 「我的」页下的某个列表页：0 发布（帖子 state 1 / 审核中 0 / 审核失败 2）、1 我的收藏、2 我赞过的 */
    private static RecyclerView list(MineFragment mine, int tab, String state) {
        // The Mine fragment's child fragments follow tab order, so index 0 is posts, 1 is
        // favourites and 2 is likes; the fragments must already exist.
        Fragment page = mine.getChildFragmentManager().getFragments().get(tab);
        // If no nested page has a matching state argument, page stays the outer tab fragment and
        // that fragment's recycler view is returned instead.
        if (state != null) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (state.equals(f.requireArguments().getString("state"))) page = f;
            }
        }
        return page.requireView().findViewById(R.id.recyclerView);
    }

    /** 列表第 i 项的视图 */
    private static View item(RecyclerView rv, int i) {
        // A RecyclerView that was never laid out reports a size of 0, so 480 by 800 is used
        // instead; for example, an unmeasured list is measured exactly at 480 wide and 800 tall.
        int w = rv.getWidth() > 0 ? rv.getWidth() : 480, h = rv.getHeight() > 0 ? rv.getHeight() : 800;
        // Measuring and laying out by hand makes the RecyclerView bind view holders for the
        // visible rows; without this, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + h);
        // The holder is null when position i is past the item count or not laid out in the 800 px
        // height, and the itemView access then throws.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View root, int id) {
        // Throws if id is missing from root or does not name a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Activity open(AppRunner runner, Class<?> screen) throws Exception {
        // Waits up to 1000 ms for the next started Intent and asserts its target class before the
        // activity is actually started.
        Intent next = runner.nextScreen(1000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity activity = runner.start(next);
        // Gives the new screen 1000 ms to load its data before the caller reads it.
        runner.run(1000);
        return activity;
    }

    /** 「我的」页显示我的资料和计数，「帖子」里有草稿入口和我的帖子，点帖子打开详情 */
    @Test
    public void mineTabShowsMyHeaderAndOpensMyPost() throws Exception {
        String me = newUser("13810000001", "小鱼");
        int post = publish(me, "我的第一帖");
        String fan = newUser("13810000002", "小虾");
        data("POST", "api/v1/follower/" + userId(me), null, fan);
        data("POST", "api/v1/likes/post/" + post, null, fan);
        data("POST", "api/v1/follower/" + userId(fan), null, me);
        AppRunner runner = new AppRunner();
        MineFragment mine = mineTab(runner, "13810000001");
        View root = mine.requireView();
        assertEquals("小鱼", text(root, R.id.tv_name));
        assertEquals("1", text(root, R.id.tv_focus_count));
        assertEquals("1", text(root, R.id.tv_fans_count));
        assertEquals("1", text(root, R.id.tv_likes_count));
        // Sharing a parent with the label for received likes ties this count to likes received
        // rather than likes given.
        assertEquals(root.findViewById(R.id.tv_likes_count).getParent(), withText(root, "获赞").getParent()); // 这个数是收到的赞
        RecyclerView posts = list(mine, 0, "1");
        // The count of 2 is the draft entry at position 0 plus the one published post, which is
        // why the post is read at position 1.
        assertEquals(2, posts.getAdapter().getItemCount());
        assertEquals("我的第一帖", text(item(posts, 1), R.id.tv_title));
        item(posts, 1).performClick();
        Intent detail = runner.nextScreen(1000);
        assertEquals(PosterDestailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(post), detail.getStringExtra("id"));
        // The type extra carries the post's state as a string, here "1" for a published post.
        assertEquals("1", detail.getStringExtra("type"));
    }

    /** 审核中、审核失败的帖子在各自的页签里，带状态；收藏和赞过的帖子在「我的收藏」「我赞过的」 */
    @Test
    public void postsUnderReviewAndRefusedAndMarkedPostsShowInTheirTabs() throws Exception {
        String me = newUser("13810000003", "小鱼三");
        int waiting = publish(me, "等待审核");
        int refused = publish(me, "没通过");
        // reviewPost moves each post to the state whose code matches the list's state argument: 0
        // for under review, 2 for refused with a reason.
        server.reviewPost(waiting, 0, "");
        server.reviewPost(refused, 2, "图片不清晰");
        data("POST", "api/v1/favoriter/" + othersPost("收藏的帖子"), null, me);
        data("POST", "api/v1/likes/post/" + othersPost("赞过的帖子"), null, me);
        AppRunner runner = new AppRunner();
        MineFragment mine = mineTab(runner, "13810000003");
        // Both of my posts have left state 1, so the published list holds nothing but the draft
        // row.
        assertEquals(1, list(mine, 0, "1").getAdapter().getItemCount()); // 只有草稿入口
        View w = item(list(mine, 0, "0"), 0), r = item(list(mine, 0, "2"), 0);
        assertEquals("等待审核", text(w, R.id.tv_title));
        assertEquals("审核中…", text(w, R.id.tv_state));
        assertEquals("没通过", text(r, R.id.tv_title));
        assertEquals("审核失败", text(r, R.id.tv_state));
        r.performClick();
        Intent detail = runner.nextScreen(1000);
        assertEquals(String.valueOf(refused), detail.getStringExtra("id"));
        // For a refused post the detail screen receives type "2", which matches the refused list
        // it was opened from.
        assertEquals("2", detail.getStringExtra("type"));
        // Tab 1 has no nested state pages, so null selects the tab fragment's own list.
        assertEquals(1, list(mine, 1, null).getAdapter().getItemCount());
        assertEquals("收藏的帖子", text(item(list(mine, 1, null), 0), R.id.tv_title));
        assertEquals(1, list(mine, 2, null).getAdapter().getItemCount());
        assertEquals("赞过的帖子", text(item(list(mine, 2, null), 0), R.id.tv_title));
    }

    /** 「关注」打开我的关注，取消关注后列表刷新为空 */
    @Test
    public void unfollowingFromMyFollowings() throws Exception {
        String me = newUser("13810000004", "小鱼四");
        // Sets up exactly one following and no fans, so the counter read on the Mine tab is 1.
        data("POST", "api/v1/follower/" + userId(newUser("13810000010", "大鱼")), null, me);
        AppRunner runner = new AppRunner();
        View mine = mineTab(runner, "13810000004").requireView();
        assertEquals("1", text(mine, R.id.tv_focus_count));
        mine.findViewById(R.id.mine_focus).performClick();
        Activity focus = open(runner, MyFocusActivity.class);
        RecyclerView rv = focus.findViewById(R.id.recyclerView);
        assertEquals("大鱼", text(item(rv, 0), R.id.tv_name));
        // Tapping the row's follow button on the followings screen unfollows that user.
        item(rv, 0).findViewById(R.id.tv_focus).performClick();
        // Polls for up to 5000 ms because the unfollow request and the list reload are
        // asynchronous.
        runner.until(() -> focus.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 5000);
        // Checks on the backend that the follow itself was removed, not only the row on screen.
        assertEquals(0, data("GET", "api/v1/follower?page=1&type=followings", null, me).getAsJsonArray().size());
        assertEquals(View.VISIBLE, focus.findViewById(R.id.empty_view).getVisibility());
        // 回到「我的」页，关注数已跟着变
        runner.until(() -> "0".equals(text(mine, R.id.tv_focus_count)), 5000);
        assertEquals("0", text(mine, R.id.tv_focus_count));
    }

    /** 「粉丝」打开我的粉丝，回关后显示互关 */
    @Test
    public void followingBackAFan() throws Exception {
        String me = newUser("13810000005", "小鱼五");
        String fan = newUser("13810000006", "粉丝六");
        data("POST", "api/v1/follower/" + userId(me), null, fan);
        AppRunner runner = new AppRunner();
        mineTab(runner, "13810000005").requireView().findViewById(R.id.mine_fans).performClick();
        Activity fans = open(runner, MyFansActivity.class);
        RecyclerView rv = fans.findViewById(R.id.recyclerView);
        assertEquals("粉丝六", text(item(rv, 0), R.id.tv_name));
        assertEquals("关注", text(item(rv, 0), R.id.tv_focus));
        item(rv, 0).findViewById(R.id.tv_focus).performClick();
        // item lays the list out again on every poll, so the row read is the one bound after the
        // follow request.
        runner.until(() -> "互关".equals(text(item(rv, 0), R.id.tv_focus)), 5000);
        // The first entry of my followings on the backend must now be the fan.
        assertEquals(userId(fan), data("GET", "api/v1/follower?page=1&type=followings", null, me).getAsJsonArray()
                .get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals("互关", text(item(rv, 0), R.id.tv_focus));
    }

    /** 从「我的」页的设置进入某个管理页 */
    private Activity fromSettings(AppRunner runner, String phone, int entry, Class<?> screen) throws Exception {
        // The right view of the Mine title bar opens the settings screen; entry is the id of a
        // settings row to click next.
        TitleBar bar = mineTab(runner, phone).requireView().findViewById(R.id.title_back);
        bar.getRightView().performClick();
        Activity setting = open(runner, SettingActivity.class);
        setting.findViewById(entry).performClick();
        return open(runner, screen);
    }

    /** 我的收藏 → 管理 → 选一项 → 删除 → 确定，服务端取消收藏，列表重新加载 */
    @Test
    public void removingAChosenFavourite() throws Exception {
        String me = newUser("13810000007", "小鱼七");
        // The kept post is favourited first and the other one second, so with newest first the one
        // to discard sits at position 0.
        int kept = othersPost("留着的收藏");
        data("POST", "api/v1/favoriter/" + kept, null, me);
        data("POST", "api/v1/favoriter/" + othersPost("不要了的收藏"), null, me);
        AppRunner runner = new AppRunner();
        Activity collect = fromSettings(runner, "13810000007", R.id.tv_my_collection, MyCollectActivity.class);
        RecyclerView rv = collect.findViewById(R.id.recyclerView);
        assertEquals(2, rv.getAdapter().getItemCount());
        ((TitleBar) collect.findViewById(com.evterio.mvvmlibs.R.id.title_bar)).getRightView().performClick();
        // Switching to manage mode shows the bottom bar that holds the delete action.
        assertEquals(View.VISIBLE, collect.findViewById(R.id.tab_bottom).getVisibility());
        item(rv, 0).performClick(); // 最近收藏的在前：不要了的收藏
        // The delete action opens a confirmation dialog rather than deleting at once.
        collect.findViewById(R.id.tv_action).performClick();
        // performClick returns true only if a click listener handled the tap, so a confirm button
        // with no listener would fail here.
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick());
        runner.until(() -> ((RecyclerView) collect.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1, 5000);
        // Asks the backend for my favourites with an empty state filter to confirm that only the
        // chosen one was removed.
        JsonArray left = data("GET", "api/v1/my/post?page=1&type=favorte&state=", null, me).getAsJsonArray();
        assertEquals(1, left.size());
        assertEquals(kept, left.get(0).getAsJsonObject().get("id").getAsInt());
        // item lays out again, so the row read is the one bound after the reload.
        assertEquals("留着的收藏", text(item(rv, 0), R.id.tv_title));
    }

    /** 浏览历史 → 管理 → 全选 → 删除 → 确定，记录清空，列表显示空 */
    @Test
    public void clearingAllBrowsingHistory() throws Exception {
        String me = newUser("13810000008", "小鱼八");
        // Records two browsing entries for two different posts, so the history list starts with 2
        // rows.
        data("POST", "api/v1/browsing/post/" + othersPost("看过的一") + "?time=5", null, me);
        data("POST", "api/v1/browsing/post/" + othersPost("看过的二") + "?time=8", null, me);
        AppRunner runner = new AppRunner();
        Activity foot = fromSettings(runner, "13810000008", R.id.tv_his, FootprintActivity.class);
        assertEquals(2, ((RecyclerView) foot.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((TitleBar) foot.findViewById(com.evterio.mvvmlibs.R.id.title_bar)).getRightView().performClick();
        // The select-all checkbox marks every row, so deleting should empty the history.
        foot.findViewById(R.id.cb_all).performClick();
        foot.findViewById(R.id.tv_action).performClick();
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick());
        runner.until(() -> foot.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE, 5000);
        // The backend's history must be empty too, not only the screen.
        assertEquals(0, data("GET", "api/v1/browsing?page=1", null, me).getAsJsonArray().size());
        assertEquals(View.VISIBLE, foot.findViewById(R.id.empty_view).getVisibility());
    }

    /** 列表还没加载到（服务器连不上）时，我的收藏、浏览历史 → 管理 → 删除：提示先选择，界面不崩溃 */
    @Test
    public void removingBeforeTheListHasLoaded() throws Exception {
        newUser("13810000011", "小鱼十一");
        AppRunner runner = new AppRunner();
        // Settings are opened while the server is still up, so only the screens opened later lose
        // their data.
        TitleBar bar = mineTab(runner, "13810000011").requireView().findViewById(R.id.title_back);
        bar.getRightView().performClick();
        Activity setting = open(runner, SettingActivity.class);
        // Stopping the server here makes the loads of the favourites and history screens fail.
        AppRunner.stopServer();
        try {
            for (int entry : new int[] {R.id.tv_my_collection, R.id.tv_his}) {
                setting.findViewById(entry).performClick();
                // Starts whichever screen the row opened, without asserting its class.
                Activity screen = runner.start(runner.nextScreen(1000));
                runner.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000); // 加载失败，加载框关掉
                ((TitleBar) screen.findViewById(com.evterio.mvvmlibs.R.id.title_bar)).getRightView().performClick();
                screen.findViewById(R.id.tv_action).performClick();
                runner.run(500);
                // Both screens are expected to show the same prompt when nothing is loaded and
                // nothing is chosen.
                assertEquals("请选择要清空的收藏记录", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
            }
        } finally {
            // Runs even if an assertion above fails, so the static field points at a live backend
            // for the tests that follow.
            server = AppRunner.server(); // 重新启动的后端替身（数据重新载入）
        }
    }

    /** 我赞过的 → 管理 → 什么都没选就删除：提示，不弹确认，点赞还在 */
    @Test
    public void removingWithNothingChosen() throws Exception {
        String me = newUser("13810000009", "小鱼九");
        data("POST", "api/v1/likes/post/" + othersPost("赞过的"), null, me);
        AppRunner runner = new AppRunner();
        Activity like = fromSettings(runner, "13810000009", R.id.tv_like, MyLikeActivity.class);
        assertEquals(1, ((RecyclerView) like.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        ((TitleBar) like.findViewById(com.evterio.mvvmlibs.R.id.title_bar)).getRightView().performClick();
        // Remembers the latest dialog so that a new confirmation dialog would show up as a
        // different object.
        Dialog before = ShadowDialog.getLatestDialog();
        like.findViewById(R.id.tv_action).performClick();
        runner.run(500);
        // 提示用 blankj 的 ToastUtils：系统 Toast 带自己的视图
        assertEquals("请选择要清空的收藏记录", text(ShadowToast.getLatestToast().getView(), android.R.id.message));
        // The same object means no confirmation dialog was opened by the delete tap.
        assertEquals(before, ShadowDialog.getLatestDialog());
        // The like survives on the backend because nothing was deleted.
        assertEquals(1, data("GET", "api/v1/my/post?page=1&type=like&state=", null, me).getAsJsonArray().size());
    }
}
