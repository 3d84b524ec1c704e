/*
 * Covers the 我的 tab: tests log in, open its rows and check each screen against the stub server's
 * "mine" data and user records. A row is opened by tapping it and launching the intent the main
 * activity recorded. Each click idles the main looper, so ButterKnife's debounce lets the next tap
 * through. Text checks walk the whole view tree and enlarge RecyclerViews so that rows off screen
 * get laid out. The application tests combine a fake camera result, an SMS code read back from the
 * server and route overrides that finally blocks restore.
 */
package com.dalvevan.sportscontest.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ServerTestBase;
import com.dalvevan.sportscontest.stub.MineRoutes;
import com.dalvevan.sportscontest.stub.StubServer;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.ui.info.AccountSecurityActivity;
import com.dalvevan.sportscontest.ui.info.AccountUnRegisterActivity;
import com.dalvevan.sportscontest.ui.info.CollectActivity;
import com.dalvevan.sportscontest.ui.info.HelpFeedbackActivity;
import com.dalvevan.sportscontest.ui.info.InfoEditActivity;
import com.dalvevan.sportscontest.ui.info.MyMessageActivity;
import com.dalvevan.sportscontest.ui.info.OrderListActivity;
import com.dalvevan.sportscontest.ui.info.SetConcealActivity;
import com.dalvevan.sportscontest.ui.info.SetHelpActivity;
import com.dalvevan.sportscontest.ui.info.SetMessageActivity;
import com.dalvevan.sportscontest.ui.info.SettingGeneralActivity;
import com.dalvevan.sportscontest.ui.info.SocialInstructorApplyActivity;
import com.dalvevan.sportscontest.ui.info.SportReporterApplyActivity;
import com.dalvevan.sportscontest.ui.main.NewsDetailActivity;
import com.dalvevan.sportscontest.ui.station.StationEquipmentRepairActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The 我的 page and the screens it opens. */
public class MineTest extends ServerTestBase {

    /**
     * Returns the shared server's live data object. Tests edit its records, such as an
     * application's status, to change what the app is served next.
     */
    private static JsonObject mine() {
        return StubServer.start().data().getAsJsonObject("mine");
    }

    /** Logs in, shows the 我的 tab and starts the screen of one of its rows. */
    private static <T extends Activity> T openRow(int row) {
        // Every call logs in afresh, so each opened row comes with its own MainActivity.
        MainActivity main = logIn();
        click(main, R.id.tab_mine);
        click(main, row);
        return launch(waitForStarted(main));
    }

    /** A tap; idling lets ButterKnife's debounce take the next tap. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Without this idle the clicks would never be re-enabled, so a second tap in the same test
        // would not go through.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under v; lists are made tall enough to lay out all their rows on the next pass. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A height of 20000 marks a list that was already enlarged, so the layout request happens
        // once per list. The new rows appear only after the next layout pass, which is why callers
        // poll through waitFor.
        if (v instanceof RecyclerView && v.getLayoutParams().height != 20000) {
            v.getLayoutParams().height = 20000;
            v.requestLayout();
        }
        // Only TextViews that are shown count, so text in hidden or GONE views never matches.
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static void waitForText(View v, String text) {
        waitFor(() -> texts(v).contains(text));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lets the app take any answers in flight for a moment (used where the app shows nothing). */
    private static JsonObject application(String type) {
        // Returns user 1's stored application of the given type (tyjz or zdy below), or null when
        // none is stored.
        for (JsonElement e : mine().getAsJsonArray("applications")) {
            JsonObject a = e.getAsJsonObject();
            if ("1".equals(a.get("uid").getAsString()) && type.equals(a.get("type").getAsString())) return a;
        }
        return null;
    }

    /** Answers the camera the click started with a photo. */
    private static void takePhoto(Activity a, int control) {
        click(a, control);
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The start is recorded in both lists. Taking it from the plain one keeps a later
        // getNextStartedActivity from returning the camera intent.
        shadowOf(a).getNextStartedActivity(); // the same start, also kept in the plain list
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A 40×30 photo filled with one opaque colour.
        photo.eraseColor(0xff3366cc);
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
    }

    /** Fills the application form as the seeded user, with the code the SMS brought. */
    private static void fillForm(Activity a) {
        ((TextView) a.findViewById(R.id.edittext_name)).setText("王小明");
        ((TextView) a.findViewById(R.id.edittext_code)).setText("370102199001011234");
        ((TextView) a.findViewById(R.id.edittext_phone)).setText("13800000000");
        StubServer.start().putSms("13800000000", null);
        click(a, R.id.textview_getverify);
        // The code exists only once the tap's SMS request has reached the server, so it is read
        // back from there.
        waitFor(() -> StubServer.start().smsCode("13800000000") != null);
        ((TextView) a.findViewById(R.id.edittext_yzm)).setText(StubServer.start().smsCode("13800000000"));
    }

