/*
 * Drives the event detail, registration and group-match screens under Robolectric and checks what
 * they show or store against the JSON that event(), events() and orders() read. Screens are
 * reached the way a user would, from the 运动 tab, the 赛事 tab or the online run list, and each step
 * waits until the next screen has loaded its match before asserting. Registration and team tests
 * submit a form, wait for orders() or the match's "tream" arrays to grow, and then compare the new
 * entry field by field. Several tests log in again and reopen a screen to see state that an
 * earlier step changed, so the order of steps within a test matters.
 */
package com.dalvevan.sportscontest.sport;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.http.DownloadUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.ui.competition.page.*;
import com.dalvevan.sportscontest.widget.slidingtab.PagerSlidingTabStrip;
import com.google.gson.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Event detail, registration and payment, group match, create a team. */
public class EventDetailTest extends SportTestBase {

    /**
     * The match id is appended to this prefix, so match 1's detail web view must load RULES + "1"
     * and the group rule screen RULES + "2".
     */
    private static final String RULES = "https://api.sportsapp.example/index.php/Znzapi/sports/rule?match_id=";

    /** Days of a check-in calendar that show the green (checked in) face. */
    private static List<String> checkedDays(RecyclerView calendar) {
        List<String> out = new ArrayList<>();
        // Goes over every cell the adapter reports, including cells that are off screen, because
        // row() is used to get each cell's view.
        for (int i = 0; i < calendar.getAdapter().getItemCount(); i++) {
            View day = row(calendar, i);
            ImageView face = (ImageView) day.findViewById(R.id.iv_day);
            // Compares the resource id the drawable was built from, read through its Robolectric
            // shadow, so only green faces count; the day number comes from tv_day.
            if (shadowOf(face.getDrawable()).getCreatedFromResId() == R.mipmap.icon_green_emoji) out.add(text(day, R.id.tv_day));
        }
        return out;
    }

    /** Waits a moment for an answer that changes nothing on screen. */
    private static void settle() {
        // 1_500_000_000 ns is 1.5 s. The deadline is computed once, so the lambda compares against
        // a fixed end and does not move it.
        long end = System.nanoTime() + 1_500_000_000L;
        // waitFor polls until the condition holds, so here it is only a fixed pause that lets late
        // answers arrive before a test asserts that nothing changed.
        waitFor(() -> System.nanoTime() > end);
    }

    /** Opens 城市线上马拉松 (match 1, no test registers for it) from the 运动 tab's recommended events. */
    private static CompetitionDetailActivity openMatch1(MainActivity main) {
        RecyclerView recommended = (RecyclerView) sportPage(main, SportSportFragment.class).getView().findViewById(R.id.rlvRecommend);
        // Row 0 exists only once the recommended list has loaded, so the click waits for a
        // non-empty adapter.
        waitFor(() -> recommended.getAdapter().getItemCount() > 0);
        row(recommended, 0).performClick();
        CompetitionDetailActivity detail = launch(started(main, CompetitionDetailActivity.class));
        // A matching title shows that the detail has loaded match 1's data, not only that the
        // activity started.
        waitFor(() -> text(detail, R.id.tv_title).equals(str(event("1"), "match_name")));
        return detail;
    }

