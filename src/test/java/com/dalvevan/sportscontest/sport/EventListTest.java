/*
 * Checks the online run, bike, skip and run-date lists reached from the event page, the three
 * publish forms, and the 赛事 tab's four status pages. Each list's rows are compared with names
 * taken from events(), filtered by type_id and, for recommended lists, by recommend, and reversed
 * for lists that show the newest first. Tapping a row must start a detail activity whose "data"
 * extra is the match id. The publish tests choose options, submit, and then find the stored event
 * by name to compare its fields, while the refusal test compares the event count before and after.
 */
package com.dalvevan.sportscontest.sport;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.ui.competition.page.*;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Online run / bike / skip / run-date lists, publishing, the 赛事 tab's competition lists. */
public class EventListTest extends SportTestBase {

    /**
     * Row layouts differ between lists: rows with a tvTitle are read from it and the others from
     * tvName.
     */
    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            out.add(text(row, row.findViewById(R.id.tvTitle) != null ? R.id.tvTitle : R.id.tvName));
        }
        return out;
    }

    private static List<String> names(List<JsonObject> events) {
        List<String> out = new ArrayList<>();
        for (JsonObject e : events) out.add(str(e, "match_name"));
        return out;
    }

    private static List<JsonObject> ofType(String type, boolean recommendedOnly) {
        // When recommendedOnly is false every event of the type is kept, whatever its recommend
        // flag.
        return events(e -> str(e, "type_id").equals(type) && (!recommendedOnly || e.get("recommend").getAsBoolean()));
    }

    /** Taps row `position` and checks it opens `e` in the detail screen its pattern calls for. */
    private static void opens(Activity screen, ListView list, int position, JsonObject e, boolean byPattern) {
        clickRow(list, position);
        // With byPattern true, match_pattern "3" opens CompetitionDetailActivity and any other
        // pattern opens GroupMatchDetailActivity; with byPattern false the detail activity is
        // always CompetitionDetailActivity.
        boolean group = byPattern && !str(e, "match_pattern").equals("3");
        Intent next = started(screen, group ? GroupMatchDetailActivity.class : CompetitionDetailActivity.class);
        assertEquals(str(e, "match_id"), next.getStringExtra("data"));
    }

    /** Opens an online list screen and waits for its list `listId`, which must show `expected`. */
    private static ListView list(Activity screen, int listId, List<JsonObject> expected) {
        ListView list = (ListView) screen.findViewById(listId);
        // Waits for the adapter because the list loads asynchronously and would otherwise be
        // compared empty.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(names(expected), names(list));
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> events) {
        // Reverses the given list in place and returns it, so the caller's list is changed too.
        Collections.reverse(events);
        return events;
    }

    @Test
    public void eventButtonsOpenTheOnlineListsAndRowsOpenTheRightDetail() {
        MainActivity main = logIn();
        OnlineRunActivity run = fromEventPage(main, R.id.tvRun);
        List<JsonObject> runs = ofType("2", true);
        ListView recommend = list(run, R.id.lvRecommend, runs);
        // Every recommended run is tapped, which covers both single and group matches.
        for (int i = 0; i < runs.size(); i++) opens(run, recommend, i, runs.get(i), true); // single and group match
        List<JsonObject> all = newestFirst(ofType("2", false));
        opens(run, list(run, R.id.lvHabit, all), 0, all.get(0), true); // the habit list opens its own row

        OnlineBikeActivity bike = fromEventPage(main, R.id.tvBike);
        ListView bikes = list(bike, R.id.lvRecommend, ofType("1", true));
        // The bike rows show the mode, so the first recommended bike event is a 单人PK.
        assertEquals("单人PK", text(row(bikes, 0), R.id.tvContent));
        opens(bike, bikes, 0, ofType("1", true).get(0), false);

        OnlineSkipActivity skip = fromEventPage(main, R.id.tvSkip);
        opens(skip, list(skip, R.id.lvRecommend, ofType("3", true)), 0, ofType("3", true).get(0), false);

        OnlineRunDateActivity date = fromEventPage(main, R.id.tvRunDate);
        List<JsonObject> runDates = newestFirst(ofType("4", false));
        ListView dates = list(date, R.id.lvList, runDates);
        assertEquals(View.GONE, date.findViewById(R.id.rlRecommend).getVisibility()); // no recommended run date
        // The last row is the oldest run date, since the list is shown newest first.
        opens(date, dates, runDates.size() - 1, runDates.get(runDates.size() - 1), false);
    }

    @Test
    public void publishedRunDateIsStoredAndListedAndRunEventAndBikeFormsArePosted() {
        MainActivity main = logIn();
        OnlineRunDateActivity dates = fromEventPage(main, R.id.tvRunDate);
        waitFor(() -> ((ListView) dates.findViewById(R.id.lvList)).getAdapter() != null);
        click(dates, R.id.btnPublish);
        PublishRunDateActivity publish = launch(started(dates, PublishRunDateActivity.class));
        // The form's default cycle, 7天, shows once the form has set itself up.
        waitFor(() -> right(publish, R.id.tvCycle).equals("7天"));
        // choose returns the options offered and picks the given index, so index 1 selects 14天.
        assertEquals(Arrays.asList("7天", "14天", "21天"), choose(publish, R.id.tvCycle, 1));
        assertEquals("14天", right(publish, R.id.tvCycle));
        // A 14天 cycle offers 14 counts, and index 9 selects 10次.
        assertEquals(14, choose(publish, R.id.tvCount, 9).size());
        assertEquals("10次", right(publish, R.id.tvCount));
        choose(publish, R.id.tvCycle, 0);
        assertEquals("1次", right(publish, R.id.tvCount)); // 7天 holds no 10 runs: the count starts again
        // Index 2 selects 3次, which is stored as clock "3".
        choose(publish, R.id.tvCount, 2);
        // Index 2 selects 10公里, stored as line "10".
        assertEquals(Arrays.asList("3公里", "5公里", "10公里"), choose(publish, R.id.tvDistance, 2));
        type(publish, R.id.tvName, "周末湖边约跑");
        type(publish, R.id.tvMember, "20");
        // Index 0 selects 私密, which is stored as psd_state "2" with the typed password.
        assertEquals(Arrays.asList("私密", "公开"), choose(publish, R.id.tvPrivacySelect, 0));
        type(publish, R.id.tvPrivacy, "2468");
        type(publish, R.id.etIntroduce, "沿湖跑五圈");
        click(publish, R.id.tvStartTime);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An always-true wait gives posted work one pass, so the date click can open the time
        // dialog.
        waitFor(() -> true);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true); // the time is cancelled: the start time shown stays
        click(publish, R.id.btnPublish);
        waitForToast("发布成功");
        assertTrue(publish.isFinishing());
        // sign_start must equal whatever the form shows, because the date was accepted at its
        // default value.
        has(events(e -> str(e, "match_name").equals("周末湖边约跑")).get(0), "type_id", "4", "line", "10", "match_number", "20",
                "cycle", "7", "clock", "3", "psd_state", "2", "psd", "2468", "introduce", "沿湖跑五圈",
                "sign_start", right(publish, R.id.tvStartTime));
        OnlineRunDateActivity again = fromEventPage(main, R.id.tvRunDate);
        // lvJoin lists the user's own run dates, which now include the one just published.
        ListView mine = (ListView) again.findViewById(R.id.lvJoin);
        waitFor(() -> mine.getAdapter() != null);
        assertTrue(names(mine).contains("周末湖边约跑"));
        assertEquals("周末湖边约跑", names((ListView) again.findViewById(R.id.lvList)).get(0));

        OnlineRunActivity run = fromEventPage(main, R.id.tvRun);
        click(run, R.id.btnPublish);
        PublishRunEventActivity event = launch(started(run, PublishRunEventActivity.class));
        // Index 0 selects 长跑, which is stored as typename.
        assertEquals(Arrays.asList("长跑", "短跑"), choose(event, R.id.tvType, 0));
        choose(event, R.id.tvPrivacySelect, 0);
        type(event, R.id.tvPrivacy, "1357");
        type(event, R.id.tvName, "环城夜跑");
        type(event, R.id.tvNum, "50");
        type(event, R.id.etRule, "十公里内完赛");
        click(event, R.id.btnPublish);
        waitFor(event::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // line "5" is stored although no distance was chosen on this form.
        has(events(e -> str(e, "rule_text").equals("十公里内完赛")).get(0), "type_id", "2", "line", "5",
                "match_name", "环城夜跑", "match_number", "50", "typename", "长跑", "psd_state", "2", "psd", "1357");

        OnlineBikeActivity bikes = fromEventPage(main, R.id.tvBike);
        click(bikes, R.id.btnPublish);
        PublishBikeActivity bike = launch(started(bikes, PublishBikeActivity.class));
        waitFor(() -> right(bike, R.id.tvCycle).equals("7天"));
        // Index 1 selects 双人PK, stored as match_pattern "4".
        assertEquals(Arrays.asList("单人PK", "双人PK"), choose(bike, R.id.tvMode, 1));
        // Count index 4 is stored as clock "5".
        choose(bike, R.id.tvCount, 4);
        click(bike, R.id.tvMatchStart);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 0 is shown as 1月.
        day.updateDate(2027, 0, 9);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour 8 and minute 5 are shown zero-padded as 08:05:00.
        time.updateTime(8, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals("2027年1月9日 08:05:00", right(bike, R.id.tvMatchStart));
        type(bike, R.id.tvName, "双人山地骑行");
        type(bike, R.id.tvMember, "12");
        click(bike, R.id.btnPublish);
        waitFor(bike::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        has(events(e -> str(e, "match_name").equals("双人山地骑行")).get(0), "type_id", "1", "match_pattern", "4",
                "cycle", "7", "clock", "5", "match_strart", "2027年1月9日 08:05:00", "typename", "骑行");
    }

    @Test
    public void publishFormsRefuseEmptyRequiredFields() {
        // The number of events is read before any form is used, so any accidental store would show
        // as a change.
        int before = sport().getAsJsonArray("events").size();
        MainActivity main = logIn();
        OnlineRunActivity run = fromEventPage(main, R.id.tvRun);
        click(run, R.id.btnPublish);
        PublishRunEventActivity event = launch(started(run, PublishRunEventActivity.class));
        refused(event, "请输入赛事名称");
        type(event, R.id.tvName, "空白赛事");
        refused(event, "请设置赛事人数");
        type(event, R.id.tvNum, "5");
        refused(event, "请输入赛事规则");

        OnlineRunDateActivity dates = fromEventPage(main, R.id.tvRunDate);
        waitFor(() -> ((ListView) dates.findViewById(R.id.lvList)).getAdapter() != null);
        // rlAdd also opens the run-date publish form.
        click(dates, R.id.rlAdd);
        PublishRunDateActivity date = launch(started(dates, PublishRunDateActivity.class));
        refused(date, "请设置跑班名称");
        type(date, R.id.tvName, "私密约跑");
        refused(date, "请设置赛事人数");
        type(date, R.id.tvMember, "6");
        choose(date, R.id.tvPrivacySelect, 0); // 私密 asks for a password
        // After 私密 is chosen, an empty password is refused.
        refused(date, "设置密码");

        OnlineBikeActivity bikes = fromEventPage(main, R.id.tvBike);
        click(bikes, R.id.btnPublish);
        PublishBikeActivity bike = launch(started(bikes, PublishBikeActivity.class));
        refused(bike, "请输入赛事名称");
        type(bike, R.id.tvName, "无人数骑行");
        refused(bike, "请设置赛事人数");

        // The run event form is still open and, with its rule filled in, now passes every local
        // check.
        type(event, R.id.etRule, "未登录的赛事");
        String uid = ApplicationContext.uid;
        // Clearing uid makes the request go out as signed out; the old uid is kept so it can be
        // restored for the steps that follow.
        ApplicationContext.uid = null; // signed out: the server refuses and the form says why
        click(event, R.id.btnPublish);
        waitForToast("请先登录");
        ApplicationContext.uid = uid;
        assertEquals(before, sport().getAsJsonArray("events").size());
        // No form may have closed, since none of them was published.
        assertFalse(event.isFinishing() || date.isFinishing() || bike.isFinishing());
    }

    @Test
    public void competitionTabListsTheServersEventsByStatusAndOpensTheDetail() {
        MainActivity main = logIn();
        String[] titles = {"我参与的", "报名中", "进行中", "已结束"};
        for (int page = 0; page < 4; page++) {
            String status = String.valueOf(page);
            // Page 0 lists joined events; pages 1 to 3 list events whose match_status equals the
            // page index.
            List<JsonObject> expected = page == 0 ? events(e -> joined(e)) : events(e -> str(e, "match_status").equals(status));
            RecyclerView list = competitionList(main, page, expected.size());
            ViewPager pager = (ViewPager) list.getRootView().findViewById(R.id.view_pager);
            assertEquals(titles[page], pager.getAdapter().getPageTitle(page).toString());
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < expected.size(); i++) shown.add(text(row(list, i), R.id.tv_title));
            assertEquals(names(expected), shown);
            // The 我参与的 page is only checked for its rows; no row on it is opened.
            if (page == 0) continue;
            // The first row's state label must equal its tab's title, for example 报名中 on page 1.
            assertEquals(titles[page], text(row(list, 0), R.id.tv_state));
            row(list, 0).performClick();
            Intent detail = started(main, CompetitionDetailActivity.class);
            assertEquals(str(expected.get(0), "match_id"), detail.getStringExtra("data"));
            // The detail is told it was opened from the competition tab by "from" = 2.
            assertEquals(2, detail.getIntExtra("from", 0));
        }
    }

    /** The seeded user published the event or has an order for it. */
    private static boolean joined(JsonObject e) {
        // User 1 has joined an event if they published it or if any order pairs their uid with its
        // match id.
        if (str(e, "uid").equals("1")) return true;
        for (JsonElement o : orders()) {
            if (str(o.getAsJsonObject(), "uid").equals("1") && str(o.getAsJsonObject(), "m_id").equals(str(e, "match_id"))) return true;
        }
        return false;
    }
}
