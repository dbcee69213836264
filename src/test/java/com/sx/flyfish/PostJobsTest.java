/*
 * Exercises the post detail screens end to end under Robolectric: the app talks to the backend
 * started by AppRunner.server(), and the tests check the result both in views and by calling the
 * backend directly through data. Each test makes fresh accounts with account, creates posts and
 * comments through the API, sets the viewer with use, and opens the detail by ARouter route
 * through open or start. Because replies arrive asynchronously, waits go through until, which runs
 * the app until a condition holds. Controllers built in start are kept in opened so leavePosts can
 * stop them after each test; a few tests stop the server and restart it in finally.
 */
package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.AliPlayer;
import com.app.player.api.PlayerControl;
import com.app.player.enums.PlayMode;
import com.app.player.enums.PlayStatus;
import com.app.player.listener.IPlayListener;
import com.app.player.widget.PlayView;
import com.evterio.mvvmlibs.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sx.flyfish.manage.RecordTimeWorker;
import com.sx.flyfish.repos.local.LocalSourceImpl;
import com.sx.flyfish.ui.message.chatting.ChattingActivity;
import com.sx.flyfish.ui.message.report.ReportVM;
import com.sx.flyfish.ui.posdetails.DetailVM;
import com.sx.flyfish.ui.posdetails.PosterDestailActivity;
import com.sx.flyfish.ui.posdetails.PosterDestailVideoActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 帖子：详情、浏览时长、评论与回复、分享菜单、举报。每个帖子由 Home 列表所用的路由打开。 */
@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {
    /**
     * Shared by all tests in the class so each account gets its own phone number: account()
     * appends the counter padded to seven digits to 1396, so the third call yields 13960000003.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();
    /**
     * JUnit builds a new instance per test, so each test gets its own runner.
     */
    private final AppRunner runner = new AppRunner();
    /**
     * Every controller built by start() is added here, so leavePosts can reach activities the
     * tests never closed.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // Started once for the class; tests that stop it call it again in finally so later tests
        // still find it.
        AppRunner.server();
    }

    /** 测试结束时离开还开着的帖子：之后才到的重新加载结果不再交给界面，不留给下一个测试 */
    @After
    public void leavePosts() {
        // Activities a test already destroyed, as the time-spent tests do, are skipped; the rest
        // are only paused and stopped, not destroyed.
        for (ActivityController<? extends Activity> c : opened) if (!c.get().isDestroyed()) c.pause().stop();
    }

    // ------------------------------------------------------------------ 帖子详情

    @Test
    public void likeFavouriteAndFollowOnAPostAreCountedOnTheServer() throws Exception {
        // Fresh author and viewer accounts mean every count starts at zero, so a label of "1" is
        // exactly this viewer's action.
        Account author = account("作者甲"), viewer = account("看客乙");
        int post = post(author, "image");
        use(viewer);
        Activity detail = open(imagePost(post)).get();
        // The title bar carries the author's name, not the post title.
        assertEquals("作者甲", ((PosterDestailActivity) detail).getTitleBar().getTitle().toString());
        // Captured before any click; getCurrent returns the drawable for the button's present
        // state, so a different object afterwards shows the state changed.
        Drawable unliked = icon(detail, R.id.btn_like), unchosen = icon(detail, R.id.btn_collection);

        detail.findViewById(R.id.btn_like).performClick();
        // Waits until the server's reply shows up as the count text, which proves the round trip
        // finished.
        until(() -> text(detail, R.id.btn_like).equals("1"));
        detail.findViewById(R.id.btn_collection).performClick();
        until(() -> text(detail, R.id.btn_collection).equals("1"));
        assertNotSame(unliked, icon(detail, R.id.btn_like)); // 点过赞、收藏过的按钮换了图样
        assertNotSame(unchosen, icon(detail, R.id.btn_collection));
        detail.findViewById(R.id.tv_focus).performClick();
        until(() -> text(detail, R.id.tv_focus).equals("已关注"));

        // Read as the viewer, because is_like, is_favoriter and is_follower are per requesting
        // user.
        JsonObject seen = data("GET", "api/v1/post/" + post, null, viewer.auth).getAsJsonObject();
        assertTrue(seen.get("is_like").getAsBoolean());
        assertEquals(1, seen.get("like_count").getAsInt());
        assertTrue(seen.get("is_favoriter").getAsBoolean());
        assertEquals(1, seen.get("favoriter_count").getAsInt());
        assertTrue(seen.getAsJsonObject("user").get("is_follower").getAsBoolean());
    }

    @Test
    public void aVideoPostPlaysAndPausesThroughThePlayer() throws Exception {
        Account author = account("视频作者"), viewer = account("视频看客");
        int post = post(author, "video");
        use(viewer);
        Activity detail = open(videoPost(post)).get();
        // The callback is set after the detail has opened, so only statuses caused by the two
        // clicks below are recorded.
        AliPlayer player = ((PlayView) detail.findViewById(R.id.PlayView)).getPlayer(detail);
        List<PlayStatus> states = new ArrayList<>();
        // One-element array so the anonymous listener can store the latest progress value.
        long[] position = {0};
        PlayerControl.setCallBack(player, new Listener() {
            @Override public void onPlayStatus(PlayStatus s) { states.add(s); }
            @Override public void onLoadingProgress(long p) { position[0] = p; }
        });

        detail.findViewById(R.id.ivPlayCenter).performClick();
        runner.run(1200);
        assertEquals(View.GONE, detail.findViewById(R.id.ivPlayCenter).getVisibility());
        // After 1200 ms of run time, progress of at least 1000 shows playback actually moved
        // forward.
        assertTrue(position[0] >= 1000);
        detail.findViewById(R.id.PlayView).performClick();
        runner.run(600);
        // Exactly one start and one pause, in that order; any extra status reported would fail
        // this.
        assertEquals(List.of(PlayStatus.STARTED, PlayStatus.PAUSED), states);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivPlayCenter).getVisibility());
    }

    @Test
    public void myPostUnderReviewOpensFromMyPostsThroughMyPostDetails() throws Exception {
        Account author = account("待审作者");
        int post = post(author, "image");
        // Sets the post's review status to 0 on the server; the "type" extra below passes the same
        // status the way the my-posts list does.
        AppRunner.server().reviewPost(post, 0, "");
        use(author);
        // “我的发布”传入的 type 是帖子状态：0 审核中
        Activity detail = open(ARouter.getInstance().build("/app/PosterDestailActivity")
                .withString("id", String.valueOf(post)).withString("comment", "").withString("type", "0")).get();
        // Even while under review, the post opened through this route shows its title.
        assertEquals("帖子标题", text(detail, R.id.tv_title));
    }

    // ------------------------------------------------------------------ 浏览时长

    @Test
    public void leavingAVideoPostSendsTheTimeSpentThroughTheWorker() throws Exception {
        Account author = account("时长作者"), viewer = account("时长看客");
        int post = post(author, "video");
        use(viewer);
        ActivityController<? extends Activity> detail = open(videoPost(post));
        runner.run(3000);
        // Uses the activity's own start time and the Robolectric clock with integer division, so
        // 3400 ms gives 3; the server must later hold the same whole seconds.
        long spent = (SystemClock.elapsedRealtime() - ((PosterDestailVideoActivity) detail.get()).getStartTime()) / 1000;
        // Leaving the post hands the time to the worker, so WorkManager must be initialised before
        // destroy.
        workManager();
        // The full lifecycle down to destroyed is what triggers the send.
        detail.pause().stop().destroy();
        assertTrue(spent >= 3);
        // The viewer is new and visits once, so the server's total equals this single visit.
        assertEquals(spent, browsedSeconds(viewer, post));
    }

    @Test
    public void leavingAnImagePostSendsTheTimeSpentToo() throws Exception {
        Account author = account("图片时长作者"), viewer = account("图片时长看客");
        int post = post(author, "image");
        use(viewer);
        ActivityController<? extends Activity> detail = open(imagePost(post));
        runner.run(5000);
        long spent = (SystemClock.elapsedRealtime() - ((PosterDestailActivity) detail.get()).getStartTime()) / 1000;
        workManager();
        detail.pause().stop().destroy();
        // Five seconds of run time must give at least 5 whole seconds, the lower bound the
        // equality check below builds on.
        assertTrue(spent >= 5);
        assertEquals(spent, browsedSeconds(viewer, post));
    }

    @Test
    public void theTimeSpentIsKeptForALaterTryWhileTheServerIsUnreachable() throws Exception {
        Account author = account("离线时长作者"), viewer = account("离线时长看客");
        int post = post(author, "video");
        // Initialised before opening so the set of existing work can be captured before the leave.
        workManager();
        use(viewer);
        ActivityController<? extends Activity> detail = open(videoPost(post));
        WorkManager work = WorkManager.getInstance(runner.app);
        String tag = RecordTimeWorker.class.getName();
        // IDs of work already under the worker's tag, so the one added by this leave can be told
        // apart.
        List<UUID> before = new ArrayList<>();
        for (WorkInfo w : work.getWorkInfosByTag(tag).get()) before.add(w.getId());
        // Stopped before leaving, so the worker's upload has nowhere to go.
        AppRunner.stopServer();
        try {
            detail.pause().stop().destroy();
            WorkInfo[] sent = {null};
            until(() -> {
                try {
                    for (WorkInfo w : work.getWorkInfosByTag(tag).get()) if (!before.contains(w.getId())) sent[0] = w;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                // Stops waiting once the new work has finished, or has run at least once and is
                // back in ENQUEUED, meaning it is waiting to retry.
                return sent[0] != null && (sent[0].getState().isFinished() || sent[0].getRunAttemptCount() > 0
                        && sent[0].getState() == WorkInfo.State.ENQUEUED);
            });
            // 没送到后端：不算完成，留在 WorkManager 里等下次重试
            assertEquals(WorkInfo.State.ENQUEUED, sent[0].getState());
        } finally {
            // Cancels the pending retries and restarts the server whether or not the assertion
            // passed, so later tests start from a working backend.
            work.cancelAllWorkByTag(tag);
            AppRunner.server();
        }
    }

    // ------------------------------------------------------------------ 评论与回复

    @Test
    public void aCommentMentioningSomeoneIFollowReachesTheServer() throws Exception {
        Account author = account("评论作者"), viewer = account("评论者"), friend = account("被提及者");
        int post = post(author, "image");
        // The viewer follows the friend through the API, so the friend shows up in the followings
        // list of the comment input.
        data("POST", "api/v1/follower/" + friend.id, null, viewer.auth);
        use(viewer);
        Activity detail = open(imagePost(post)).get();

        detail.findViewById(R.id.btn_comments).performClick();
        runner.run(300);
        Dialog input = openInput(ShadowDialog.getLatestDialog());
        RecyclerView followings = input.findViewById(R.id.focus_rvc);
        // The friend is the only followed user, so the first row is the friend; the click inserts
        // the mention that the append below follows.
        followings.getChildAt(0).performClick();
        EditText edit = input.findViewById(R.id.et_comment);
        edit.append(" 一起来看");
        input.findViewById(R.id.bt_send).performClick();
        // Polls the server as the viewer until exactly one comment exists.
        until(() -> comments(post, viewer).size() == 1);

        JsonObject comment = comments(post, viewer).get(0).getAsJsonObject();
        assertEquals("@被提及者 一起来看", comment.get("content").getAsString());
        // at_user_id ties the stored mention to the friend's account, not just to the text.
        assertEquals(friend.id, comment.get("at_user_id").getAsInt());
        assertEquals(viewer.id, comment.getAsJsonObject("user").get("id").getAsInt());
        // 评论后详情重新加载，评论列表里出现这条评论
        until(() -> ((RecyclerView) detail.findViewById(R.id.rvc_list)).getAdapter().getItemCount() == 1);
        // Confirms the list view after reloading holds just that one comment.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rvc_list)).getAdapter().getItemCount());
    }

    @Test
    public void replyingToACommentAndToAReplyReachesTheServer() throws Exception {
        Account author = account("回复作者"), commenter = account("先评论者"), viewer = account("回复者");
        int post = post(author, "image");
        // Setup through the API: the commenter's comment, then the author's reply to it, so the
        // replies list starts with one entry.
        int comment = data("POST", "api/v1/comment/" + post, "{\"content\":\"第一条评论\"}", commenter.auth)
                .getAsJsonObject().get("id").getAsInt();
        data("POST", "api/v1/replies", "{\"id\":" + comment + ",\"type\":\"comment\",\"content\":\"作者回复\"}",
                author.auth);
        use(viewer);
        PosterDestailActivity detail = (PosterDestailActivity) open(imagePost(post)).get();

        // 点评论：回复这条评论
        detail.findViewById(R.id.btn_comments).performClick();
        runner.run(300);
        RecyclerView comments = layout(ShadowDialog.getLatestDialog()).findViewById(R.id.recyclerView);
        // The only comment is the first row of the sheet; clicking it opens an input whose hint
        // names the commenter.
        comments.getChildAt(0).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertEquals("回复@先评论者：", ((EditText) input.findViewById(R.id.et_comment)).getHint().toString());
        send(input, "谢谢分享");
        // Two replies means the setup reply plus this one; also waits for the popup to close so
        // the next click opens a fresh sheet.
        until(() -> replies(comment, viewer).size() == 2 && !detail.getXPopup().isShow());
        assertFalse(detail.getXPopup().isShow());

        // 点评论下的回复：回复那条回复
        detail.findViewById(R.id.btn_comments).performClick();
        runner.run(300);
        comments = layout(ShadowDialog.getLatestDialog()).findViewById(R.id.recyclerView);
        RecyclerView replies = comments.getChildAt(0).findViewById(R.id.rvc_comments);
        // The first nested reply is the author's, so the hint must name the author.
        replies.getChildAt(0).performClick();
        input = ShadowDialog.getLatestDialog();
        assertEquals("回复@回复作者：", ((EditText) input.findViewById(R.id.et_comment)).getHint().toString());
        send(input, "同意");
        // Three replies: the setup one, the reply to the comment and the reply to the reply.
        until(() -> replies(comment, viewer).size() == 3);

        JsonArray saved = replies(comment, viewer);
        assertEquals(3, saved.size());
        // The test expects the server to list replies in posting order, so indices 1 and 2 are
        // this test's two sends.
        JsonObject toComment = saved.get(1).getAsJsonObject(), toReply = saved.get(2).getAsJsonObject();
        assertEquals("谢谢分享", toComment.get("content").getAsString());
        assertEquals("comment", toComment.get("type").getAsString());
        assertEquals(commenter.id, toComment.get("to_user_id").getAsInt());
        assertEquals("同意", toReply.get("content").getAsString());
        assertEquals("replies", toReply.get("type").getAsString());
        assertEquals(author.id, toReply.get("to_user_id").getAsInt());
        // 关掉的第一个评论弹窗不再响应点回复：没有留下第二个输入框
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.et_comment) != null);
    }

    @Test
    public void likingACommentAndAReplyInTheDetailListIsCountedOnTheServer() throws Exception {
        Account author = account("点赞作者"), viewer = account("点赞者");
        int post = post(author, "image");
        // The author's comment with one reply gives the list row a nested reply to like.
        comment(post, author, "好图", "自己顶");
        use(viewer);
        Activity detail = open(imagePost(post)).get();

        View item = ((RecyclerView) detail.findViewById(R.id.rvc_list)).getChildAt(0);
        item.findViewById(R.id.btn_commtne_like).performClick();
        // is_like is read as the viewer, so it turns true only through the click above.
        until(() -> comments(post, viewer).get(0).getAsJsonObject().get("is_like").getAsBoolean());
        runner.run(300); // 评论列表重新加载
        // Looked up again because the list reloads after the like and the old row view may now
        // show other data.
        item = ((RecyclerView) detail.findViewById(R.id.rvc_list)).getChildAt(0);
        ((RecyclerView) item.findViewById(R.id.rvc_comments)).getChildAt(0).findViewById(R.id.btn_reply_like).performClick();
        until(() -> comments(post, viewer).get(0).getAsJsonObject().getAsJsonArray("replies").get(0).getAsJsonObject()
                .get("is_like").getAsBoolean());
        // 应用收到结果并重新加载完（列表里回复的赞数为 1）
        until(() -> {
            // During a reload the row or its nested list can be empty, hence the null checks
            // before reading the count.
            View row = ((RecyclerView) detail.findViewById(R.id.rvc_list)).getChildAt(0);
            View reply = row == null ? null : ((RecyclerView) row.findViewById(R.id.rvc_comments)).getChildAt(0);
            return reply != null && ((TextView) reply.findViewById(R.id.tv_connter)).getText().toString().equals("1");
        });

        JsonObject saved = comments(post, viewer).get(0).getAsJsonObject();
        assertEquals(1, saved.get("like_count").getAsInt());
        assertEquals(1, saved.getAsJsonArray("replies").get(0).getAsJsonObject().get("like_count").getAsInt());
    }

    @Test
    public void aNewCommentAboveACommentWithRepliesShowsNoReplies() throws Exception {
        Account author = account("楼上作者"), viewer = account("楼上评论者");
        int post = post(author, "image");
        use(viewer);
        // The comment is posted with the author's token even though the viewer is already stored
        // locally, so the viewer has no comments of its own.
        comment(post, author, "老评论", "老回复");
        Activity detail = open(imagePost(post)).get();
        RecyclerView list = detail.findViewById(R.id.rvc_list);
        // Before commenting, the old comment's row shows its one reply.
        assertEquals(1, ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvc_comments)).getChildCount());
        detail.findViewById(R.id.btn_comments).performClick();
        runner.run(300);
        send(openInput(ShadowDialog.getLatestDialog()), "新评论");
        // 评论后列表重新加载：新评论在上，显示过老评论（带回复）的条目复用给了它
        until(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2
                && "新评论".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_comments)).getText().toString()));
        // The new comment is on top and its row must show zero replies, even though that view
        // earlier showed the old comment's reply.
        assertEquals(0, ((RecyclerView) list.getChildAt(0).findViewById(R.id.rvc_comments)).getChildCount());
        // The old comment moved to the second row and still shows its single reply.
        assertEquals(1, ((RecyclerView) list.getChildAt(1).findViewById(R.id.rvc_comments)).getChildCount());
    }

    @Test
    public void likingAReplyInTheCommentSheetOfAVideoPostIsCountedOnTheServer() throws Exception {
        Account author = account("视频回复作者"), viewer = account("视频点赞者");
        // The comment gets two replies so the test can like the second one and check the first
        // stays untouched.
        int post = post(author, "video"), comment = comment(post, author, "好片", "一楼", "二楼");
        use(viewer);
        PosterDestailVideoActivity detail = (PosterDestailVideoActivity) open(videoPost(post)).get();
        detail.findViewById(R.id.btn_comments).performClick();
        runner.run(300);
        RecyclerView sheet = layout(ShadowDialog.getLatestDialog()).findViewById(R.id.recyclerView);
        ((RecyclerView) sheet.getChildAt(0).findViewById(R.id.rvc_comments)).getChildAt(1).findViewById(R.id.btn_reply_like).performClick();
        // The app closes the comment popup once the like reply arrives, so that is the signal the
        // request finished.
        until(() -> !detail.getXPopup().isShow()); // 应用收到点赞结果，关掉评论弹窗重新加载
        assertEquals(1, replies(comment, viewer).get(1).getAsJsonObject().get("like_count").getAsInt());
        // The first reply stays unliked, so the like went only to the clicked reply.
        assertFalse(replies(comment, viewer).get(0).getAsJsonObject().get("is_like").getAsBoolean());
    }

    @Test
    public void theCommentSheetOpensWhenThePostsListsFailedToLoad() throws Exception {
        Account author = account("断网作者"), viewer = account("断网看客");
        int image = post(author, "image"), video = post(author, "video");
        use(viewer);
        // Stopped after accounts and posts exist, so the detail's requests fail; start is used
        // instead of open because open would wait for data that never arrives.
        AppRunner.stopServer();
        try {
            // 评论和关注列表的请求都失败了：评论弹窗是空的，输入框里没有可@的人
            for (Postcard postcard : List.of(imagePost(image), videoPost(video))) {
                Activity detail = start(postcard).get();
                detail.findViewById(R.id.btn_comments).performClick();
                runner.run(300);
                Dialog sheet = ShadowDialog.getLatestDialog();
                // With the request failed the sheet still opens, just with no comments.
                assertEquals(0, ((RecyclerView) layout(sheet).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
                // The followings strip is hidden because there is nobody to mention.
                assertEquals(View.GONE, openInput(sheet).findViewById(R.id.focus_rvc).getVisibility());
            }
        } finally {
            AppRunner.server();
        }
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        Account author = account("空评作者"), viewer = account("空评者");
        int post = post(author, "video");
        use(viewer);
        Activity detail = open(videoPost(post)).get();
        detail.findViewById(R.id.btn_comments).performClick();
        runner.run(300);
        Dialog input = openInput(ShadowDialog.getLatestDialog());
        // The viewer follows nobody, so the strip of users to mention is hidden.
        assertEquals(View.GONE, input.findViewById(R.id.focus_rvc).getVisibility()); // 没有关注的人可@
        // Sends with nothing typed; the extra run time gives a wrongly sent request time to
        // arrive.
        send(input, "");
        runner.run(500);
        // The server must have no comment from this click.
        assertEquals(0, comments(post, viewer).size());
    }

    // ------------------------------------------------------------------ 分享菜单

    @Test
    public void sharingToAWechatFriendHandsTheLinkToWechat() throws Exception {
        Account author = account("分享作者"), viewer = account("分享者");
        int post = post(author, "image"), under = post(author, "video");
        // Without this, sharing stops with the not-installed toast, as the next test shows.
        runner.installWeChat();
        use(viewer);
        // A second post is opened first and left underneath, so the test can check the share count
        // goes only to the post on top.
        Activity below = open(videoPost(under)).get(); // 先打开的帖子 A 还在下面
        Activity detail = open(imagePost(post)).get();
        Dialog share = share(detail);
        share.findViewById(R.id.layFriend).performClick();
        runner.run(300);

        // The share click hands an intent to WeChat's entry activity; its extras carry the
        // request.
        Intent wechat = shadowOf(runner.app).getNextStartedActivity();
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", wechat.getComponent().getClassName());
        Bundle req = wechat.getExtras();
        String link = data("GET", "api/v1/post/" + post, null, viewer.auth).getAsJsonObject().get("link").getAsString();
        assertEquals(link, req.getString("_wxtextobject_text"));
        // WXSceneSession means a chat with a friend rather than the moments feed.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.getInt("_wxapi_sendmessagetowx_req_scene")); // 会话（好友），不是朋友圈
        assertEquals("com.sx.flyfish", req.getString("_mmessage_appPackage"));
        // 微信回答这次分享成功：服务端和界面上的分享数都加一，只算分享出去的帖子 B
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        // The answer carries the request's transaction id, linking it to this share.
        ok.transaction = req.getString("_wxapi_basereq_transaction");
        runner.start(runner.weChatAnswer(ok));
        // The label reaching "分享 1" shows the app handled the answer; the extra run time lets the
        // count request finish.
        until(() -> "分享 1".equals(text(detail, R.id.tv_share)));
        runner.run(300);
        assertEquals(1, data("GET", "api/v1/post/" + post, null, viewer.auth).getAsJsonObject().get("share_count").getAsInt());
        // The post underneath stays at zero shares.
        assertEquals(0, data("GET", "api/v1/post/" + under, null, viewer.auth).getAsJsonObject().get("share_count").getAsInt());
    }

    @Test
    public void withoutWechatSharingStopsWithAHint() throws Exception {
        Account author = account("无微信作者"), viewer = account("无微信者");
        int post = post(author, "image");
        use(viewer);
        Activity detail = open(imagePost(post)).get();
        share(detail).findViewById(R.id.layFriendCircle).performClick();
        runner.run(300);
        assertEquals("您还未安装微信客户端!", ShadowToast.getTextOfLatestToast());
        // No activity was started, so nothing went to WeChat.
        assertNull(shadowOf(runner.app).getNextStartedActivity());
    }

    @Test
    public void myOwnPostOffersDeleteWhichRemovesItOnTheServer() throws Exception {
        Account author = account("删帖作者");
        int post = post(author, "video");
        use(author);
        Activity detail = open(videoPost(post)).get();
        Dialog share = share(detail);
        // On the user's own post the private message entry is hidden.
        assertEquals(View.GONE, share.findViewById(R.id.private_letter).getVisibility());
        // On the user's own post this entry is delete; the click opens a confirm dialog, found by
        // its "确定" text.
        share.findViewById(R.id.tv_to_detail).performClick();
        runner.run(300);
        withText(layout(ShadowDialog.getLatestDialog()), "确定").performClick();
        // The detail closes once the delete succeeds.
        until(detail::isFinishing);

        assertTrue(detail.isFinishing());
        // The author's released list on the server is empty afterwards.
        assertEquals(0, data("GET", "api/v1/my/post?type=release", null, author.auth).getAsJsonArray().size());
    }

    @Test
    public void anotherUsersPostOffersCopyLinkAndPrivateMessageButNoDelete() throws Exception {
        Account author = account("私信作者"), viewer = account("私信者");
        int post = post(author, "image");
        use(viewer);
        Activity detail = open(imagePost(post)).get();
        Dialog share = share(detail);
        // On someone else's post the delete entry is hidden.
        assertEquals(View.GONE, share.findViewById(R.id.tv_to_detail).getVisibility());
        share.findViewById(R.id.copy_line).performClick();
        runner.run(300);
        ClipboardManager clipboard = (ClipboardManager) runner.app.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = data("GET", "api/v1/post/" + post, null, viewer.auth).getAsJsonObject().get("link").getAsString();
        // The clipboard holds exactly the link the server gives for this post.
        assertEquals(link, clipboard.getText().toString());

        // A new share sheet is opened for the second action.
        share(detail).findViewById(R.id.private_letter).performClick();
        Intent chat = runner.nextScreen(1000);
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the author's id as a string and the author's name as extras.
        assertEquals(String.valueOf(author.id), chat.getStringExtra("id"));
        assertEquals("私信作者", chat.getStringExtra("name"));
    }

    // ------------------------------------------------------------------ 举报

    @Test
    public void reportingAPostWithAReasonAndAPictureReachesTheServer() throws Exception {
        Account author = account("被举报作者"), viewer = account("举报者");
        int post = post(author, "image");
        use(viewer);
        Activity detail = open(imagePost(post)).get();
        share(detail).findViewById(R.id.tv_to_report).performClick();
        Activity report = runner.start(runner.nextScreen(1000));

        report.findViewById(R.id.tv_report_type).performClick();
        // tv_reason2 is expected to store the type "色情涉黄", as checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reason2).performClick();
        ((EditText) report.findViewById(R.id.et_content)).setText("图片不适宜");
        pickPicture(report);
        // Count before submitting, so the wait below looks for a new entry instead of any entry.
        int before = AppRunner.server().reports().size();
        report.findViewById(R.id.tv_add).performClick();
        // Waits until the report is stored, the screen is finishing and a toast has shown.
        until(() -> AppRunner.server().reports().size() > before && report.isFinishing() && ShadowToast.getTextOfLatestToast() != null);

        JsonObject saved = lastReport();
        assertEquals("post", saved.get("mold").getAsString());
        assertEquals(post, saved.get("mold_id").getAsInt());
        assertEquals("色情涉黄", saved.get("type").getAsString());
        assertEquals("图片不适宜", saved.get("content").getAsString());
        // One uploaded picture must be attached to the stored report.
        assertEquals(1, saved.getAsJsonArray("image").size());
        assertEquals(viewer.id, saved.get("user_id").getAsInt());
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void longPressingACommentReportsThatComment() throws Exception {
        Account author = account("评论被举报作者"), commenter = account("不当评论者"), viewer = account("评论举报者");
        int post = post(author, "image");
        int comment = data("POST", "api/v1/comment/" + post, "{\"content\":\"不当言论\"}", commenter.auth)
                .getAsJsonObject().get("id").getAsInt();
        use(viewer);
        Activity detail = open(imagePost(post)).get();
        // The first list row is the only comment, the one the commenter posted.
        JsonObject saved = reportByLongPress(((RecyclerView) detail.findViewById(R.id.rvc_list)).getChildAt(0));
        assertEquals("comment", saved.get("mold").getAsString());
        assertEquals(comment, saved.get("mold_id").getAsInt());
        assertEquals("不当言论", saved.get("type").getAsString());
    }

    @Test
    public void longPressingAReplyReportsThatReply() throws Exception {
        Account author = account("回复被举报作者"), viewer = account("回复举报者");
        int post = post(author, "image"), comment = comment(post, author, "正常评论", "不当回复");
        // Reply id read from the server before switching user, so the report can be matched to it.
        int reply = replies(comment, viewer).get(0).getAsJsonObject().get("id").getAsInt();
        use(viewer);
        Activity detail = open(imagePost(post)).get();
        RecyclerView replies = ((RecyclerView) detail.findViewById(R.id.rvc_list)).getChildAt(0).findViewById(R.id.rvc_comments);
        JsonObject saved = reportByLongPress(replies.getChildAt(0));
        assertEquals("replies", saved.get("mold").getAsString());
        assertEquals(reply, saved.get("mold_id").getAsInt());
    }

    @Test
    public void aReportWithoutAReasonIsRefused() throws Exception {
        Account author = account("无理由作者"), viewer = account("无理由举报者");
        int post = post(author, "image");
        use(viewer);
        Activity report = runner.navigate(ARouter.getInstance().build("/app/message/report")
                .withString("mold", "post").withString("mold_id", String.valueOf(post)));
        int before = AppRunner.server().reports().size();
        report.findViewById(R.id.tv_add).performClick();
        until(() -> "请选择举报类型".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        // The server holds the same number of reports as before the click.
        assertEquals(before, AppRunner.server().reports().size());
        // The screen stays open so the user can pick a reason.
        assertFalse(report.isFinishing());
    }

    // ------------------------------------------------------------------ 帮助方法

    /** 本类自己的账号（短信验证码注册，再设昵称），互不影响其他测试的数据 */
    static final class Account {
        /**
         * Token returned by registration, sent as auth on every direct request.
         */
        String auth;
        /**
         * Server-side user id, read back after setting the name.
         */
        int id;
    }

    private static Account account(String name) throws Exception {
        // Eleven digits: 1396 plus the counter padded to seven digits.
        String phone = String.format("1396%07d", PHONES.incrementAndGet());
        Account a = new Account();
        // The value register returns is kept as the token for this account.
        a.auth = AppRunner.register(phone, null);
        data("PATCH", "api/v1/user", "{\"name\":\"" + name + "\"}", a.auth);
        a.id = data("GET", "api/v1/user", null, a.auth).getAsJsonObject().get("id").getAsInt();
        return a;
    }

    /** 发一个帖子（图片或视频），返回帖子 id */
    private static int post(Account a, String type) throws Exception {
        // "video" gets one video path; any other type gets two images with an 800 by 600 size.
        String media = type.equals("video") ? "\"video\":[\"/storage/seed/post3.mp4\"]"
                : "\"image\":[\"/storage/seed/post1_a.png\",\"/storage/seed/post1_b.png\"],\"width\":800,\"height\":600";
        // The create endpoint's data is an array whose first element is the new post's id.
        return data("POST", "api/v1/post", "{\"title\":\"帖子标题\",\"type\":\"" + type + "\",\"body\":\"正文\","
                + media + ",\"tag\":[\"标签\"]}", a.auth).getAsJsonArray().get(0).getAsInt();
    }

    /** a 在帖子下发一条评论，再逐条回复它，返回评论 id */
    private static int comment(int post, Account a, String content, String... replies) throws Exception {
        int comment = data("POST", "api/v1/comment/" + post, "{\"content\":\"" + content + "\"}", a.auth)
                .getAsJsonObject().get("id").getAsInt();
        // Each reply targets the comment with type "comment", so all of them reply to the comment,
        // not to each other.
        for (String reply : replies)
            data("POST", "api/v1/replies", "{\"id\":" + comment + ",\"type\":\"comment\",\"content\":\"" + reply + "\"}", a.auth);
        return comment;
    }

    /** 像登录成功后那样保存凭证和用户 id */
    private static void use(Account a) {
        // Token and UserID are stored as a login would, so the app acts as this account.
        LocalSourceImpl.INSTANCE.saveToken(a.auth);
        SPUtils.INSTANCE.putValue("UserID", a.id, true);
    }

    private static Postcard imagePost(int id) {
        // Both routes pass an empty "type", unlike the my-posts route, which passes the review
        // status.
        return ARouter.getInstance().build("/app/PosterDestailActivity").withString("comment", "")
                .withString("id", String.valueOf(id)).withString("type", "");
    }

    private static Postcard videoPost(int id) {
        return ARouter.getInstance().build("/app/VideoDestailActivity").withString("id", String.valueOf(id)).withString("type", "");
    }

    /** 按路由打开帖子（Home 列表的做法），等详情、评论、关注列表到了界面上 */
    private ActivityController<? extends Activity> open(Postcard postcard) throws Exception {
        ActivityController<? extends Activity> controller = start(postcard);
        Activity detail = controller.get();
        // Null on video posts, whose detail has no such list; the condition below allows for that.
        RecyclerView list = detail.findViewById(R.id.rvc_list); // 图片帖的评论列表；视频帖没有
        // Waits for four things: the title filled in, comments delivered, followings delivered,
        // and every adapter item laid out as a child.
        until(() -> !text(detail, R.id.tv_title).isEmpty() && arrived(detail, "comments", DetailVM::getComments)
                && arrived(detail, "myFocusRes", DetailVM::getMyFollowData)
                && (list == null || list.getChildCount() == list.getAdapter().getItemCount()));
        return controller;
    }

    /** 按路由打开帖子，不等它加载 */
    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> start(Postcard postcard) throws Exception {
        // The route only produces an intent here; it is read back and built by Robolectric, and
        // setup() runs it through create, start and resume.
        postcard.navigation(runner.app);
        Intent intent = runner.nextScreen(1000);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // Recorded so leavePosts can stop it after the test.
        opened.add(controller);
        return controller;
    }

    /** 详情页的观察者已把 ViewModel 取到的列表交给界面（评论按钮读这两个字段，到达前为空列表）；帖子可以没有评论 */
    private static boolean arrived(Activity detail, String field, Function<DetailVM, LiveData<?>> loaded) {
        try {
            // Reads the activity's private field by name and compares it by identity with the
            // ViewModel's current LiveData value.
            Field f = detail.getClass().getDeclaredField(field);
            f.setAccessible(true);
            Object data = loaded.apply(new ViewModelProvider((ComponentActivity) detail).get(DetailVM.class)).getValue();
            // A null value means nothing loaded yet; an empty list from the server still counts,
            // because identity is compared, not size.
            return data != null && f.get(detail) == data;
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field fails the test outright instead of waiting forever.
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 按钮文字前的图样（按它此刻的状态） */
    private static Drawable icon(Activity a, int id) {
        // Index 0 of the relative compound drawables is the start side, the icon before the text.
        return ((TextView) a.findViewById(id)).getCompoundDrawablesRelative()[0].getCurrent();
    }

    /** XPopup 弹窗的内容 */
    private static View layout(Dialog dialog) {
        // The window's decor view holds the whole popup, so findViewById works across its content.
        return dialog.getWindow().getDecorView();
    }

    /** 在评论弹窗里点“说点什么”，返回输入框弹窗 */
    private Dialog openInput(Dialog comments) {
        layout(comments).findViewById(R.id.ll_comment).performClick();
        runner.run(300);
        return ShadowDialog.getLatestDialog();
    }

    private void send(Dialog input, String content) {
        ((EditText) input.findViewById(R.id.et_comment)).append(content);
        input.findViewById(R.id.bt_send).performClick();
    }

    /** 让应用运行（主线程与网络）直到条件成立：最多 100 秒应用时间，每 50 毫秒至少睡 5 毫秒，即不少于 10 秒真实时间 */
    private void until(BooleanSupplier done) {
        // runner.until returns false when the time runs out, which fails the test here.
        assertTrue(runner.until(done, 100_000));
    }

    private static JsonArray comments(int post, Account viewer) {
        return call("GET", "api/v1/comment/" + post, viewer).getAsJsonArray();
    }

    private static JsonArray replies(int comment, Account viewer) {
        return call("GET", "api/v1/replies/" + comment, viewer).getAsJsonArray();
    }

    /**
     * Turns checked exceptions into AssertionError so it can be used inside BooleanSupplier
     * lambdas, which cannot throw them.
     */
    private static JsonElement call(String method, String path, Account a) {
        try {
            return data(method, path, null, a.auth);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Dialog share(Activity detail) {
        // The image detail keeps its share button on the right of the title bar; the video detail
        // uses ivShare.
        View button = detail instanceof PosterDestailActivity ? ((PosterDestailActivity) detail).getTitleBar().getRightView()
                : detail.findViewById(R.id.ivShare);
        button.performClick();
        runner.run(300);
        return ShadowDialog.getLatestDialog();
    }

    /** 相册选图：点“添加图片”（权限已授予），相册返回一张图片 */
    private void pickPicture(Activity report) throws Exception {
        // Grants storage and camera permissions up front, so the add-picture click does not stop
        // at a permission prompt.
        shadowOf(runner.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        RecyclerView images = report.findViewById(R.id.image_upload_view);
        // The first cell of the upload grid is the add-picture cell.
        images.getChildAt(0).performClick();
        runner.run(500);
        runner.pickedPhoto();
        ReportVM reportVM = new ViewModelProvider((ComponentActivity) report).get(ReportVM.class);
        // The image counts as uploaded once the ViewModel's upload data is set.
        until(() -> reportVM.getUploadData().getValue() != null); // 图片已上传
    }

    /** WorkManager：设备上由清单里的 androidx.startup 入口初始化；Robolectric 不创建清单里的 provider，这里替它创建 */
    private void workManager() {
        try {
            // getInstance throws IllegalStateException when WorkManager is not yet initialised;
            // only then is the provider created, so calling this twice is harmless.
            WorkManager.getInstance(runner.app);
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(InitializationProvider.class);
        }
    }

    /** 运行到 RecordTimeWorker 把时长送到后端，返回该帖子累计的浏览秒数 */
    private long browsedSeconds(Account viewer, int post) {
        long[] seconds = {0};
        until(() -> {
            // Reads the viewer's browsing records; the matching record sets the total, and waiting
            // ends once it is above zero.
            for (JsonElement b : call("GET", "api/v1/browsing", viewer).getAsJsonArray()) {
                JsonObject o = b.getAsJsonObject();
                if (o.get("post_id").getAsInt() == post) seconds[0] = o.get("time").getAsLong();
            }
            return seconds[0] > 0;
        });
        return seconds[0];
    }

    /** 长按一条评论或回复，选“举报该评论”，在举报页选第一个理由提交，返回服务端收到的这条举报 */
    private JsonObject reportByLongPress(View item) throws Exception {
        item.performLongClick();
        runner.run(300);
        // The long-press menu item is found by its text.
        withText(layout(ShadowDialog.getLatestDialog()), "举报该评论").performClick();
        Activity report = runner.start(runner.nextScreen(1000));

        report.findViewById(R.id.tv_report_type).performClick();
        // tv_reason1 is expected to store the type "不当言论", as the comment test checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_reason1).performClick();
        int before = AppRunner.server().reports().size();
        report.findViewById(R.id.tv_add).performClick();
        // Waits only for the server to store the report; the callers check its fields.
        until(() -> AppRunner.server().reports().size() > before);

        return lastReport();
    }

    private static JsonObject lastReport() {
        List<JsonObject> reports = AppRunner.server().reports();
        // The newest report is last; callers wait for the count to grow before reading it.
        return reports.get(reports.size() - 1);
    }

    /** 直接请求后端替身，返回信封里的 data（对象或数组）；服务端不接受（code 不是 200）即失败 */
    private static JsonElement data(String method, String path, String json, String auth) throws Exception {
        JsonObject body = AppRunner.envelope(method, path, json, auth);
        // The path and full body go into the failure message, so a rejected setup call shows what
        // the server said.
        if (body.get("code").getAsInt() != 200) throw new AssertionError(path + " " + body);
        return body.get("data");
    }

    /** 只关心状态和进度的播放回调 */
    private abstract static class Listener implements IPlayListener {
        @Override public void onStart(PlayMode mode) { }
        @Override public void onPlaying() { }
        @Override public void onRendering() { }
        @Override public void onSeekComplete() { }
        @Override public void onComplete() { }
        @Override public void onSnapShot(Bitmap bm, int width, int height) { }
        @Override public void onError(String msg) { }
        @Override public void onLoadingBegin() { }
        @Override public void onLoadingEnd() { }
        @Override public void onTrackReady(long duration) { }
        @Override public void onPlayStatus(PlayStatus playStatus) { }
        @Override public void onLoadingProgress(long position) { }
    }
}
