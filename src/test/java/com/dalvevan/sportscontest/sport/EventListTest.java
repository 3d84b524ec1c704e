package com.dalvevan.sportscontest.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.AppString;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.ui.competition.page.CompetitionDetailActivity;
import com.dalvevan.sportscontest.ui.competition.page.CompetitionFragment;
import com.dalvevan.sportscontest.ui.competition.page.CompetitionItemFragment;
import com.dalvevan.sportscontest.ui.competition.page.GroupMatchDetailActivity;
import com.dalvevan.sportscontest.ui.competition.page.OnlineBikeActivity;
import com.dalvevan.sportscontest.ui.competition.page.OnlineRunActivity;
import com.dalvevan.sportscontest.ui.competition.page.OnlineRunDateActivity;
import com.dalvevan.sportscontest.ui.competition.page.OnlineSkipActivity;
import com.dalvevan.sportscontest.ui.competition.page.PublishBikeActivity;
import com.dalvevan.sportscontest.ui.competition.page.PublishRunDateActivity;
import com.dalvevan.sportscontest.ui.competition.page.PublishRunEventActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J15 online run / bike / skip / run-date lists, J16 publishing, J17 the 赛事 tab's competition lists. */
public class EventListTest extends SportTestBase {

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
        return events(e -> str(e, "type_id").equals(type) && (!recommendedOnly || e.get("recommend").getAsBoolean()));
    }

    private static String openedMatch(android.app.Activity list, Class<?> screen) {
        return started(list, screen).getStringExtra("data");
    }

    @Test
    public void eventButtonsOpenTheOnlineListsAndRowsOpenTheRightDetail() {
        MainActivity main = logIn();
        OnlineRunActivity run = fromEventPage(main, R.id.tvRun);
        ListView recommend = (ListView) run.findViewById(R.id.lvRecommend);
        waitFor(() -> recommend.getAdapter() != null);
        List<JsonObject> runs = ofType("2", true);
        assertEquals(names(runs), names(recommend));
        for (int i = 0; i < runs.size(); i++) {
            clickRow(recommend, i);
            boolean single = str(runs.get(i), "match_pattern").equals("3");
            assertEquals(str(runs.get(i), "match_id"),
                    openedMatch(run, single ? CompetitionDetailActivity.class : GroupMatchDetailActivity.class));
        }
        // the habit list shows every run event, newest first; a tap opens the row it shows
        ListView habit = (ListView) run.findViewById(R.id.lvHabit);
        List<JsonObject> all = ofType("2", false);
        Collections.reverse(all);
        assertEquals(names(all), names(habit));
        clickRow(habit, 0);
        assertEquals(str(all.get(0), "match_id"), openedMatch(run, str(all.get(0), "match_pattern").equals("3")
                ? CompetitionDetailActivity.class : GroupMatchDetailActivity.class));

        OnlineBikeActivity bike = fromEventPage(main, R.id.tvBike);
        ListView bikes = (ListView) bike.findViewById(R.id.lvRecommend);
        waitFor(() -> bikes.getAdapter() != null);
        assertEquals(names(ofType("1", true)), names(bikes));
        assertEquals("单人PK", text(row(bikes, 0), R.id.tvContent));
        clickRow(bikes, 0);
        assertEquals(str(ofType("1", true).get(0), "match_id"), openedMatch(bike, CompetitionDetailActivity.class));

        OnlineSkipActivity skip = fromEventPage(main, R.id.tvSkip);
        ListView skips = (ListView) skip.findViewById(R.id.lvRecommend);
        waitFor(() -> skips.getAdapter() != null);
        assertEquals(names(ofType("3", true)), names(skips));
        clickRow(skips, 0);
        assertEquals(str(ofType("3", true).get(0), "match_id"), openedMatch(skip, CompetitionDetailActivity.class));

        OnlineRunDateActivity date = fromEventPage(main, R.id.tvRunDate);
        ListView dates = (ListView) date.findViewById(R.id.lvList);
        waitFor(() -> dates.getAdapter() != null);
        List<JsonObject> runDates = ofType("4", false);
        Collections.reverse(runDates);
        assertEquals(names(runDates), names(dates));
        assertEquals(View.GONE, date.findViewById(R.id.rlRecommend).getVisibility()); // no recommended run date
        clickRow(dates, runDates.size() - 1);
        assertEquals(str(runDates.get(runDates.size() - 1), "match_id"), openedMatch(date, CompetitionDetailActivity.class));
    }

    @Test
    public void publishedRunDateIsStoredAndListedAndRunEventAndBikeFormsArePosted() {
        MainActivity main = logIn();
        OnlineRunDateActivity dates = fromEventPage(main, R.id.tvRunDate);
        waitFor(() -> ((ListView) dates.findViewById(R.id.lvList)).getAdapter() != null);
        click(dates, R.id.btnPublish);
        PublishRunDateActivity publish = launch(started(dates, PublishRunDateActivity.class));
        waitFor(() -> right(publish, R.id.tvCycle).equals("7天"));
        assertEquals(Arrays.asList("7天", "14天", "21天"), choose(publish, R.id.tvCycle, 1));
        assertEquals("14天", right(publish, R.id.tvCycle));
        assertEquals(14, choose(publish, R.id.tvCount, 2).size());
        assertEquals("3次", right(publish, R.id.tvCount));
        assertEquals(Arrays.asList("3公里", "5公里", "10公里"), choose(publish, R.id.tvDistance, 2));
        type(publish, R.id.tvName, "周末湖边约跑");
        type(publish, R.id.tvMember, "20");
        assertEquals(Arrays.asList("私密", "公开"), choose(publish, R.id.tvPrivacySelect, 1));
        click(publish, R.id.btnPublish);
        waitForToast("发布成功");
        assertTrue(publish.isFinishing());
        JsonObject stored = events(e -> str(e, "match_name").equals("周末湖边约跑")).get(0);
        assertEquals("4", str(stored, "type_id"));
        assertEquals("10", str(stored, "line"));
        assertEquals("20", str(stored, "match_number"));
        OnlineRunDateActivity again = fromEventPage(main, R.id.tvRunDate);
        ListView mine = (ListView) again.findViewById(R.id.lvJoin);
        waitFor(() -> mine.getAdapter() != null);
        assertTrue(names(mine).contains("周末湖边约跑"));
        assertEquals("周末湖边约跑", names((ListView) again.findViewById(R.id.lvList)).get(0));

        OnlineRunActivity run = fromEventPage(main, R.id.tvRun);
        click(run, R.id.btnPublish);
        PublishRunEventActivity event = launch(started(run, PublishRunEventActivity.class));
        choose(event, R.id.tvPrivacySelect, 1);
        type(event, R.id.tvName, "环城夜跑");
        type(event, R.id.tvNum, "50");
        type(event, R.id.etRule, "十公里内完赛");
        click(event, R.id.btnPublish);
        waitFor(() -> !events(e -> e.get("rule_text").getAsString().equals("十公里内完赛")).isEmpty());
        JsonObject runEvent = events(e -> e.get("rule_text").getAsString().equals("十公里内完赛")).get(0);
        assertEquals("2", str(runEvent, "type_id"));
        assertEquals("5", str(runEvent, "line"));

        OnlineBikeActivity bikes = fromEventPage(main, R.id.tvBike);
        click(bikes, R.id.btnPublish);
        PublishBikeActivity bike = launch(started(bikes, PublishBikeActivity.class));
        waitFor(() -> right(bike, R.id.tvCycle).equals("7天"));
        assertEquals(Arrays.asList("单人PK", "双人PK"), choose(bike, R.id.tvMode, 1));
        choose(bike, R.id.tvCount, 4);
        click(bike, R.id.tvMatchStart);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(2027, 0, 9);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals("2027年1月9日 08:05:00", right(bike, R.id.tvMatchStart));
        type(bike, R.id.tvName, "双人山地骑行");
        type(bike, R.id.tvMember, "12");
        click(bike, R.id.btnPublish);
        waitFor(bike::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored2 = events(e -> str(e, "match_name").equals("双人山地骑行")).get(0);
        assertEquals("1", str(stored2, "type_id"));
        assertEquals("4", str(stored2, "match_pattern"));
        assertEquals("7", str(stored2, "cycle"));
        assertEquals("5", str(stored2, "clock"));
        assertEquals("2027年1月9日 08:05:00", str(stored2, "match_strart"));
    }

    @Test
    public void publishFormsRefuseEmptyRequiredFields() {
        int before = sport().getAsJsonArray("events").size();
        MainActivity main = logIn();
        OnlineRunActivity run = fromEventPage(main, R.id.tvRun);
        click(run, R.id.btnPublish);
        PublishRunEventActivity event = launch(started(run, PublishRunEventActivity.class));
        click(event, R.id.btnPublish);
        assertEquals("请输入赛事名称", ShadowToast.getTextOfLatestToast());
        type(event, R.id.tvName, "空白赛事");
        click(event, R.id.btnPublish);
        assertEquals("请设置赛事人数", ShadowToast.getTextOfLatestToast());
        type(event, R.id.tvNum, "5");
        click(event, R.id.btnPublish);
        assertEquals("请输入赛事规则", ShadowToast.getTextOfLatestToast());

        OnlineRunDateActivity dates = fromEventPage(main, R.id.tvRunDate);
        waitFor(() -> ((ListView) dates.findViewById(R.id.lvList)).getAdapter() != null);
        click(dates, R.id.rlAdd);
        PublishRunDateActivity date = launch(started(dates, PublishRunDateActivity.class));
        click(date, R.id.btnPublish);
        assertEquals("请设置跑班名称", ShadowToast.getTextOfLatestToast());
        type(date, R.id.tvName, "私密约跑");
        click(date, R.id.btnPublish);
        assertEquals("请设置赛事人数", ShadowToast.getTextOfLatestToast());
        type(date, R.id.tvMember, "6");
        choose(date, R.id.tvPrivacySelect, 0); // 私密 asks for a password
        click(date, R.id.btnPublish);
        assertEquals("设置密码", ShadowToast.getTextOfLatestToast());

        OnlineBikeActivity bikes = fromEventPage(main, R.id.tvBike);
        click(bikes, R.id.btnPublish);
        PublishBikeActivity bike = launch(started(bikes, PublishBikeActivity.class));
        click(bike, R.id.btnPublish);
        assertEquals("请输入赛事名称", ShadowToast.getTextOfLatestToast());
        type(bike, R.id.tvName, "无人数骑行");
        click(bike, R.id.btnPublish);
        assertEquals("请设置赛事人数", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertEquals(before, sport().getAsJsonArray("events").size());
        assertFalse(date.isFinishing() || bike.isFinishing());
    }

    @Test
    public void competitionTabListsTheServersEventsByStatusAndOpensTheDetail() {
        MainActivity main = logIn();
        main.findViewById(R.id.tab_competition).performClick();
        waitFor(() -> main.findViewById(R.id.view_pager) != null);
        CompetitionFragment competition = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompetitionFragment) competition = (CompetitionFragment) f;
        }
        ViewPager pager = (ViewPager) competition.getView().findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        String[] titles = {"我参与的", "报名中", "进行中", "已结束"};
        for (int page = 0; page < 4; page++) {
            assertEquals(titles[page], pager.getAdapter().getPageTitle(page).toString());
            pager.setCurrentItem(page);
            waitFor(() -> true);
            CompetitionItemFragment item = null;
            for (Fragment f : competition.getChildFragmentManager().getFragments()) {
                if (f instanceof CompetitionItemFragment && f.getArguments().getInt(AppString.PAGE_ID) == page) {
                    item = (CompetitionItemFragment) f;
                }
            }
            RecyclerView list = (RecyclerView) item.getView().findViewById(R.id.mRecyclerView);
            String status = String.valueOf(page);
            List<JsonObject> expected = page == 0 ? events(e -> joined(e)) : events(e -> str(e, "match_status").equals(status));
            waitFor(() -> list.getAdapter().getItemCount() == expected.size());
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < expected.size(); i++) shown.add(text(row(list, i), R.id.tv_title));
            assertEquals(names(expected), shown);
            if (page == 0) continue;
            assertEquals(titles[page], text(row(list, 0), R.id.tv_state));
            row(list, 0).performClick();
            Intent detail = started(main, CompetitionDetailActivity.class);
            assertEquals(str(expected.get(0), "match_id"), detail.getStringExtra("data"));
            assertEquals(2, detail.getIntExtra("from", 0));
        }
    }

    /** The seeded user published the event or has an order for it. */
    private static boolean joined(JsonObject e) {
        if (str(e, "uid").equals("1")) return true;
        for (JsonElement o : orders()) {
            if (str(o.getAsJsonObject(), "uid").equals("1") && str(o.getAsJsonObject(), "m_id").equals(str(e, "match_id"))) return true;
        }
        return false;
    }
}