    @Test
    public void minePageShowsUserSignsInOnceAndOpensEntries() {
        // user is the server's live record, so its score changes when the sign-in is stored.
        JsonObject user = StubServer.start().user("1");
        MainActivity main = logIn();
        click(main, R.id.tab_mine);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_layout).getVisibility());
        int before = user.get("score").getAsInt();
        waitFor(() -> text(main, R.id.mine_nickname).equals("测试用户")
                && text(main, R.id.mine_score).equals("积分 " + before));
        // Lets the request for the day's state finish before the sign label is checked.
        waitForRequests();
        assertEquals("签到", text(main, R.id.mine_sign));

        click(main, R.id.mine_sign);
        waitForToast("签到成功");
        // For example, a score of 120 and signPoints of 5 make the label expect 积分 125 and the
        // record hold 125.
        int after = before + mine().get("signPoints").getAsInt();
        waitFor(() -> text(main, R.id.mine_score).equals("积分 " + after));
        assertEquals(after, user.get("score").getAsInt());
        assertEquals("已签到", text(main, R.id.mine_sign));

        // Clearing earlier toasts means that only a toast from the next tap can satisfy the wait.
        ShadowToast.reset();
        click(main, R.id.mine_sign);
        waitForToast("今日已签到");
        waitForRequests();
        // A second sign-in on the same day adds no points, on the server or on screen.
        assertEquals(after, user.get("score").getAsInt());
        assertEquals("积分 " + after, text(main, R.id.mine_score));

        // the day's state comes from the server when the page opens again
        MainActivity again = logIn();
        click(again, R.id.tab_mine);
        waitFor(() -> text(again, R.id.mine_sign).equals("已签到") && text(again, R.id.mine_score).equals("积分 " + after));

        int[] rows = {R.id.mine_message, R.id.mine_order, R.id.mine_reporter, R.id.mine_instructor, R.id.mine_repair,
                R.id.mine_setting, R.id.mine_collect_article, R.id.mine_collect_station, R.id.mine_collect_post};
        Class<?>[] screens = {MyMessageActivity.class, OrderListActivity.class, SportReporterApplyActivity.class,
                SocialInstructorApplyActivity.class, StationEquipmentRepairActivity.class, SetHelpActivity.class,
                CollectActivity.class, CollectActivity.class, CollectActivity.class};
        int[] collectTypes = {R.layout.adapter_news_single_image, R.layout.adapter_collect_station,
                R.layout.adapter_collect_post};
        // rows and screens are paired by index. The last three rows all open CollectActivity and
        // are told apart by the layout id in the "type" extra: for example, i 7 expects
        // adapter_collect_station.
        for (int i = 0; i < rows.length; i++) {
            click(again, rows[i]);
            // getNextStartedActivity removes what it returns, so each pass sees only the start its
            // own tap caused.
            Intent next = shadowOf(again).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i >= 6) assertEquals(collectTypes[i - 6], next.getIntExtra("type", 0));
        }
        // another tab hides the page
        click(again, R.id.tab_index);
        assertEquals(View.GONE, again.findViewById(R.id.mine_layout).getVisibility());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SetHelpActivity set = openRow(R.id.mine_setting);
        ListView list = (ListView) set.findViewById(R.id.listview);
        shadowOf(Looper.getMainLooper()).idle();
        // 11 rows: the first 6 open the screens listed below, row 10 opens the unregister screen,
        // and rows 6 to 9 start nothing.
        assertEquals(11, list.getAdapter().getCount());
        waitForText(list, "编辑资料");
        Class<?>[] screens = {InfoEditActivity.class, AccountSecurityActivity.class, SetMessageActivity.class,
                SetConcealActivity.class, SettingGeneralActivity.class, HelpFeedbackActivity.class};
        for (int i = 0; i < 11; i++) {
            // With a null view, performItemClick still calls the list's item listener with
            // position and id i.
            list.performItemClick(null, i, i);
            Intent next = shadowOf(set).getNextStartedActivity();
            if (i < 6) {
                assertEquals(screens[i].getName(), next.getComponent().getClassName());
                launch(next);
            } else if (i == 10) {
                assertEquals(AccountUnRegisterActivity.class.getName(), next.getComponent().getClassName());
                Activity unregister = launch(next);
                View content = unregister.findViewById(android.R.id.content);
                assertTrue(texts(content).contains("注销账户须知"));
                // The joined text of everything shown must not contain 客服 anywhere.
                assertFalse(texts(content).toString().contains("客服"));
            } else {
                assertEquals(null, next);
            }
        }
        // The security screen is started directly to check its rows.
        AccountSecurityActivity security = launch(new Intent(set, AccountSecurityActivity.class));
        ListView rows = (ListView) security.findViewById(R.id.listview);
        waitFor(() -> texts(rows).containsAll(List.of("手机号", "微信", "登录密码")));
    }

    @Test
    public void messagesListCommentAndSystemMessages() {
        // a comment of 骑行小王 (circle person 102) on the user's own post 雨天跑步机训练 (id 10)
        JsonArray comments = StubServer.start().data().getAsJsonObject("circle").getAsJsonArray("comments");
        JsonObject comment = new JsonObject();
        comment.addProperty("pl_id", StubServer.newId(comments, "pl_id"));
        comment.addProperty("qz_id", "10");
        comment.addProperty("uid", "102");
        comment.addProperty("content", "跑得真快，周末一起约跑吗？");
        comment.addProperty("addtime", 1717243000L);
        // The added comment belongs to post 10 and is written by user 102.
        comments.add(comment);
        try {
            MyMessageActivity messages = openRow(R.id.mine_message);
            ViewPager pager = (ViewPager) messages.findViewById(R.id.viewpager);
            // The comment and its author must show in the first page of the pager.
            waitForText(pager, "跑得真快，周末一起约跑吗？");
            assertTrue(texts(pager).contains("骑行小王"));
            assertFalse(texts(pager).contains("装备不错")); // a comment on another user's post
            click(messages, R.id.linearlayout_station);
            // Tapping the station header moves the pager to page 1 and swaps which underline is
            // shown.
            assertEquals(1, pager.getCurrentItem());
            waitFor(() -> texts(pager).containsAll(List.of("欢迎使用体育赛事", "体育记者招募")));
            assertEquals(View.VISIBLE, messages.findViewById(R.id.view_station).getVisibility());
            assertEquals(View.INVISIBLE, messages.findViewById(R.id.view_article).getVisibility());
        } finally {
            comments.remove(comment); // the circle tests take that post as one without comments
        }
    }

    @Test
    public void collectionsListWhatTheUserCollected() {
        CollectActivity articles = openRow(R.id.mine_collect_article);
        View list = articles.findViewById(R.id.recyclerview);
        waitForText(list, "社区篮球联赛进入决赛");
        assertFalse(texts(list).contains("游泳馆暑期开放时间调整")); // collected by another user
        // Returns the first row's container in the list, whose tap must start the news detail.
        list.findViewById(R.id.linearlayout_main).performClick();
        Intent detail = shadowOf(articles).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());

        CollectActivity venues = openRow(R.id.mine_collect_station);
        View venueList = venues.findViewById(R.id.recyclerview);
        waitFor(() -> texts(venueList).containsAll(List.of("中海公园健身广场", "滨城区渤海十八路中海公园东侧")));

        // collected posts are requested but not shown, by the code's design
        CollectActivity posts = openRow(R.id.mine_collect_post);
        // Waits for the request to finish, so the empty count is not read before any answer has
        // arrived.
        waitForRequests();
        assertEquals(0, ((RecyclerView) posts.findViewById(R.id.recyclerview))
                .getAdapter().getItemCount());
    }

    @Test
    public void ordersOpenWithTwoEmptyTabs() {
        OrderListActivity orders = openRow(R.id.mine_order);
        ViewPager pager = (ViewPager) orders.findViewById(R.id.viewpager);
        // Two tabs, and tapping the second header moves the pager and swaps the underline views.
        assertEquals(2, pager.getAdapter().getCount());
        click(orders, R.id.linearlayout_complete);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.view_complete).getVisibility());
        assertEquals(View.INVISIBLE, orders.findViewById(R.id.view_on).getVisibility());
    }

    @Test
    public void sportReporterApplicationGoesFromFormToItsStatus() {
        SportReporterApplyActivity apply = openRow(R.id.mine_reporter);
        View form = apply.findViewById(R.id.linearlayout_submit);
        waitFor(() -> form.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, apply.findViewById(R.id.linearlayout_result).getVisibility());

        fillForm(apply);
        // Full.jpg is deleted from the shared storage and from the app's files, so the checks
        // below start from neither file.
        File shared = new File(Environment.getExternalStorageDirectory(), "Full.jpg");
        shared.delete();
        File own = new File(apply.getFilesDir(), "Full.jpg");
        own.delete();
        own.mkdir(); // the photo cannot be saved there: the user is told
        // This first photo cannot be saved because a directory stands where the file would go; the
        // next two photos must then show in the form.
        takePhoto(apply, R.id.linearlayout_card_head);
        waitForToast("照片保存失败，请重新拍摄");
        takePhoto(apply, R.id.linearlayout_card_head);
        takePhoto(apply, R.id.linearlayout_card_back);
        assertTrue(((ImageView) apply.findViewById(R.id.imageview_full)).getDrawable() != null);
        // The shared storage must still hold no Full.jpg after the photos are taken.
        assertFalse(shared.exists()); // the ID photos stay in the app's own files
        try { // no answer: the user is told
            // The route answers null while the request is made. finally restores the personal
            // routes for the steps below and for later tests.
            StubServer.start().route("Personal/apply_SportsReporter", r -> null);
            click(apply, R.id.textview_submit);
            waitForToast("申请提交失败");
        } finally {
            MineRoutes.register(StubServer.start());
        }
        ((TextView) apply.findViewById(R.id.edittext_yzm)).setText("000000x");
        click(apply, R.id.textview_submit);
        waitForRequests(); // a wrong SMS code is refused: nothing stored, the form stays
        assertEquals(null, application("tyjz"));
        assertEquals(View.VISIBLE, form.getVisibility());

        ((TextView) apply.findViewById(R.id.edittext_yzm)).setText(StubServer.start().smsCode("13800000000"));
        click(apply, R.id.textview_submit);
        waitForToast("申请提交成功");
        waitFor(() -> text(apply, R.id.textview_title).equals("您的信息已提交") && form.getVisibility() == View.GONE);
        JsonObject stored = application("tyjz");
        // New applications are stored with status 2. The steps below set 1 and 0 and expect the
        // approved and rejected texts.
        assertEquals(2, stored.get("status").getAsInt());
        assertEquals("370102199001011234", stored.get("shenfenzheng").getAsString());
        // Both ID photos reached the server, as their byte counts show.
        assertTrue(stored.get("img_qian_bytes").getAsInt() > 0 && stored.get("img_hou_bytes").getAsInt() > 0);
        // Neither photo file is left in the app's files after a successful submission.
        assertFalse(new File(apply.getFilesDir(), "Full.jpg").exists() || new File(apply.getFilesDir(), "damage.jpg").exists());
        waitForText(apply.findViewById(R.id.recyclerview), "全民健身运动会开幕"); // hot news

        // Editing the stored record changes what the next opening of the screen shows.
        stored.addProperty("status", 1);
        SportReporterApplyActivity approved = openRow(R.id.mine_reporter);
        waitFor(() -> text(approved, R.id.textview_content).equals("恭喜！您的申请通过了"));
        assertEquals(View.GONE, approved.findViewById(R.id.linearlayout_submit).getVisibility());
        stored.addProperty("status", 0);
        SportReporterApplyActivity rejected = openRow(R.id.mine_reporter);
        waitFor(() -> text(rejected, R.id.textview_content).equals("您的申请未能通过"));
        // The rejected status also marks imageview_3 as selected.
        assertTrue(rejected.findViewById(R.id.imageview_3).isSelected());
    }

    @Test
    public void socialInstructorApplicationIsPrefilledAndAllPhotosWork() {
        SocialInstructorApplyActivity apply = openRow(R.id.mine_instructor);
        View form = apply.findViewById(R.id.linearlayout_submit);
        // Waits until the form shows with the name and ID number already filled in.
        waitFor(() -> form.getVisibility() == View.VISIBLE && text(apply, R.id.edittext_name).equals("王小明")
                && text(apply, R.id.edittext_code).equals("370102199001011234"));

        int[] controls = {R.id.linearlayout_card_head, R.id.linearlayout_card_back,
                R.id.linearlayout_certificate_head, R.id.linearlayout_certificate_back};
        int[] images = {R.id.imageview_card_head, R.id.imageview_card_back, R.id.imageview_certificate_head,
                R.id.imageview_certificate_back};
        String[] files = {"CardHead.jpg", "CardBack.jpg", "CertificateHead.jpg", "CertificateBack.jpg"};
        // Controls, image views and file names are matched by index. Deleting each file first
        // makes the length check prove that this photo wrote it.
        for (int i = 0; i < 4; i++) {
            new java.io.File(apply.getFilesDir(), files[i]).delete();
            takePhoto(apply, controls[i]);
            assertTrue(((ImageView) apply.findViewById(images[i])).getDrawable() != null);
            assertTrue(files[i], new java.io.File(apply.getFilesDir(), files[i]).length() > 0);
        }
        fillForm(apply);
        click(apply, R.id.textview_submit);
        waitForToast("申请提交成功");
        waitFor(() -> text(apply, R.id.textview_title).equals("您的信息已提交") && form.getVisibility() == View.GONE);
        // The submitted instructor application is stored under type zdy with status 2.
        assertEquals(2, application("zdy").get("status").getAsInt());

        application("zdy").addProperty("status", 0);
        SocialInstructorApplyActivity rejected = openRow(R.id.mine_instructor);
        waitFor(() -> text(rejected, R.id.textview_content).equals("您的申请未能通过"));
        // A rejected application hides the form here as well.
        assertEquals(View.GONE, rejected.findViewById(R.id.linearlayout_submit).getVisibility());
    }
}
