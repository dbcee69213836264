package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.data;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sx.flyfish.ui.home.userpage.UserPageActivity;
import com.sx.flyfish.ui.message.MessageVM;
import com.sx.flyfish.ui.message.chatting.ChattingActivity;
import com.sx.flyfish.ui.message.commentmessage.CommonMessageActivity;
import com.sx.flyfish.ui.message.favorite.LikeFavoriteActivity;
import com.sx.flyfish.ui.message.newfocus.NewFocusActivity;
import com.sx.flyfish.ui.message.notice.SystemNoticeActivity;
import com.sx.flyfish.ui.posdetails.PosterDestailActivity;
import com.sx.flyfish.ui.web.WebActivity;
import java.util.concurrent.Callable;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 消息页签：私信列表与官方入口、互动通知、系统公告 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own runner while
     * the backend stays shared.
     */
    private final AppRunner runner = new AppRunner();
    /**
     * Shared by every User in the class. Each new User takes the next number, so no two users in
     * one run share a phone.
     */
    private static int phones = 0;

    @BeforeClass
    public static void startServer() {
        // Every test registers users against this backend, so it has to be up before the first
        // User is built.
        AppRunner.server();
    }

    /** 一个新用户（短信注册，密码 123456） */
    private static final class User {
        /**
         * Example: the first User gets 13911110001 and the second 13911110002.
         */
        final String phone = "1391111" + String.format("%04d", ++phones), auth;
        final JsonObject info;

        User() throws Exception {
            // The profile request below needs this token, so registration has to come first.
            auth = AppRunner.register(phone, "123456");
            info = AppRunner.call("GET", "api/v1/user", null, auth);
        }

        String id() {
            return info.get("id").getAsString();
        }

        String name() {
            return info.get("name").getAsString();
        }

        String post() throws Exception {
            // The response is an array, and its first element is taken as the new post's id.
            return data("POST", "api/v1/post", "{\"title\":\"海边\",\"type\":\"image\",\"image\":[\"/storage/seed/sea.png\"]}", auth)
                    .getAsJsonArray().get(0).getAsString();
        }

        int unread(String count) throws Exception {
            // count is a key of the stats object, such as "like_count" or "annunciate_count".
            return data("GET", "api/v1/notifications/stats", null, auth).getAsJsonObject().get(count).getAsInt();
        }
    }

    private static String text(View v, int id) {
        TextView t = v.findViewById(id);
        // A hidden view reads as null, so a test can assert that a tile shows no count rather than
        // compare against placeholder text from the layout.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : null;
    }

    /** 以该用户登录，从路由打开主页并选中消息页签，返回消息页（首次加载完成后） */
    private View messageTab(User u) throws Exception {
        runner.loginAs(u.phone, "123456");
        FragmentActivity main = (FragmentActivity) runner.navigate(ARouter.getInstance().build("/app/MainActivity"));
        main.findViewById(R.id.navigation_message).performClick();
        runner.run(200);
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Built with the fragment as owner, so this is the same MessageVM instance the tab uses.
        MessageVM vm = new ViewModelProvider(tab).get(MessageVM.class);
        View v = tab.getView();
        // 界面已显示从服务端取到的官方消息（不是布局里的默认文字）、私信列表和未读数
        assertTrue(runner.until(() -> !vm.getOfficalMessData().getValue().isEmpty()
                && vm.getOfficalMessData().getValue().get(0).getType().contentEquals(((TextView) v.findViewById(R.id.tv_name)).getText())
                && rows(v).getChildCount() + visible(v, R.id.empty_view) > 0 && visible(v, R.id.tv_message_num) > 0, 8000));
        while (shadowOf(runner.app).getNextStartedActivity() != null) ; // 首页申请定位权限的界面
        return v;
    }

    /** 运行应用直到服务端的状态满足 done（应用发出的请求已处理完），最多 8 秒 */
    private void untilServer(Callable<Boolean> done) {
        // Any exception from the server query fails the test at once instead of counting as "not
        // done yet".
        assertTrue(runner.until(() -> {
            try {
                return done.call();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 8000));
    }

    private static RecyclerView rows(View v) {
        return v.findViewById(R.id.recyclerView);
    }

    private static int visible(View v, int id) {
        // Returns 1 or 0 so visibilities can be added together with row counts.
        return v.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
    }

    /** 点某个入口，打开应用跳转的界面 */
    private Activity open(View v, int id, Class<?> expected) throws Exception {
        v.findViewById(id).performClick();
        Intent next = runner.nextScreen(2000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        Activity screen = runner.start(next);
        // The result is not asserted. A list that stays empty shows up later, when row() finds no
        // holder.
        runner.until(() -> rows(screen.getWindow().getDecorView()).getChildCount() > 0, 8000);
        return screen;
    }

    private View row(Activity screen, int position) {
        // Only works for positions that are currently bound; otherwise the holder is null.
        return rows(screen.getWindow().getDecorView()).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theChatListShowsWhoWroteAndOpensTheChat() throws Exception {
        User me = new User(), friend = new User();
        // The friend writes before the tab opens, so the tab's first load already holds the chat.
        data("POST", "api/v1/chat", "{\"user_id\":" + me.id() + ",\"content\":\"周末去钓鱼吗\",\"type\":\"text\"}", friend.auth);
        View tab = messageTab(me);
        View chat = rows(tab).getChildAt(0);
        assertEquals(friend.name(), text(chat, R.id.tv_name));
        assertEquals("周末去钓鱼吗", text(chat, R.id.tv_info));
        // One unread message from the friend.
        assertEquals("1", text(chat, R.id.tv_message_num));
        chat.performClick();
        Intent chatting = runner.nextScreen(2000);
        assertEquals(ChattingActivity.class.getName(), chatting.getComponent().getClassName());
        assertEquals(friend.id(), chatting.getStringExtra("id"));
        assertEquals(friend.name(), chatting.getStringExtra("name"));
    }

    @Test
    public void theServiceAndSystemEntriesOpenTheirScreens() throws Exception {
        View tab = messageTab(new User());
        assertEquals("系统通知", text(tab, R.id.tv_name));
        assertEquals("平台客服", text(tab, R.id.tv_service_name));
        tab.findViewById(R.id.tab_service).performClick();
        Intent service = runner.nextScreen(2000);
        assertEquals(ChattingActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("1", service.getStringExtra("id"));
        tab.findViewById(R.id.tab_system).performClick();
        assertEquals(SystemNoticeActivity.class.getName(), runner.nextScreen(2000).getComponent().getClassName());
    }

    @Test
    public void withNothingUnreadTheTilesShowNoCountAndTheChatListIsEmpty() throws Exception {
        View tab = messageTab(new User());
        assertNull(text(tab, R.id.tv_like_num));
        assertNull(text(tab, R.id.tv_focus_num));
        assertNull(text(tab, R.id.tv_comment_num));
        assertEquals(1, visible(tab, R.id.empty_view));
    }

    @Test
    public void likesAndFavouritesOpenThePostAndReadingOneLowersTheTileCount() throws Exception {
        User me = new User(), fan = new User();
        String post = me.post();
        data("POST", "api/v1/likes/post/" + post, "{}", fan.auth);
        data("POST", "api/v1/favoriter/" + post, "{}", fan.auth);
        View tab = messageTab(me);
        // A like and a favourite both count toward this tile: 1 + 1 = 2.
        assertEquals("2", text(tab, R.id.tv_like_num));
        Activity likes = open(tab, R.id.tv_like, LikeFavoriteActivity.class);
        // Newest first: the favourite was sent after the like, so it is row 0 and the like is row
        // 1.
        assertEquals("点赞了您的帖子", text(row(likes, 1), R.id.tv_info));
        assertEquals("收藏了您的帖子", text(row(likes, 0), R.id.tv_info));
        assertEquals(fan.name(), text(row(likes, 0), R.id.tv_name));
        row(likes, 0).performClick();
        Intent detail = runner.nextScreen(2000);
        assertEquals(PosterDestailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(post, detail.getStringExtra("id"));
        // Opening one notification marks only that one as read: 2 becomes 1.
        untilServer(() -> me.unread("like_count") == 1);
        ((SmartRefreshLayout) tab.findViewById(R.id.my_refresh)).autoRefresh();
        // The result is not checked here; the assertion on the next line reports any mismatch.
        runner.until(() -> "1".equals(text(tab, R.id.tv_like_num)), 8000);
        assertEquals("1", text(tab, R.id.tv_like_num));
    }

    @Test
    public void aNotificationOfADeletedPostOnlySaysSo() throws Exception {
        User me = new User(), fan = new User();
        String post = me.post();
        data("POST", "api/v1/likes/post/" + post, "{}", fan.auth);
        // The post is deleted after the like, so the notification points at a post that no longer
        // exists.
        data("DELETE", "api/v1/post/" + post, null, me.auth);
        Activity likes = open(messageTab(me), R.id.tv_like, LikeFavoriteActivity.class);
        row(likes, 0).performClick();
        runner.run(500);
        assertEquals("该帖子已被删除", ShadowToast.getTextOfLatestToast());
        assertNull(runner.nextScreen(1000));
        // Tapping a notice for a deleted post leaves it unread: the count is still 1.
        assertEquals(1, me.unread("like_count"));
    }

    @Test
    public void aCommentOpensThePostAtItsComments() throws Exception {
        User me = new User(), fan = new User();
        String post = me.post();
        data("POST", "api/v1/comment/" + post, "{\"content\":\"拍得真好\"}", fan.auth);
        View tab = messageTab(me);
        assertEquals("1", text(tab, R.id.tv_comment_num));
        Activity comments = open(tab, R.id.tv_comment, CommonMessageActivity.class);
        assertEquals("评论了你：拍得真好", text(row(comments, 0), R.id.tv_info));
        row(comments, 0).performClick();
        Intent detail = runner.nextScreen(2000);
        assertEquals(post, detail.getStringExtra("id"));
        // The extra is the string "true", not a boolean.
        assertEquals("true", detail.getStringExtra("comment"));
        untilServer(() -> me.unread("comment_count") == 0);
    }

    @Test
    public void aNewFollowerCanBeFollowedBackAndOpened() throws Exception {
        User me = new User(), fan = new User();
        data("POST", "api/v1/follower/" + me.id(), "{}", fan.auth);
        View tab = messageTab(me);
        assertEquals("1", text(tab, R.id.tv_focus_num));
        Activity followers = open(tab, R.id.tv_focus, NewFocusActivity.class);
        assertEquals(fan.name(), text(row(followers, 0), R.id.tv_name));
        assertEquals("+关注", text(row(followers, 0), R.id.tv_focus));
        row(followers, 0).findViewById(R.id.tv_focus).performClick();
        runner.until(() -> "互关".equals(text(row(followers, 0), R.id.tv_focus)), 5000);
        assertEquals("互关", text(row(followers, 0), R.id.tv_focus));
        // The follow-back is stored on the server, not only shown on screen.
        assertEquals(true, data("GET", "api/v1/users/" + fan.id(), null, me.auth).getAsJsonObject().get("is_following").getAsBoolean());
        row(followers, 0).performClick();
        Intent page = runner.nextScreen(2000);
        assertEquals(UserPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(fan.id(), page.getStringExtra("id"));
        untilServer(() -> me.unread("follower_count") == 0);
    }

    @Test
    public void anAnnouncementOpensItsPageAndIsRead() throws Exception {
        User me = new User();
        // Read before the tab opens, because the seeded backend may already hold announcements.
        // The test works with whatever count it finds.
        int unread = me.unread("annunciate_count");
        View tab = messageTab(me);
        assertEquals(String.valueOf(unread), text(tab, R.id.tv_message_num));
        Activity notices = open(tab, R.id.tab_system, SystemNoticeActivity.class);
        String title = text(row(notices, 0), R.id.tv_name);
        row(notices, 0).performClick();
        Intent web = runner.nextScreen(3000);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(title, web.getStringExtra("title"));
        // Exactly one announcement becomes read.
        untilServer(() -> me.unread("annunciate_count") == unread - 1);
    }

    @Test
    public void afterLoadingMoreTheTappedAnnouncementIsTheOneOpened() throws Exception {
        // These go into the class's shared backend, so every later test in the class sees the
        // extra announcements too.
        for (int i = 1; i <= 11; i++) AppRunner.server().announce("公告" + i, "<p>第" + i + "条</p>");
        User me = new User();
        // Taken straight from the server before the app loads anything, to compare with what the
        // app opens.
        JsonObject second = data("GET", "api/v1/notifications?page=1&type=annunciate", null, me.auth)
                .getAsJsonArray().get(1).getAsJsonObject();
        runner.loginAs(me.phone, "123456");
        Activity notices = runner.navigate(ARouter.getInstance().build("/app/message/annunciate"));
        RecyclerView list = rows(notices.getWindow().getDecorView());
        // The first page holds 10 of the 11 announcements.
        runner.until(() -> list.getAdapter().getItemCount() == 10, 8000);
        ((SmartRefreshLayout) notices.findViewById(R.id.my_refresh)).autoLoadMore();
        // After the list grows past 10, tapping row 1 must still open the second announcement of
        // page 1.
        runner.until(() -> list.getAdapter().getItemCount() > 10, 8000);
        row(notices, 1).performClick();
        Intent web = runner.nextScreen(3000);
        assertEquals(second.getAsJsonObject("data").get("title").getAsString(), web.getStringExtra("title"));
        // Waits until the server records a read time on that entry.
        untilServer(() -> !data("GET", "api/v1/notifications?page=1&type=annunciate", null, me.auth)
                .getAsJsonArray().get(1).getAsJsonObject().get("read_at").getAsString().isEmpty());
        // The id at index 1 is unchanged, so the entry now marked read is the one the test tapped.
        assertEquals(second.get("id"), data("GET", "api/v1/notifications?page=1&type=annunciate", null, me.auth)
                .getAsJsonArray().get(1).getAsJsonObject().get("id"));
    }
}
