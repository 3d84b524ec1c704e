package com.dalvevan.sportscontest.sport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ServerTestBase;
import com.dalvevan.sportscontest.stub.StubServer;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.config.AppString;
import com.dalvevan.sportscontest.ui.competition.page.*;
import com.google.gson.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** What the sport tests share: the server's sport data, reaching the sport pages, clicks, forms and SelectActivity. */
public abstract class SportTestBase extends ServerTestBase {

    /**
     * This is read from the stub server on each call, not kept in a field.
     */
    static JsonObject sport() {
        return StubServer.start().data().getAsJsonObject("sport");
    }

    static List<JsonObject> events(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        // The server's order is kept, so an index into the result matches a list position.
        for (JsonElement e : sport().getAsJsonArray("events")) if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject event(String id) {
        return StubServer.find(sport().getAsJsonArray("events"), "match_id", id);
    }

    static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    static JsonArray orders() {
        return sport().getAsJsonArray("orders");
    }

    /** The page of the 运动 tab of this class (SportSportFragment or EventFragment). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T sportPage(MainActivity main, Class<T> type) {
        main.findViewById(R.id.tab_sport).performClick();
        // The tab strip exists only once SportFragment has made its view. Before that, its child
        // pages are not there to find.
        waitFor(() -> main.findViewById(R.id.sliding_tab) != null);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The pages are child fragments of SportFragment, not fragments of the activity's own
            // manager.
            if (!(f instanceof SportFragment)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return (T) c;
        }
        throw new AssertionError("no page " + type);
    }

    /** Opens a screen from the 赛事 page of the 运动 tab (tvRun, tvBike, tvSkip, tvRunDate). */
    static <T extends Activity> T fromEventPage(MainActivity main, int button) {
        sportPage(main, EventFragment.class).getView().findViewById(button).performClick();
        // The started intent is consumed here. If the button started nothing, it is null.
        return launch(shadowOf(main).getNextStartedActivity());
    }

    /** The list of page `page` (0 我参与的 … 3 已结束) of the 赛事 tab, once it shows `count` events. */
    static RecyclerView competitionList(MainActivity main, int page, int count) {
        main.findViewById(R.id.tab_competition).performClick();
        waitFor(() -> true);
        CompetitionFragment competition = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CompetitionFragment) competition = (CompetitionFragment) f;
        }
        ((ViewPager) competition.getView().findViewById(R.id.view_pager)).setCurrentItem(page);
        waitFor(() -> true);
        for (Fragment f : competition.getChildFragmentManager().getFragments()) {
            // The pager can hold several live pages, so PAGE_ID picks the one for `page`.
            if (f instanceof CompetitionItemFragment && f.getArguments().getInt(AppString.PAGE_ID) == page) {
                RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.mRecyclerView);
                waitFor(() -> list.getAdapter().getItemCount() == count);
                return list;
            }
        }
        throw new AssertionError("no page " + page);
    }

    /** Lays a RecyclerView out and returns the view of the row at position. */
    static View row(RecyclerView list, int position) {
        // A list with no layout has no view holders. Measuring 1080 wide and up to 20000 high lays
        // out enough rows to bind `position`.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(ListView list, int position) {
        // A fresh row view is built with no convert view, whatever the screen shows.
        return list.getAdapter().getView(position, null, list);
    }

    static void clickRow(ListView list, int position) {
        // The click carries the row's own view and adapter id, as a real tap would give the
        // listener.
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The stored object has these key, value pairs. */
    static void has(JsonObject o, String... keyValues) {
        // Arguments come as key, expected pairs, and the key is used as the failure message. An
        // odd count throws on the missing value.
        for (int i = 0; i < keyValues.length; i += 2) assertEquals(keyValues[i], keyValues[i + 1], str(o, keyValues[i]));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The right-hand text of a TextViewContent / TextViewEdit form row. */
    static String right(Activity a, int id) {
        // Child 1 is the right-hand text of the row.
        return ((TextView) ((ViewGroup) a.findViewById(id)).getChildAt(1)).getText().toString();
    }

    /** Types into a TextViewEdit form row or an EditText. */
    static void type(Activity a, int id, String text) {
        View v = a.findViewById(id);
        ((TextView) (v instanceof TextView ? v : ((ViewGroup) v).getChildAt(1))).setText(text);
    }

    /** Clicks a view bound with ButterKnife's @OnClick (it takes one click per looper turn). */
    static void click(Activity a, int id) {
        // Idling first means a click made just before does not swallow this one.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks `id`, which opens SelectActivity for a result, picks `position` there and hands the answer back. */
    static List<String> choose(Activity a, int id, int position) {
        click(a, id);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // Starting for a result also records a plain started intent. Draining it keeps a later
        // started() from seeing this one.
        shadowOf(a).getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), asked.intent.getComponent().getClassName());
        SelectActivity select = launch(asked.intent);
        List<String> options = new ArrayList<>();
        ListView list = (ListView) select.findViewById(R.id.lvSelect);
        for (int i = 0; i < list.getAdapter().getCount(); i++) options.add(text(row(list, i), R.id.tvItem));
        clickRow(list, position);
        // SelectActivity's own result intent is handed back as RESULT_OK, as the system would on
        // finish.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        return options;
    }

    /** Publishing is refused with this toast. */
    static void refused(Activity form, String toast) {
        click(form, R.id.btnPublish);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The intent the activity started, checked to be for `type`. */
    static Intent started(Activity from, Class<?> type) {
        // This is null when nothing was started, and the check then fails on getComponent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }
}