    @Test
    public void detailShowsMatchRankCalendarRulesAndOpensRegistrationAndDownloadsData() throws Exception {
        CompetitionDetailActivity detail = openMatch1(logIn());
        // State, time and distance strings are the ones shown for the seeded match 1.
        assertEquals("进行中", text(detail, R.id.tv_state));
        assertEquals("比赛时间：2026-12-01 06:00:00 - 2026-12-14 22:00:00", text(detail, R.id.tv_time));
        assertEquals("赛事里程：42公里", text(detail, R.id.tv_km));
        ListView rank = (ListView) detail.findViewById(R.id.myList);
        // The rank list holds three runners, with the logged-in 测试用户 third.
        assertEquals(3, rank.getAdapter().getCount());
        assertEquals("跑者小王", text(row(rank, 0), R.id.tv_name));
        assertEquals("30.2km", text(row(rank, 0), R.id.tv_detail));
        assertEquals("测试用户", text(row(rank, 2), R.id.tv_name));
        RecyclerView calendar = (RecyclerView) detail.findViewById(R.id.mRecyclerView);
        // The check-in calendar has 14 cells, and only days 1, 2 and 4 show the green face.
        assertEquals(14, calendar.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1", "2", "4"), checkedDays(calendar));
        assertEquals(RULES + "1", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());

        assertEquals("立即报名", text(detail, R.id.btn_apply));
        click(detail, R.id.btn_apply);
        // The apply button only starts the activity, passing the match id under "id"; this test
        // does not launch it.
        assertEquals("1", started(detail, ApplyInfoActivity.class).getStringExtra("id"));
        click(detail, R.id.tv_see_all);
        started(detail, SportLiveActivity.class);
        // Download writes match_data.txt to the root of external storage, and the success toast is
        // awaited before the file is read.
        click(detail, R.id.tv_download);
        waitForToast("下载成功");
        String file = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "match_data.txt").toPath()),
                StandardCharsets.UTF_8);
        // The file is a CSV with a header line and then one line per ranked runner, in the same
        // order as the rank list.
        assertEquals("名次,昵称,里程(km),点赞,进度\n1,跑者小王,30.2,15,100%\n2,李雷,20.0,3,80%\n3,测试用户,12.5,8,60%\n", file);
    }

    /** Answers that are no JSON, or JSON without a code, and a download that the server refuses, all end in failure. */
    @Test
    public void unreadableAnswersAndRefusedDownloadsFail() throws Exception {
        // This page answers with HTML rather than JSON, so the GET and the upload to it are both
        // expected to fail.
        String page = "https://app.example/index.php/Znzapi/Registerlogin/xieyi_html?comefrom=%E6%B3%A8%E5%86%8C";
        // Synchronized so that callback threads adding entries and the polling lambda reading the
        // size do not race.
        List<String> failed = Collections.synchronizedList(new ArrayList<>());
        // success does nothing, so each entry in failed is a failure message, and three entries
        // mean all three requests failed.
        HttpUtil.CallBack callBack = new HttpUtil.CallBack() {
            @Override
            public void success(String data) {
            }

            @Override
            public void failure(String code, String message) {
                failed.add(message);
            }
        };
        HttpUtil.httpget(page, callBack);
        // A one-byte file is enough to give httpUpload something to send.
        File upload = Files.write(new File(Environment.getExternalStorageDirectory(), "upload.txt").toPath(), new byte[]{1}).toFile();
        HttpUtil.httpUpload(page, upload, callBack);
        // The POST goes out with an empty parameter map and must also end in failure.
        HttpUtil.httpPost("https://app.example/index.php/Znzapi/Registerlogin/register_xieyi", new HashMap(), callBack);
        waitFor(() -> failed.size() == 3);

        File saved = new File(Environment.getExternalStorageDirectory(), "missing.txt");
        // Any earlier file is deleted first, so the final exists() check reflects only this
        // download.
        saved.delete();
        // Match id 999 is refused by the server, so onDownloadFailed should be called rather than
        // onDownloadSuccess.
        DownloadUtil.get().download("https://download.example/sports/match_data?match_id=999", saved.getParent(), saved.getName(),
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        failed.add("downloaded");
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        failed.add("not downloaded");
                    }
                });
        // The fourth entry is the download's result, added after the three HTTP failures.
        waitFor(() -> failed.size() == 4);
        assertEquals("not downloaded", failed.get(3));
        // A refused download must leave no file at the target path.
        assertFalse(saved.exists());
    }

    /** Opens a match that is 报名中 (e.g. 环湖半程赛, match 9) from the 赛事 tab. */
    private static CompetitionDetailActivity openSigningUp(MainActivity main, String id) {
        // match_status "1" is the 报名中 page, which is page 1 of the competition list.
        List<JsonObject> open = events(e -> str(e, "match_status").equals("1"));
        RecyclerView list = competitionList(main, 1, open.size());
        for (int i = 0; i < open.size(); i++) {
            // Assumes the list rows follow the order of events(); the row whose match_id matches
            // id is clicked.
            if (str(open.get(i), "match_id").equals(id)) row(list, i).performClick();
        }
        CompetitionDetailActivity detail = launch(started(main, CompetitionDetailActivity.class));
        waitFor(() -> text(detail, R.id.tv_title).equals(str(event(id), "match_name")));
        return detail;
    }

    /** The total at the bottom (the spec rows above have a tvPrice too). */
    private static String total(ApplyInfoActivity apply) {
        // Spec rows also have a tvPrice, so the lookup starts from btnApply's parent to reach the
        // total rather than the first match in the activity.
        return text((View) apply.findViewById(R.id.btnApply).getParent(), R.id.tvPrice);
    }

    /**
     * Picks rbWoman, and the stored form becomes "name,2,id,phone", so the woman option is stored
     * as 2; rbAli gives pay_type "1".
     */
    private static void fillForm(ApplyInfoActivity apply) {
        type(apply, R.id.etName, "韩梅梅");
        type(apply, R.id.etId, "371402199001011234");
        type(apply, R.id.etPhone, "13900000009");
        ((RadioButton) apply.findViewById(R.id.rbWoman)).setChecked(true);
        ((RadioButton) apply.findViewById(R.id.rbAli)).setChecked(true);
        ((CheckBox) apply.findViewById(R.id.cbRule)).setChecked(true);
    }

    private static ApplyInfoActivity register(CompetitionDetailActivity detail) {
        click(detail, R.id.btn_apply);
        ApplyInfoActivity apply = launch(started(detail, ApplyInfoActivity.class));
        // The line list's adapter is set once the match's lines have loaded, and row and total
        // checks need it.
        waitFor(() -> ((ListView) apply.findViewById(R.id.lvType)).getAdapter() != null);
        return apply;
    }

    @Test
    public void registrationStoresTheOrderAndPaysThroughTheUnpaidAlipayStandIn() {
        MainActivity main = logIn();
        ApplyInfoActivity apply = register(openSigningUp(main, "9"));
        // The address fields start filled in before the user types anything.
        assertEquals(Arrays.asList("山东省", "德州市", "德城区", "新华路1号"), Arrays.asList(text(apply, R.id.tvP),
                text(apply, R.id.tvC), text(apply, R.id.tvA), text(apply, R.id.etAddress)));
        ListView lines = (ListView) apply.findViewById(R.id.lvType);
        assertEquals("5公里 5km", text(row(lines, 0), R.id.tvName));
        // With no line chosen the total is ¥0.0 and the spec section is hidden.
        assertEquals("¥0.0", total(apply));
        assertEquals(View.GONE, apply.findViewById(R.id.ll_xinghao).getVisibility());
        // Row 1 is a line with specs: the total becomes ¥50.0 and ll_xinghao appears.
        clickRow(lines, 1);
        assertEquals("¥50.0", total(apply));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.ll_xinghao).getVisibility());
        RecyclerView sizes = (RecyclerView) apply.findViewById(R.id.lvSize);
        assertEquals("L", text(row(sizes, 1), R.id.tvSize));
        row(sizes, 1).performClick();
        RecyclerView shoes = (RecyclerView) apply.findViewById(R.id.lvColor);
        // Shoe row 2 is stored as shoes_size "43", and size row 1 as "L".
        row(shoes, 2).performClick();
        fillForm(apply);
        int before = orders().size();
        click(apply, R.id.btnApply);
        waitFor(() -> orders().size() == before + 1);
        JsonObject order = orders().get(before).getAsJsonObject();
        // line_id 12 and spec_id 4 come from the rows chosen above; pay_state "0" means the order
        // is stored before any payment.
        has(order, "uid", "1", "m_id", "9", "line_id", "12", "spec_id", "4", "clothes_size", "L", "shoes_size", "43",
                "form", "韩梅梅,2,371402199001011234,13900000009", "address", "山东省德州市德城区新华路1号", "pay_type", "1",
                "price", "50.0", "pay_state", "0");
        // Payment progress is logged under the tag "msp", and its first entry must report
        // resultStatus=6001.
        waitFor(() -> !ShadowLog.getLogsForTag("msp").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("msp").get(0).msg.contains("resultStatus=6001"));

        // now registered: the detail's button starts the match instead
        CompetitionDetailActivity again = openSigningUp(logIn(), "9");
        assertEquals("开始比赛", text(again, R.id.btn_apply));
        click(again, R.id.btn_apply);
        // Starting the match only shows a toast with the button's text here.
        assertEquals("开始比赛", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchingBetweenLinesWithAndWithoutSpecsAndPayingALineWithoutSpecsThroughTheChosenAlipay() {
        ApplyInfoActivity apply = register(openSigningUp(logIn(), "10"));
        ListView lines = (ListView) apply.findViewById(R.id.lvType);
        assertEquals(View.GONE, apply.findViewById(R.id.llInfo).getVisibility()); // 越野10公里 has no specs
        clickRow(lines, 1);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.llInfo).getVisibility());
        assertEquals("¥70.0", total(apply));
        // Returning to the line without specs hides llInfo again and drops the total to the 40.0
        // line.
        clickRow(lines, 0);
        assertEquals(View.GONE, apply.findViewById(R.id.llInfo).getVisibility());
        assertEquals("¥ 40.0", total(apply));
        ((RadioButton) apply.findViewById(R.id.rbAli)).setChecked(true);
        int before = orders().size();
        click(apply, R.id.btnApply);
        waitFor(() -> orders().size() == before + 1);
        // line_id 13 and price 40.0 show that the order was taken for the line chosen last, not
        // for the one with specs.
        has(orders().get(before).getAsJsonObject(), "m_id", "10", "line_id", "13", "price", "40.0");
        waitFor(() -> !ShadowLog.getLogsForTag("msp").isEmpty()); // Alipay, as chosen
    }

    @Test
    public void registrationChecksTheFormAndAFreeLineWithoutSpecsNeedsNoInfoNorPayment() {
        MainActivity main = logIn();
        ApplyInfoActivity apply = register(openMatch1(main));
        int before = orders().size();
        // With an empty form the first check that fails is the personal information.
        click(apply, R.id.btnApply);
        assertEquals("请完善个人信息", ShadowToast.getTextOfLatestToast());
        fillForm(apply);
        ((CheckBox) apply.findViewById(R.id.cbRule)).setChecked(false);
        click(apply, R.id.btnApply);
        assertEquals("请同意免责条款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) apply.findViewById(R.id.cbRule)).setChecked(true);
        // An empty address is checked only after the form and the rule box.
        type(apply, R.id.etAddress, "");
        click(apply, R.id.btnApply);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        // None of the three refused attempts may have stored an order, which is checked once late
        // answers have had time to arrive.
        settle();
        assertEquals(before, orders().size());

        // 新年健步走 (match 8): one free line with no specs, reached from the online run list
        OnlineRunActivity run = fromEventPage(main, R.id.tvRun);
        ListView all = (ListView) run.findViewById(R.id.lvHabit);
        waitFor(() -> all.getAdapter() != null);
        for (int i = 0; i < all.getAdapter().getCount(); i++) {
            // Rows are found by name, so the position of 新年健步走 in the list does not matter.
            if (text(row(all, i), R.id.tvName).equals("新年健步走")) clickRow(all, i);
        }
        CompetitionDetailActivity detail = launch(started(run, CompetitionDetailActivity.class));
        waitFor(() -> text(detail, R.id.tv_state).equals("准备中"));
        click(detail, R.id.btn_apply);
        ApplyInfoActivity free = launch(started(detail, ApplyInfoActivity.class));
        // llInfo going to GONE marks that the free line without specs has loaded.
        waitFor(() -> free.findViewById(R.id.llInfo).getVisibility() == View.GONE);
        assertEquals("¥ 0.0", total(free));
        // The form is left empty, yet the order goes through, because this line needs no personal
        // information.
        click(free, R.id.btnApply);
        waitFor(() -> orders().size() == before + 1);
        JsonObject order = orders().get(before).getAsJsonObject();
        has(order, "m_id", "8", "line_id", "10", "price", "0.0");
        // A free line without specs stores neither form, spec_id nor pay_type.
        assertFalse(order.has("form") || order.has("spec_id") || order.has("pay_type"));
        settle();
        // The empty "msp" log shows that no payment was started for the free order.
        assertTrue(ShadowLog.getLogsForTag("msp").isEmpty());
    }

    /** Opens 团体接力赛 (match 2, a group match) from the online run list. */
    private static GroupMatchDetailActivity openGroupMatch(MainActivity main) {
        OnlineRunActivity run = fromEventPage(main, R.id.tvRun);
        ListView recommend = (ListView) run.findViewById(R.id.lvRecommend);
        waitFor(() -> recommend.getAdapter() != null);
        // Row 1 of the recommended list is match 2, which opens the group detail with "2" as its
        // "data" extra.
        clickRow(recommend, 1);
        Intent intent = started(run, GroupMatchDetailActivity.class);
        assertEquals("2", intent.getStringExtra("data"));
        GroupMatchDetailActivity group = launch(intent);
        waitFor(() -> text(group, R.id.tv_title).equals("团体接力赛"));
        return group;
    }

    /** Team names each line tab of the group match shows, by line. */
    private static List<List<String>> teamsShown(GroupMatchDetailActivity group) {
        List<List<String>> out = new ArrayList<>();
        // Takes every GroupFragment the manager holds, in its order, which gives one list of team
        // names per line tab.
        for (Fragment f : group.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof GroupFragment)) continue;
            RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.mRecyclerView);
            List<String> names = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) names.add(text(row(list, i), R.id.tv_name));
            out.add(names);
        }
        return out;
    }

    private static List<List<String>> teamsStored() {
        List<List<String>> out = new ArrayList<>();
        for (JsonElement l : event("2").getAsJsonArray("lines")) {
            List<String> names = new ArrayList<>();
            // The stored team arrays and names use the keys "tream" and "tream_name".
            for (JsonElement t : l.getAsJsonObject().getAsJsonArray("tream")) names.add(str(t.getAsJsonObject(), "tream_name"));
            out.add(names);
        }
        return out;
    }

    @Test
    public void groupMatchShowsLineTabsWithTeamsAndOpensRulesCheckInsAndRecords() {
        MainActivity main = logIn();
        GroupMatchDetailActivity group = openGroupMatch(main);
        PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) group.findViewById(R.id.sliding_tab);
        // The tab strip holds one child view per line: 5km and 10km.
        assertEquals(2, tabs.getChildCount());
        assertEquals("5km", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("10km", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Each tab must list exactly the stored teams of its line, in the same order.
        assertEquals(teamsStored(), teamsShown(group));
        assertEquals("飞毛腿队", teamsShown(group).get(0).get(0));

        click(group, R.id.tv_guize);
        GroupMatchRuleActivity rules = launch(started(group, GroupMatchRuleActivity.class));
        assertEquals("团体接力赛", text(rules, R.id.tv_title));
        assertEquals(RULES + "2", shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl());

        click(group, R.id.tv_daka);
        GroupMatchDingActivity ding = launch(started(group, GroupMatchDingActivity.class));
        RecyclerView calendar = (RecyclerView) ding.findViewById(R.id.mRecyclerView);
        // The check-in calendar loads asynchronously, so the test waits for its 14 days before
        // reading the faces.
        waitFor(() -> calendar.getAdapter().getItemCount() == 14);
        assertEquals(Arrays.asList("5", "6"), checkedDays(calendar));

        // The rank, record and more controls all open GroupMatchRankActivity.
        for (int id : new int[]{R.id.tv_rank, R.id.tv_jilu, R.id.ll_more}) {
            click(group, id);
            started(group, GroupMatchRankActivity.class);
        }
    }

    private static GreateTeamActivity teamForm(GroupMatchDetailActivity group) {
        click(group, R.id.btn_apply);
        Intent intent = started(group, GreateTeamActivity.class);
        // The team form receives the match id under "id".
        assertEquals("2", intent.getStringExtra("id"));
        return launch(intent);
    }

    @Test
    public void createdTeamIsStoredAndShowsInItsLineOfTheMatch() {
        MainActivity main = logIn();
        GroupMatchDetailActivity group = openGroupMatch(main);
        GreateTeamActivity team = teamForm(group);
        type(team, R.id.tvName, "晨风跑团");
        type(team, R.id.tvCity, "德州");
        type(team, R.id.etIntroduce, "早起一起跑五公里");
        type(team, R.id.tvNumber, "8");
        RecyclerView lines = (RecyclerView) team.findViewById(R.id.rlvLine);
        // Row 1 of the line picker is 5km; row 0 is the default 3km line.
        assertEquals("5km", text(row(lines, 1), R.id.tvSize));
        row(lines, 1).performClick();
        click(team, R.id.btnPublish);
        // The form finishes itself after a successful publish, so isFinishing marks when the
        // answer has been handled.
        waitFor(team::isFinishing);
        assertEquals("创建团队成功", ShadowToast.getTextOfLatestToast());
        // 5km is the first line of match 2, and a new team is appended at the end of its "tream"
        // array.
        JsonArray fiveKm = event("2").getAsJsonArray("lines").get(0).getAsJsonObject().getAsJsonArray("tream");
        JsonObject stored = fiveKm.get(fiveKm.size() - 1).getAsJsonObject();
        // The captain and nickname come from the logged-in user rather than from the form.
        has(stored, "tream_name", "晨风跑团", "nickname", "测试用户", "captain", "1", "tream_city", "德州");

        GroupMatchDetailActivity again = openGroupMatch(main);
        assertTrue(teamsShown(again).get(0).contains("晨风跑团"));
        assertEquals(teamsStored(), teamsShown(again));
    }

    @Test
    public void teamFormChecksFieldsAndTheServerRefusesAnUnknownLineOrATakenName() {
        MainActivity main = logIn();
        GreateTeamActivity team = teamForm(openGroupMatch(main));
        // Each required field is refused in turn until it is typed: name, city, introduction and
        // then number.
        refused(team, "请输入队伍名称");
        type(team, R.id.tvName, "飞毛腿队");
        refused(team, "请输入队伍城市");
        type(team, R.id.tvCity, "济南");
        refused(team, "请输入队伍简介");
        type(team, R.id.etIntroduce, "同名的队");
        refused(team, "请输入队伍人数");
        type(team, R.id.tvNumber, "6");
        List<List<String>> before = teamsStored();
        // Publishing with the default 3km line is refused, because match 2 has only 5km and 10km.
        click(team, R.id.btnPublish);          // the default 3km: this match has no such line
        settle();
        row((RecyclerView) team.findViewById(R.id.rlvLine), 1).performClick();
        click(team, R.id.btnPublish);          // 5km, but 飞毛腿队 is taken in this match
        settle();
        // Both refusals leave the form open and the stored teams unchanged.
        assertFalse(team.isFinishing());
        assertEquals(before, teamsStored());
        assertNotEquals("创建团队成功", ShadowToast.getTextOfLatestToast());
    }
}
