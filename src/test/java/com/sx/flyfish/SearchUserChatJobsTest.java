/*
 * Drives search, another user's profile page and private chat through real screens under
 * Robolectric. Each test logs in, opens a route or clicks the entry control, and then compares
 * what lists and text views show with the JSON that data(...) returns for the same request and
 * token. A server started once before the class backs the tests. Tests that change server state
 * either toggle it twice or send a restoring request, and the two failure tests stop the server
 * and restart it in a finally block. The helpers at the end find fragments, force a layout so rows
 * exist, and reduce adapters and JSON arrays to id lists so both sides compare as plain integer
 * lists.
 */
package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.data;
import static com.sx.flyfish.AppRunner.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.evterio.mvvmlibs.base.BaseRecyclerViewAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sx.flyfish.databinding.ItemAttentionBinding;
import com.sx.flyfish.databinding.ItemChatRightBinding;
import com.sx.flyfish.databinding.ItemKeywordBinding;
import com.sx.flyfish.databinding.ItemMyFocusBinding;
import com.sx.flyfish.repos.data.vo.ChatHistory;
import com.sx.flyfish.repos.data.vo.HomeFollowerRes;
import com.sx.flyfish.repos.data.vo.MyFocusRes;
import com.sx.flyfish.repos.data.vo.PosterRes;
import com.sx.flyfish.ui.home.discover.poster.PosterFragment;
import com.sx.flyfish.ui.home.discover.poster.UserPosterFragment;
import com.sx.flyfish.ui.home.focus.FocusFragment;
import com.sx.flyfish.ui.home.search.SearchUserFragment;
import com.sx.flyfish.ui.home.userpage.UserFocusFragment;
import com.sx.flyfish.ui.home.userpage.UserPageVM;
import com.sx.flyfish.ui.message.chatting.ChattingVM;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 搜索、别人的主页、私信：从应用到达它们的地方开始，对着后端替身 */
@RunWith(RobolectricTestRunner.class)
public class SearchUserChatJobsTest {
    /**
     * Runs once for the class; the failure tests call AppRunner.server() again in their finally
     * blocks so the server is up for whatever runs after them.
     */
    @BeforeClass
    public static void startServer() {
        AppRunner.server();
    }

    // ---------------------------------------------------------------- 搜索

    /** 首页的搜索图标 → 搜索页（热门搜索）→ 搜索 → 结果页列出服务端搜到的帖子和用户；在结果里关注用户 */
    @Test
    public void searchFromHomeListsPostsAndUsersAndFollowsOne() throws Exception {
        AppRunner runner = new AppRunner();
        runner.loginAs("13800000001", "123456"); // 张三
        // The token is kept so data(...) reads the server as this logged-in user, which matters
        // for per-viewer fields such as is_following.
        String me = AppRunner.token();
        Activity main = runner.navigate(ARouter.getInstance().build("/app/MainActivity"));
        runner.run(1000);
        // The click fires an intent that nextScreen picks up; start then launches it by hand, and
        // the same pattern opens every later screen in these tests.
        main.findViewById(R.id.iv_search).performClick();
        Activity search = runner.start(runner.nextScreen(1000));
        runner.run(1000);
        // The hot keyword list must have exactly as many rows as the keyword endpoint returns for
        // this user.
        assertEquals(data("GET", "api/v1/keyword", null, me).getAsJsonArray().size(),
                ((RecyclerView) search.findViewById(R.id.rvc_kw)).getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.act_search_layout)).setText("赵六");
        // The typed text must reach the results screen as the "keyword" extra, and this is checked
        // before that screen is started.
        search.findViewById(R.id.tv_search).performClick();
        Intent next = runner.nextScreen(1000);
        assertEquals("赵六", next.getStringExtra("keyword"));
        Activity result = runner.start(next);
        runner.run(1500);
        // Post ids in the posts tab must equal page 1 of the post search, in the same order; ids()
        // skips any item that is not a poster, focus or chat record.
        assertEquals(ids(data("GET", "api/v1/post?page=1&search=赵六", null, me)), ids(list(fragment(result, PosterFragment.class))));
        RecyclerView users = fragment(result, SearchUserFragment.class).requireView().findViewById(R.id.recyclerView);
        List<Integer> found = ids(data("GET", "api/v1/user/list?page=1&search=赵六", null, me));
        assertEquals(found, ids(users.getAdapter()));
        // The follow step below acts on user 5, so that user must be among the results;
        // found.indexOf(5) gives its row in the list.
        assertTrue(found.contains(5));
        // 搜索记在服务端，成为热门搜索
        assertTrue(data("GET", "api/v1/keyword", null, me).toString().contains("赵六"));

