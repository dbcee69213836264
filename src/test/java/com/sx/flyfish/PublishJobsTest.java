/*
 * Robolectric tests that drive the post editor from the main screen through its picker screens,
 * then publish or save a draft and check the result through the server API and the draft list.
 * Class setup points place search at the local test server. It also fills a temporary media folder
 * with a 64×48 PNG and a short file named clip.mp4 for the pickers to show. Each sub-screen is
 * opened by a click, then started from the next recorded intent by forResult, used, and its result
 * delivered back to the editor. publish and saveDraft then assert the confirming toast and that
 * the editor closed.
 */
package com.sx.flyfish;

import static com.sx.flyfish.AppRunner.list;
import static com.sx.flyfish.AppRunner.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sx.flyfish.adapter.DraftAdapter;
import com.sx.flyfish.repos.data.dto.PosterDto;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sx.flyfish.repos.local.LocalSourceImpl;
import com.sx.flyfish.ui.release.PublishActivity;
import com.sx.flyfish.ui.release.PublishVM;
import com.sx.flyfish.ui.release.type.TypeActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 发布帖子（图片或视频、标题正文、分类标签、地点）与草稿（保存、续编、删除） */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
    /**
     * Temporary folder whose path is passed on as the flyfish.media.dir property.
     */
    private static File mediaDir;

    @BeforeClass
    public static void startServer() throws Exception {
        AppRunner.server();
        // Points place search at the test server's v5/place/text path through a system property.
        System.setProperty("flyfish.amap.url", AppRunner.server().baseUrl() + "v5/place/text");
        mediaDir = Files.createTempDirectory("flyfish-media").toFile();
        System.setProperty("flyfish.media.dir", mediaDir.getPath());
        // These 64 by 48 pixels reappear as the width and height of the published picture post.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", new File(mediaDir, "sea.png"));
        Files.write(new File(mediaDir, "clip.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
    }

    /** 用短信验证码注册一个新用户并像登录成功后那样保存凭证，返回凭证 */
    private static String newUser(String phone) throws Exception {
        LocalSourceImpl.INSTANCE.saveToken(AppRunner.register(phone, null));
        return AppRunner.token();
    }

    /**
     * Depth-first, pre-order search: it returns root itself when root matches, otherwise the first
     * matching descendant, or null when none exists.
     */
    private static <T extends View> T first(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 应用打开的下一个界面；宿主的权限请求界面（权限已允许）不算 */
    private static Intent next(AppRunner runner) {
        // Permission-controller intents are skipped. Null comes back once no further screen opens
        // within the wait, which the video test uses to show that nothing opened.
        Intent next = runner.nextScreen(1000);
        while (next != null && "org.robolectric.permissioncontroller".equals(next.getPackage())) next = runner.nextScreen(1000);
        return next;
    }

    /** 最近一次 Toast 的文字（blankj 的 ToastUtils 用自己的视图显示文字） */
    private static String toast() {
        // Robolectric records the text of plain text toasts; when it records none, the first
        // TextView in the toast's own view holds the text.
        if (ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) first(ShadowToast.getLatestToast().getView(), TextView.class)).getText().toString();
    }

    private static View dialog() {
        // Decor view of the latest dialog, so helpers can find its buttons by their text.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** 发布页打开一个界面，在那里操作后把它的结果交回发布页 */
    private interface Screen {
        void use(Activity screen) throws Exception;
    }

    /**
     * Call this right after the click that launches the screen, because it takes the next recorded
     * intent. The screen must finish itself; its result code and data are then delivered to from
     * as Android would, and the short run lets the editor apply them.
     */
    private static void forResult(AppRunner runner, Activity from, Screen screen) throws Exception {
        Intent intent = next(runner);
        Activity opened = runner.start(intent);
        screen.use(opened);
        assertTrue(opened.isFinishing());
        shadowOf(from).receiveResult(intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        runner.run(100);
    }

    /** Main 的发布按钮打开发布页 */
    private static PublishActivity openPublish(AppRunner runner, Activity main) throws Exception {
        // 用户已允许读写存储
        ShadowEnvironment.addExternalDir("sdcard");
        // Permissions are granted before the publish button is pressed, so a permission request
        // screen, if one opens, needs no answer and next skips it.
        shadowOf(runner.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        main.findViewById(R.id.image_release).performClick();
        PublishActivity publish = (PublishActivity) runner.start(next(runner));
        runner.run(500);
        return publish;
    }

    private static Activity main(AppRunner runner) throws Exception {
        return runner.navigate(ARouter.getInstance().build("/app/MainActivity"));
    }

    /**
     * Returns null while that position has no bound view holder, which the until loops use as a
     * readiness check.
     */
    private static RecyclerView.ViewHolder item(Activity screen, int recyclerId, int position) {
        return ((RecyclerView) screen.findViewById(recyclerId)).findViewHolderForAdapterPosition(position);
    }

    /** 点添加，选类型（“图片”或“视频”），在选择页选中第一个文件并确定，等上传完成 */
    private static void pickMedia(AppRunner runner, PublishActivity publish, String kind) throws Exception {
        RecyclerView photos = publish.findViewById(R.id.rvc_photos);
        // The add cell is the grid's last item, so clicking it brings up the dialog that asks for
        // the media type.
        photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView.performClick();
        runner.run(100);
        withText(dialog(), kind).performClick();
        forResult(runner, publish, picker -> {
            ListView list = first(picker.getWindow().getDecorView(), ListView.class);
            // The first entry in the picker's list is chosen.
            list.performItemClick(list.getChildAt(0), 0, 0);
            withText(picker.getWindow().getDecorView(), "确定").performClick();
        });
        // 上传时显示加载框，传完关掉
        assertTrue(runner.until(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
    }

    /** 图片、标题、分类（第一个）与地点（“花园”的第一个结果） */
    private static void fillIn(AppRunner runner, PublishActivity publish, String title) throws Exception {
        pickMedia(runner, publish, "图片");
        ((EditText) publish.findViewById(R.id.ed_title)).setText(title);
        ((EditText) publish.findViewById(R.id.ed_content)).setText("天刚亮就到了海边");
        publish.findViewById(R.id.tv_type).performClick();
        forResult(runner, publish, type -> {
            // Categories load asynchronously, so the first tag is clicked only once the flow
            // layout has children; later assertions expect it to be 风景, with id 11.
            assertTrue(runner.until(() -> ((ViewGroup) type.findViewById(R.id.id_flowlayout)).getChildCount() > 0, 5000));
            ((ViewGroup) type.findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
            type.findViewById(R.id.tv_next).performClick();
        });
        publish.findViewById(R.id.sb_location).performClick();
        forResult(runner, publish, place -> {
            ((EditText) place.findViewById(R.id.act_search_layout)).setText("花园");
            place.findViewById(R.id.tv_search).performClick();
            // Results arrive after the search request, so position 1 is polled for before it is
            // clicked.
            assertTrue(runner.until(() -> item(place, R.id.rvc_location, 1) != null, 5000));
            // 第一行是“不显示位置”
            item(place, R.id.rvc_location, 1).itemView.performClick();
            runner.run(100);
        });
    }

    /** 自定义标签 */
    private static void addTag(AppRunner runner, PublishActivity publish, String tag) {
        publish.findViewById(R.id.tv_label).performClick();
        runner.run(100);
        // The tag dialog's first EditText takes the custom tag.
        first(dialog(), EditText.class).setText(tag);
        withText(dialog(), "确定").performClick();
    }

    private static void publish(AppRunner runner, PublishActivity publish) {
        publish.findViewById(R.id.tv_positive).performClick();
        // The wait covers the publish request before the toast and the closing are checked.
        runner.run(1500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }

    private static void saveDraft(AppRunner runner, PublishActivity publish) {
        // Saving a draft asks for confirmation in a dialog first.
        publish.findViewById(R.id.tv_draft).performClick();
        runner.run(100);
        withText(dialog(), "确定").performClick();
        runner.run(100);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }

    /** Mine → 发布 → 帖子里的第一格“草稿”打开草稿箱 */
    private static Activity openDrafts(AppRunner runner, Activity main) throws Exception {
        main.findViewById(R.id.navigation_mine).performClick();
        // The mine tab loads its content asynchronously, so the 草稿 label is polled for before it
        // is used.
        assertTrue(runner.until(() -> withText(main.getWindow().getDecorView(), "草稿") != null, 5000));
        runner.run(500);
        // The loop below climbs from the label to the direct child of the RecyclerView, so the
        // click lands on the list item and not on the label.
        View tile = withText(main.getWindow().getDecorView(), "草稿");
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        tile.performClick();
        return runner.start(next(runner));
    }

    /** 草稿箱的最后一行（新存的草稿排在最后；本机可能还有之前的草稿），它的标题是 title */
    private static View draftRow(AppRunner runner, Activity drafts, String title) {
        RecyclerView list = drafts.findViewById(R.id.recyclerView);
        int last = list.getAdapter().getItemCount() - 1;
        // Scrolling first binds a view holder for the last row before it is looked up.
        list.scrollToPosition(last);
        runner.run(100);
        View row = list.findViewHolderForAdapterPosition(last).itemView;
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        return row;
    }

    /** 草稿箱列出的标题 */
    private static List<String> draftTitles(Activity drafts) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter's data rather than its views, so rows scrolled off screen count too.
        for (PosterDto draft : ((DraftAdapter) ((RecyclerView) drafts.findViewById(R.id.recyclerView)).getAdapter()).getData()) {
            titles.add(draft.getTitle());
        }
        return titles;
    }

    /** 我的已发布帖子里最新的一条的详情 */
    private static JsonObject myNewestPost(String token) throws Exception {
        // Takes the first entry of page 1 of released posts as the newest, then fetches its full
        // detail by id.
        JsonArray mine = list("api/v1/my/post?page=1&type=release&state=1", token);
        return AppRunner.call("GET", "api/v1/post/" + mine.get(0).getAsJsonObject().get("id").getAsString(), null, token);
    }

    private static boolean listed(JsonArray posts, JsonObject post) {
        // Compares ids as Gson JSON elements.
        for (JsonElement p : posts) if (p.getAsJsonObject().get("id").equals(post.get("id"))) return true;
        return false;
    }

    @Test
    public void publishAPictureWithCategoryTagAndPlace() throws Exception {
        AppRunner runner = new AppRunner();
        String token = newUser("13900000701");
        PublishActivity publish = openPublish(runner, main(runner));
        fillIn(runner, publish, "海边的早晨");
        addTag(runner, publish, "日出");
        publish(runner, publish);

        // The stored post should carry the typed tag, the first category's label 风景, the first 花园
        // result 后海花园, and the 64 by 48 size of sea.png.
        JsonObject post = myNewestPost(token);
        assertEquals("海边的早晨", post.get("title").getAsString());
        assertEquals("image", post.get("type").getAsString());
        assertEquals(1, post.getAsJsonArray("images").size());
        assertTrue(post.getAsJsonArray("images").get(0).getAsString().contains("/storage/public/"));
        assertEquals("风景", post.get("label").getAsString());
        assertEquals("日出", post.getAsJsonArray("tag").get(0).getAsString());
        assertEquals("后海花园", post.get("place").getAsString());
        assertEquals("64,48", post.get("width") + "," + post.get("height"));
        // 出现在分类的帖子流里
        assertTrue(listed(list("api/v1/post?page=1&category=11", token), post));
    }

    @Test
    public void aVideoPostHoldsOneVideoAndNoPictures() throws Exception {
        AppRunner runner = new AppRunner();
        String token = newUser("13900000702");
        PublishActivity publish = openPublish(runner, main(runner));
        pickMedia(runner, publish, "图片");
        // 已有图片时不能再选视频
        item(publish, R.id.rvc_photos, 1).itemView.performClick();
        runner.run(100);
        // With one picture in the grid, position 1 clicked above is the add cell, and choosing 视频
        // there is refused with a toast.
        withText(dialog(), "视频").performClick();
        assertEquals("请选择相同类型!", toast());
        // No picker screen opens after the refusal.
        assertNull(next(runner));
        // 删掉图片后可以选视频，只选一个，之后没有添加格
        item(publish, R.id.rvc_photos, 0).itemView.findViewById(R.id.llDelete).performClick();
        runner.run(100);
        // 删掉的图片不再发布：没有图片时服务端不收
        ((EditText) publish.findViewById(R.id.ed_title)).setText("一段海浪");
        publish.findViewById(R.id.tv_positive).performClick();
        runner.run(1500);
        assertEquals("请上传图片", toast());
        // Nothing was published: the released list is still empty.
        assertEquals(0, list("api/v1/my/post?page=1&type=release&state=1", token).size());
        pickMedia(runner, publish, "视频");
        // A count of 1 means the grid holds only the video and no add cell.
        assertEquals(1, ((RecyclerView) publish.findViewById(R.id.rvc_photos)).getAdapter().getItemCount());
        publish(runner, publish);

        JsonObject post = myNewestPost(token);
        assertEquals("一段海浪", post.get("title").getAsString());
        assertEquals("video", post.get("type").getAsString());
        assertEquals(0, post.getAsJsonArray("images").size());
        assertTrue(post.getAsJsonArray("video").get(0).getAsString().contains("/storage/videos/"));
        // A video post reports zero width and height.
        assertEquals("0,0", post.get("width") + "," + post.get("height"));
    }

    @Test
    public void thePickersHandBackOnlyWhatTheUserChose() throws Exception {
        AppRunner runner = new AppRunner();
        String token = newUser("13900000706");
        PublishActivity publish = openPublish(runner, main(runner));
        // 选了分类又取消，按下一步：没有分类
        publish.findViewById(R.id.tv_type).performClick();
        forResult(runner, publish, type -> {
            ViewGroup tags = type.findViewById(R.id.id_flowlayout);
            assertTrue(runner.until(() -> tags.getChildCount() > 0, 5000));
            // Tapping the same tag twice selects it and then deselects it.
            tags.getChildAt(0).performClick();
            tags.getChildAt(0).performClick();
            type.findViewById(R.id.tv_next).performClick();
        });
        // With nothing chosen, the row keeps its placeholder text.
        assertEquals("#添加分类", ((TextView) publish.findViewById(R.id.tv_type)).getText().toString());
        fillIn(runner, publish, "退回不丢");
        // 再打开相册、分类页（返回键与左上角）、地点页，都不选就返回：原来选的都还在
        RecyclerView photos = publish.findViewById(R.id.rvc_photos);
        photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView.performClick();
        runner.run(100);
        withText(dialog(), "图片").performClick();
        // Back on the picker still finishes it, and forResult delivers its empty result, which
        // must not clear the picture chosen earlier.
        forResult(runner, publish, Activity::onBackPressed);
        for (int i = 0; i < 2; i++) {
            // The first pass leaves the category page with the back key, the second with the title
            // bar's left button.
            boolean titleBar = i == 1;
            publish.findViewById(R.id.tv_type).performClick();
            forResult(runner, publish, type -> {
                assertTrue(runner.until(() -> ((ViewGroup) type.findViewById(R.id.id_flowlayout)).getChildCount() > 0, 5000));
                if (titleBar) ((TypeActivity) type).getTitleBar().getLeftView().performClick(); else type.onBackPressed();
            });
        }
        // After the cancelled category pages, the earlier choice 风景 is still shown.
        assertEquals("#风景#", ((TextView) publish.findViewById(R.id.tv_type)).getText().toString());
        publish.findViewById(R.id.sb_location).performClick();
        forResult(runner, publish, place -> place.findViewById(R.id.iv_back).performClick());
        publish(runner, publish);

        JsonObject post = myNewestPost(token);
        assertEquals(1, post.getAsJsonArray("images").size());
        assertEquals("11", post.get("category_ids").getAsString());
        assertEquals("后海花园", post.get("place").getAsString());
    }

    @Test
    public void aNewPlaceSearchAfterLoadingMoreStartsAFreshList() throws Exception {
        AppRunner runner = new AppRunner();
        newUser("13900000707");
        PublishActivity publish = openPublish(runner, main(runner));
        // 新的关键词先用键盘上的搜索，再用搜索按钮
        for (boolean keyboard : new boolean[] {true, false}) {
            publish.findViewById(R.id.sb_location).performClick();
            Activity place = runner.start(next(runner));
            // The place screen's view model exposes the page counter and the latest page of
            // results.
            PublishVM places = new ViewModelProvider((ComponentActivity) place).get(PublishVM.class);
            RecyclerView list = place.findViewById(R.id.rvc_location);
            EditText box = place.findViewById(R.id.act_search_layout);
            box.setText("花园");
            place.findViewById(R.id.tv_search).performClick();
            // 不显示位置与五个花园
            assertTrue(runner.until(() -> list.getAdapter().getItemCount() == 6, 5000));
            ((SmartRefreshLayout) place.findViewById(R.id.my_refresh)).autoLoadMore();
            // Loading more moves to page 2, which holds no further results.
            assertTrue(runner.until(() -> places.getPage() == 2 && places.getMAbmitusRes().getValue().isEmpty(), 5000));
            box.setText("后海");
            // Either way of starting the new search must drop the loaded pages and show only the
            // new results.
            if (keyboard) box.onEditorAction(EditorInfo.IME_ACTION_SEARCH); else place.findViewById(R.id.tv_search).performClick();
            // 不显示位置与后海花园
            assertTrue(runner.until(() -> list.getAdapter().getItemCount() == 2, 5000));
            // The back button returns to the editor for the next pass.
            place.findViewById(R.id.iv_back).performClick();
        }
    }

    @Test
    public void saveADraftAndResumeIt() throws Exception {
        AppRunner runner = new AppRunner();
        newUser("13900000703");
        Activity main = main(runner);
        PublishActivity publish = openPublish(runner, main);
        fillIn(runner, publish, "草稿里的海");
        saveDraft(runner, publish);

        Activity drafts = openDrafts(runner, main);
        // Tapping the draft row opens the editor again, started from the next recorded intent.
        draftRow(runner, drafts, "草稿里的海").performClick();
        PublishActivity resumed = (PublishActivity) runner.start(next(runner));
        View screen = resumed.getWindow().getDecorView();
        assertEquals("草稿里的海", ((EditText) resumed.findViewById(R.id.ed_title)).getText().toString());
        // 一张图片加添加格
        assertEquals(2, ((RecyclerView) resumed.findViewById(R.id.rvc_photos)).getAdapter().getItemCount());
        // The category row shows 风景 restored from the draft.
        assertEquals("#风景", ((TextView) resumed.findViewById(R.id.tv_type)).getText().toString());
        assertNotNull(withText(screen, "后海花园"));
    }

    @Test
    public void aResumedDraftIsPublishedAndLeavesTheDrafts() throws Exception {
        AppRunner runner = new AppRunner();
        String token = newUser("13900000704");
        Activity main = main(runner);
        PublishActivity publish = openPublish(runner, main);
        fillIn(runner, publish, "草稿发出去");
        addTag(runner, publish, "晨光");
        saveDraft(runner, publish);
        Activity drafts = openDrafts(runner, main);
        draftRow(runner, drafts, "草稿发出去").performClick();
        // The resumed editor publishes the same way a new one does.
        publish(runner, (PublishActivity) runner.start(next(runner)));

        JsonObject post = myNewestPost(token);
        assertEquals("草稿发出去", post.get("title").getAsString());
        assertEquals(1, post.getAsJsonArray("images").size());
        assertEquals("11", post.get("category_ids").getAsString());
        assertEquals("后海花园", post.get("place").getAsString());
        // Only the typed tag is stored, as a one-element JSON array.
        assertEquals("[\"晨光\"]", post.getAsJsonArray("tag").toString());
        // A draft list freshly opened by route no longer shows the published draft.
        assertFalse(draftTitles(runner.navigate(ARouter.getInstance().build("/app/draft"))).contains("草稿发出去"));
    }

    @Test
    public void deletingADraft() throws Exception {
        AppRunner runner = new AppRunner();
        newUser("13900000705");
        Activity main = main(runner);
        PublishActivity publish = openPublish(runner, main);
        fillIn(runner, publish, "不要了");
        saveDraft(runner, publish);
        Activity drafts = openDrafts(runner, main);
        // The row's delete icon asks for confirmation in a dialog.
        draftRow(runner, drafts, "不要了").findViewById(R.id.iv_delete).performClick();
        runner.run(100);
        withText(dialog(), "确定").performClick();
        runner.run(100);
        // The open list drops the row, and a freshly opened list does not show it either.
        assertFalse(draftTitles(drafts).contains("不要了"));
        assertFalse(draftTitles(runner.navigate(ARouter.getInstance().build("/app/draft"))).contains("不要了"));
    }
}