        // The state is captured before the click so the toggle can be checked whichever way it
        // starts. For example, not following with 7 followers must become following with 8, and
        // following with 7 must become not following with 6.
        JsonObject before = data("GET", "api/v1/users/5", null, me).getAsJsonObject();
        ((ItemMyFocusBinding) row(users, found.indexOf(5))).tvFocus.performClick();
        runner.run(1500);
        JsonObject after = data("GET", "api/v1/users/5", null, me).getAsJsonObject();
        assertNotEquals(before.get("is_following").getAsBoolean(), after.get("is_following").getAsBoolean());
        // The expected count is the old count plus 1 when now following, and minus 1 when not.
        assertEquals(before.get("followers_count").getAsInt() + (after.get("is_following").getAsBoolean() ? 1 : -1),
                after.get("followers_count").getAsInt());
        // 列表刷新，显示新的关注状态
        MyFocusRes shown = (MyFocusRes) ((BaseRecyclerViewAdapter<?>) users.getAdapter()).getData().get(found.indexOf(5));
        assertEquals(after.get("is_following").getAsBoolean(), shown.is_following());
        // This sits after the assertions, so if any of them fails the restore is skipped and user
        // 5's follow state stays changed for later tests.
        data("POST", "api/v1/follower/5", null, me); // 还原
    }

    /** 搜索记录存在设备上，最近的在前，点击填入搜索框；热门词点击填入；空关键词不记录，结果页没有用户 */
    @Test
    public void historyStaysOnTheDeviceAndAnEmptyKeywordRecordsNothing() throws Exception {
        AppRunner runner = new AppRunner();
        runner.loginAs("13800000002", "123456"); // 李四
        Activity search = runner.navigate(ARouter.getInstance().build("/app/home/search"));
        runner.run(1000);
        EditText box = search.findViewById(R.id.act_search_layout);
        // A fresh login on this device has no local history, so the tag layout starts with no
        // children.
        assertEquals(0, ((TagFlowLayout) search.findViewById(R.id.id_flowlayout)).getChildCount());
        ((ItemKeywordBinding) row(search.findViewById(R.id.rvc_kw), 1)).itemKw.performClick();
        String hot = box.getText().toString();
        assertFalse(hot.isEmpty());
        // The IME search action on the box opens the results screen with the box text, the same as
        // the search button does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(hot, runner.nextScreen(1000).getStringExtra("keyword"));
        box.setText("日落");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both results intents are consumed without being started, so the two history entries
        // checked below come from the search page alone.
        runner.nextScreen(1000);

        // Reopening the page rereads the stored history with the newest entry first: "日落" at index
        // 0 and the hot keyword at index 1.
        search = runner.navigate(ARouter.getInstance().build("/app/home/search"));
        TagFlowLayout history = search.findViewById(R.id.id_flowlayout);
        assertEquals(2, history.getChildCount());
        assertEquals("日落", ((TextView) history.getChildAt(0).findViewById(R.id.item_type)).getText().toString());
        history.getChildAt(1).performClick();
        // The box is looked up again because the clicked tag fills the box of this new activity,
        // not the old one.
        box = search.findViewById(R.id.act_search_layout);
        assertEquals(hot, box.getText().toString());

        box.setText("");
        search.findViewById(R.id.tv_search).performClick();
        Intent next = runner.nextScreen(1000);
        // An empty keyword still opens the results screen, with an empty "keyword" extra.
        assertEquals("", next.getStringExtra("keyword"));
        Activity result = runner.start(next);
        runner.run(1500);
        assertEquals("搜索结果", ((TitleBar) result.findViewById(com.evterio.mvvmlibs.R.id.title_bar)).getTitle().toString());
        View users = fragment(result, SearchUserFragment.class).requireView();
        // With an empty keyword the user tab shows its empty view instead of rows.
        assertEquals(View.VISIBLE, users.findViewById(R.id.empty_view).getVisibility());
        search = runner.navigate(ARouter.getInstance().build("/app/home/search"));
        // Still two tags afterwards, so the empty search added no history entry.
        assertEquals(2, ((TagFlowLayout) search.findViewById(R.id.id_flowlayout)).getChildCount());
    }

    // ---------------------------------------------------------------- 别人的主页

    /** 首页「关注」里帖子作者的头像 → TA 的主页：资料、数量、发布的帖子；关注和取消关注计入服务端 */
    @Test
    public void anAvatarInTheFollowingFeedOpensThatUsersPage() throws Exception {
        AppRunner runner = new AppRunner();
        runner.loginAs("13800000002", "123456"); // 李四，关注了张三
        String me = AppRunner.token();
        // 设备给出一个位置（首页等到定位后才显示关注、发现、同城）；本类不装 DeviceLocation 影子，位置解析不出城市
        DeviceLocation.locateIn(runner.app, null);
        // Clears the cache utility's stored values before the home screen opens, so nothing cached
        // earlier is read in its place.
        CacheDoubleStaticUtils.clear();
        Activity main = runner.navigate(ARouter.getInstance().build("/app/MainActivity"));
        runner.run(2000);
        // The follow feed fragment is found by class through nested fragment managers; its first
        // item gives the author id that the avatar click must pass on.
        RecyclerView feed = fragment(main, FocusFragment.class).requireView().findViewById(R.id.recyclerView);
        int author = ((HomeFollowerRes) ((BaseRecyclerViewAdapter<?>) feed.getAdapter()).getData().get(0)).getUser_id();
        ((ItemAttentionBinding) row(feed, 0)).ivAuthorHead.performClick();
        Intent next = runner.nextScreen(1000);
        // The profile page receives the id as a String extra, not as an int.
        assertEquals(String.valueOf(author), next.getStringExtra("id"));
        Activity page = runner.start(next);
        runner.run(2000);

        JsonObject user = data("GET", "api/v1/users/" + author, null, me).getAsJsonObject();
        assertEquals(user.get("name").getAsString(), text(page, R.id.tv_name));
        assertEquals(user.get("followings_count").getAsString(), text(page, R.id.tv_focus_count));
        assertEquals(user.get("like_count").getAsString(), text(page, R.id.tv_likes_count));
        // Posts on the page must match page 1 of the author's released posts, in the same order.
        assertEquals(ids(data("GET", "api/v1/post/user/" + author + "?type=release&page=1", null, me)),
                ids(list(fragment(page, UserPosterFragment.class))));

        // Two rounds: the first flips the follow state and the second flips it back, so both
        // directions are checked and the server ends as it started. user is replaced each round so
        // the next expectation is measured from the latest state.
        for (int i = 0; i < 2; i++) {
            page.findViewById(R.id.tv_focus).performClick();
            runner.run(1500);
            JsonObject now = data("GET", "api/v1/users/" + author, null, me).getAsJsonObject();
            assertEquals(!user.get("is_following").getAsBoolean(), now.get("is_following").getAsBoolean());
            assertEquals(user.get("followers_count").getAsInt() + (now.get("is_following").getAsBoolean() ? 1 : -1),
                    now.get("followers_count").getAsInt());
            assertEquals(now.get("followers_count").getAsString(), text(page, R.id.tv_fans_count));
            // After each click, the button label follows the server: "已关注" when following and "关注"
            // when not.
            assertEquals(now.get("is_following").getAsBoolean() ? "已关注" : "关注", text(page, R.id.tv_focus));
            user = now;
        }
    }

    /** 对方隐藏的收藏和粉丝不显示（点粉丝数提示），他的关注列表来自服务端；自己的主页没有关注和私信 */
    @Test
    public void hiddenListsStayHiddenAndMyOwnPageHasNoFollowOrChat() throws Exception {
        AppRunner runner = new AppRunner();
        // loginAs returns the logged-in user's id, which is used below to open that user's own
        // page.
        int me = runner.loginAs("13800000001", "123456"); // 张三
        String token = AppRunner.token();
        Activity page = runner.navigate(ARouter.getInstance().build("/app/home/userpage").withString("id", "5")); // 赵六
        runner.run(2000);
        TabLayout tabs = page.findViewById(R.id.tab_title);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        // Exactly two tabs, so the hidden lists get no tab at all.
        assertEquals(java.util.Arrays.asList("发布", "关注"), titles);
        page.findViewById(R.id.tab_fans).performClick();
        runner.run(100);
        // Clicking the fans count of a user who hides the list only shows this toast.
        assertEquals("TA隐藏了粉丝列表", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.tab_focus).performClick();
        // tab_focus moves the pager to index 1, the second of the two tabs.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.vp_list)).getCurrentItem());
        assertEquals(ids(data("GET", "api/v1/follower/user/5?page=1&type=followings", null, token)),
                ids(list(fragment(page, UserFocusFragment.class))));

        // The same route opened with one's own id must hide both the follow button and the chat
        // button.
        page = runner.navigate(ARouter.getInstance().build("/app/home/userpage").withString("id", String.valueOf(me)));
        runner.run(1500);
        assertEquals(View.GONE, page.findViewById(R.id.tv_focus).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_chat).getVisibility());
    }

    /** TA 的关注：服务端不可达时，上拉加载和下拉刷新都结束转圈，页码退回（之后从原来的下一页接着加载） */
    @Test
    public void aFailedLoadOfHisFollowingsEndsTheSpinnerAndKeepsThePage() throws Exception {
        AppRunner runner = new AppRunner();
        runner.loginAs("13800000001", "123456"); // 张三
        Activity page = runner.navigate(ARouter.getInstance().build("/app/home/userpage").withString("id", "5")); // 赵六
        // The pager fragments exist only once the profile has arrived, so the test waits up to
        // 8000 for the fragment to appear.
        runner.until(() -> fragment(page, UserFocusFragment.class) != null, 8000); // 资料到了才有各页
        page.findViewById(R.id.tab_focus).performClick();
        UserFocusFragment focus = fragment(page, UserFocusFragment.class);
        // Waits until page 1 is shown, so the page counter is at 1 before the server goes down.
        runner.until(() -> focus.getView() != null && list(focus).getItemCount() > 0, 8000);
        SmartRefreshLayout refresh = focus.requireView().findViewById(R.id.my_refresh);
        // With the server stopped, both pulls fail; the finally block restarts it even if an
        // assertion fails.
        AppRunner.stopServer();
        try {
            // Load more runs first, then refresh. After each, the spinner must be back to None and
            // the page still 1; for example, a load more that would ask for page 2 must fall back
            // to 1.
            for (Runnable pull : new Runnable[] {refresh::autoLoadMore, refresh::autoRefresh}) {
                runner.pull(refresh, pull);
                assertEquals(RefreshState.None, refresh.getState());
                // ViewModelProvider on the fragment gives the same UserPageVM instance the
                // fragment holds, because view models are kept per owner.
                assertEquals(1, new ViewModelProvider(focus).get(UserPageVM.class).getPage());
            }
        } finally {
            AppRunner.server();
        }
    }

    // ---------------------------------------------------------------- 私信

    /** TA 的主页的私信按钮 → 聊天：记录来自服务端，发送的消息对方读得到 */
    @Test
    public void theChatButtonOpensTheChatAndAMessageReachesTheOtherSide() throws Exception {
        AppRunner runner = new AppRunner();
        runner.loginAs("13800000002", "123456"); // 李四
        String me = AppRunner.token();
        Activity page = runner.navigate(ARouter.getInstance().build("/app/home/userpage").withString("id", "5")); // 赵六
        runner.run(1500);
        page.findViewById(R.id.iv_chat).performClick();
        Intent next = runner.nextScreen(1000);
        // The chat screen gets the other user's id and display name as extras.
        assertEquals("5", next.getStringExtra("id"));
        assertEquals("赵六", next.getStringExtra("name"));
        Activity chat = runner.start(next);
        runner.run(1500);
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        // Chat rows must match page 1 of the server's history for user 5, in the same order.
        assertEquals(ids(data("GET", "api/v1/chat/history?user_id=5&page=1", null, me)), ids(messages.getAdapter()));

        // The nanoTime suffix makes the text unique on each run, so the receiver-side check cannot
        // match an older message.
        String text = "周末一起去拍日落吗？" + System.nanoTime();
        // Two messages are sent so the checks below prove the later one, not the first, becomes
        // the newest item.
        send(runner, chat, "在吗");
        send(runner, chat, text);
        View lowest = messages.getChildAt(0); // 发出的一条在最下面，挨着输入栏
        // The loop finds the drawn child with the greatest bottom edge, which is the row nearest
        // the input bar.
        for (int i = 1; i < messages.getChildCount(); i++) if (messages.getChildAt(i).getBottom() > lowest.getBottom()) lowest = messages.getChildAt(i);
        assertEquals(text, ((ItemChatRightBinding) DataBindingUtil.getBinding(lowest)).tvContent.getText().toString());
        // Data index 0 holds the newest message, and row 0 must show its text.
        ChatHistory top = (ChatHistory) ((BaseRecyclerViewAdapter<?>) messages.getAdapter()).getData().get(0);
        assertEquals(text, top.getContent());
        assertEquals(text, ((ItemChatRightBinding) row(messages, 0)).tvContent.getText().toString());
        // The receiving side is read with a second account's token from tokenOf and user_id 3; its
        // first item must be this text with status "receive".
        JsonObject read = data("GET", "api/v1/chat/history?user_id=3&page=1", null, AppRunner.tokenOf("13800000004", "123456")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(text, read.get("content").getAsString());
        assertEquals("receive", read.get("status").getAsString());
    }

    /** 空消息不发；屏蔽后发不出去，取消屏蔽后能发；发图片；清空记录；更多里的主页和举报 */
    @Test
    public void emptyBlockedImageClearHomePageAndReport() throws Exception {
        AppRunner runner = new AppRunner();
        runner.loginAs("13800000001", "123456"); // 张三 ↔ 王五
        String me = AppRunner.token();
        Activity chat = runner.navigate(ARouter.getInstance().build("/app/message/chatting").withString("id", "4").withString("name", "王五"));
        runner.run(1500);
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        // Page-1 size before any send; the blocked check expects it unchanged, and the later send
        // expects one more row in the adapter.
        int count = data("GET", "api/v1/chat/history?user_id=4&page=1", null, me).getAsJsonArray().size();

        // An empty message is refused with a toast, and nothing is sent.
        send(runner, chat, "");
        assertEquals("请输入内容！", ShadowToast.getTextOfLatestToast());
        // The same menu item toggles blocking: the first click blocks and the second unblocks.
        more(runner, chat, R.id.tv_block_messages);
        assertEquals("已屏蔽该用户消息", ShadowToast.getTextOfLatestToast());
        send(runner, chat, "在吗");
        assertEquals("你已屏蔽对方，请先取消屏蔽", ShadowToast.getTextOfLatestToast());
        // While blocked, the server history must keep the same size.
        assertEquals(count, data("GET", "api/v1/chat/history?user_id=4&page=1", null, me).getAsJsonArray().size());
        more(runner, chat, R.id.tv_block_messages);
        assertEquals("已取消屏蔽", ShadowToast.getTextOfLatestToast());
        send(runner, chat, "在吗");
        assertEquals(count + 1, messages.getAdapter().getItemCount());

        // 图片：在相册选一张图，上传后作为图片消息发出；输入栏里的图片按钮（聊天气泡里也有 iv_photo）
        ((View) chat.findViewById(R.id.tv_info).getParent()).findViewById(R.id.iv_photo).performClick();
        runner.nextScreen(1000);
        // The picker intent is consumed, and pickedPhoto supplies the chosen image; the upload and
        // send then get 2000 to finish.
        runner.pickedPhoto();
        runner.run(2000);
        ChatHistory top = (ChatHistory) ((BaseRecyclerViewAdapter<?>) messages.getAdapter()).getData().get(0);
        // The newest item must be an image message, and its row shows the photo view.
        assertEquals("image", top.getType());
        assertEquals(View.VISIBLE, ((ItemChatRightBinding) row(messages, 0)).ivPhoto.getVisibility());

        // 清空：确认后已加载的记录都清掉
        more(runner, chat, R.id.tv_clear_record);
        // The confirm button is found by its text inside the latest dialog's decor view.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        runner.run(1500);
        assertEquals(0, messages.getAdapter().getItemCount());
        // Clearing must empty the server's history for this pair too, not only the adapter.
        assertEquals(0, data("GET", "api/v1/chat/history?user_id=4&page=1", null, me).getAsJsonArray().size());

        // The menu's home page entry opens the user page for id "4", and the report entry sends
        // mold "user" with mold_id "4".
        more(runner, chat, R.id.tv_home_page);
        assertEquals("4", runner.nextScreen(1000).getStringExtra("id"));
        more(runner, chat, R.id.tv_report_user);
        Intent report = runner.nextScreen(1000);
        assertEquals("user", report.getStringExtra("mold"));
        assertEquals("4", report.getStringExtra("mold_id"));
    }

    /** 聊天记录：服务端不可达时，上拉加载和下拉刷新都结束转圈，页码退回，已显示的记录还在 */
    @Test
    public void aFailedLoadOfTheChatEndsTheSpinnerAndKeepsThePage() throws Exception {
        AppRunner runner = new AppRunner();
        runner.loginAs("13800000001", "123456"); // 张三 ↔ 王五
        Activity chat = runner.navigate(ARouter.getInstance().build("/app/message/chatting").withString("id", "4").withString("name", "王五"));
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        // Waits for the first page before stopping the server, so there are rows that must survive
        // the failed loads.
        runner.until(() -> messages.getAdapter().getItemCount() > 0, 8000);
        int shown = messages.getAdapter().getItemCount();
        SmartRefreshLayout refresh = chat.findViewById(R.id.my_refresh);
        // Gets the same ChattingVM the chat activity uses, so its page counter can be read.
        ChattingVM vm = new ViewModelProvider((FragmentActivity) chat).get(ChattingVM.class);
        AppRunner.stopServer();
        try {
            for (Runnable pull : new Runnable[] {refresh::autoLoadMore, refresh::autoRefresh}) {
                // After each failed pull, pull must return true, the page must still be 1, and the
                // rows already shown must remain.
                assertTrue(runner.pull(refresh, pull));
                assertEquals(1, vm.getPage());
                assertEquals(shown, messages.getAdapter().getItemCount());
            }
        } finally {
            AppRunner.server();
        }
    }

    // ---------------------------------------------------------------- helpers

    /** 点输入框，在弹出的输入框里写下 text 并发送 */
    private static void send(AppRunner runner, Activity chat, String text) {
        // Clicking tv_info opens a dialog, and the text goes into its et_info field. Empty text is
        // still sent through bt_send, so the app's own empty check is what runs.
        chat.findViewById(R.id.tv_info).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_info)).setText(text);
        dialog.findViewById(R.id.bt_send).performClick();
        runner.run(1500);
    }

    /** 标题栏的「更多」，再点其中一项 */
    private static void more(AppRunner runner, Activity chat, int item) {
        ((TitleBar) chat.findViewById(R.id.title_back)).getRightView().performClick();
        // The menu item is looked up in the latest dialog, the one opened by the title bar's right
        // view; after the click the action gets 1500 to finish.
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        runner.run(1500);
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        return find(((FragmentActivity) activity).getSupportFragmentManager(), cls);
    }

    /**
     * Depth-first search: each fragment is tested before its children, so an outer match wins over
     * a nested one. It returns null when nothing matches, which the until conditions depend on.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            T child = find(f.getChildFragmentManager(), cls);
            if (child != null) return child;
        }
        return null;
    }

    private static RecyclerView.Adapter<?> list(Fragment fragment) {
        // Assumes the fragment's view has been created and contains a list with id recyclerView.
        return ((RecyclerView) fragment.requireView().findViewById(R.id.recyclerView)).getAdapter();
    }

    /** 列表排开后第 position 行的绑定 */
    private static ViewDataBinding row(RecyclerView list, int position) {
        // An exact 480 by 4000 measure and layout make the layout manager bind the rows; a row
        // that does not fit has no view at its position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(position));
    }

    /**
     * Keeps adapter order; items of any other type are left out, so the list can be shorter than
     * getItemCount().
     */
    private static List<Integer> ids(RecyclerView.Adapter<?> adapter) {
        List<Integer> ids = new ArrayList<>();
        for (Object item : ((BaseRecyclerViewAdapter<?>) adapter).getData()) {
            if (item instanceof PosterRes) ids.add(((PosterRes) item).getId());
            else if (item instanceof MyFocusRes) ids.add(((MyFocusRes) item).getId());
            else if (item instanceof ChatHistory) ids.add(((ChatHistory) item).getId());
        }
        return ids;
    }

    private static List<Integer> ids(JsonElement list) {
        List<Integer> ids = new ArrayList<>();
        // Requires an array of objects that each have an int "id", kept in array order.
        for (JsonElement e : list.getAsJsonArray()) ids.add(e.getAsJsonObject().get("id").getAsInt());
        return ids;
    }


}
