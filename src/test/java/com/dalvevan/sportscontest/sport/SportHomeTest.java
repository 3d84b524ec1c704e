/*
 * Checks the 运动 tab's pages, recommended events and goal dialog, and the run screen's tracking,
 * all driven through Robolectric with the stub server's sport data behind the lists. For tracking,
 * fix feeds simulated GPS points through the shadow LocationManager and sleeps first, because the
 * app timestamps from the host clock. The recorded points land in
 * ApplicationContext.getInstance().listSport, which the tests read back. elapsed and km then
 * rebuild the expected time and distance from those points and from a spherical-earth arc, so
 * assertions match the screen's own rounding. The last test checks that leaving the screens stops
 * fixes from being recorded or moving the map.
 */
package com.dalvevan.sportscontest.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.ui.competition.bean.ModelSport;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.ui.competition.page.*;
import com.dalvevan.sportscontest.widget.slidingtab.PagerSlidingTabStrip;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sport home (tabs, recommended events, goal dialog), run tracking and its trail map. */
public class SportHomeTest extends SportTestBase {

    @Test
    public void sportTabShowsThreeTabsRecommendedEventsAndGoalDialog() {
        MainActivity main = logIn();
        SportSportFragment page = sportPage(main, SportSportFragment.class);
        PagerSlidingTabStrip strip = (PagerSlidingTabStrip) main.findViewById(R.id.sliding_tab);
        // The strip holds one child view per tab, so three children means exactly the three titles
        // checked next, in that order.
        assertEquals(3, strip.getChildCount());
        String[] titles = {"设备", "运动", "赛事"};
        for (int i = 0; i < 3; i++) assertEquals(titles[i], ((TextView) strip.getChildAt(i)).getText().toString());
        // Pager index 1 is the middle tab, 运动, so the tab opens on that page rather than on 设备.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        // The expected rows come straight from the stub data's sport.events entries flagged
        // recommend, so the test follows whatever that data holds.
        List<JsonObject> recommended = events(e -> e.get("recommend").getAsBoolean());
        RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.rlvRecommend);
        // The list fills asynchronously from the server, so the test waits for the adapter size
        // instead of asserting at once.
        waitFor(() -> list.getAdapter().getItemCount() == recommended.size());
        assertEquals(str(recommended.get(1), "match_name"), text(row(list, 1), R.id.tvTitle));
        row(list, 1).performClick();
        // started consumes the next started intent and fails unless it targets
        // CompetitionDetailActivity; the extras carry the match id and a from value of 1.
        Intent detail = started(main, CompetitionDetailActivity.class);
        assertEquals(str(recommended.get(1), "match_id"), detail.getStringExtra("data"));
        assertEquals(1, detail.getIntExtra("from", 0));

        SportEquipmentFragment equipment = sportPage(main, SportEquipmentFragment.class);
        // The equipment list is expected to hold seven entries whatever the server returns, since
        // no server data feeds this count.
        assertEquals(7, ((RecyclerView) equipment.getView().findViewById(R.id.recyclerview_equipment)).getAdapter().getItemCount());
        RecyclerView equipmentEvents = (RecyclerView) equipment.getView().findViewById(R.id.recyclerview);
        waitFor(() -> equipmentEvents.getAdapter().getItemCount() == recommended.size());

        page.getView().findViewById(R.id.textview_goal_set).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SportGoalSetEditFragment") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SportGoalSetEditFragment");
        TextView goal = (TextView) dialog.getView().findViewById(R.id.edittext_comment);
        goal.setText("十公里");
        dialog.getView().findViewById(R.id.textview_submit).performClick();
        // Non-numeric text is refused with a toast, and the dialog must still be attached
        // afterwards.
        assertEquals("请输入有效数据", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isAdded());
        // A decimal padded with spaces is accepted, which the test shows by waiting for the
        // dialog's tag to vanish from the fragment manager.
        goal.setText(" 10.5 ");
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper has run
        dialog.getView().findViewById(R.id.textview_submit).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SportGoalSetEditFragment") == null);
    }

    private static LocationManager locations() {
        // The shadow of this service is the one whose simulateLocation reaches the app's location
        // listeners.
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Feeds a GPS fix after `millis` (the app reads the host clock). */
    private static void fix(double lat, double lng, long millis) {
        try {
            // Sleeping before the fix is built moves the real clock, which gives each point a
            // later System.currentTimeMillis timestamp; an interrupt fails the test as an
            // AssertionError.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(locations()).simulateLocation(l);
        // Idling the main looper delivers the fix to listeners before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The time between the first and the last recorded point, as the screen shows it. */
    private static String elapsed() {
        List<ModelSport> points = ApplicationContext.getInstance().listSport;
        // Each timestamp is cut to whole seconds before subtracting, e.g. 10900 ms and 13100 ms
        // give 13 - 10 = 3, not 2.2 rounded.
        long s = points.get(points.size() - 1).time / 1000 - points.get(0).time / 1000;
        // Two 1100 ms sleeps put at least 2200 ms between first and last point, so the
        // whole-second gap is at least 2.
        assertTrue(s >= 2);
        // Splits seconds into hours, minutes and seconds, e.g. 3725 gives 01:02:05.
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private static String km(double degreesAlongMeridian) {
        // Arc length along a meridian is radius times angle in radians: 0.025 degrees is about
        // 0.000436 rad, times 6371 km gives 2.7799, formatted "2.78".
        return String.format("%.2f", 6371.0 * Math.toRadians(degreesAlongMeridian));
    }

    private static SportActivity startRun(MainActivity main) {
        // Tapping start on the 运动 page starts SportActivity; launch builds the activity from that
        // intent so its views can be read.
        sportPage(main, SportSportFragment.class).getView().findViewById(R.id.textview_start).performClick();
        SportActivity run = launch(started(main, SportActivity.class));
        assertEquals("体育", ((TextView) run.findViewById(R.id.head_title)).getText().toString());
        return run;
    }

    @Test
    public void runShowsTimeAndGreatCircleDistanceThenTrailMapAndResult() {
        MainActivity main = logIn();
        SportActivity run = startRun(main);
        TextView time = (TextView) run.findViewById(R.id.textview_time);
        TextView distance = (TextView) run.findViewById(R.id.textview_distance);
        // Three fixes run north on one meridian, 1100 ms apart so none is dropped, for 0.010 +
        // 0.015 = 0.025 degrees in all.
        fix(36.600, 116.300, 0);
        fix(36.610, 116.300, 1100);
        fix(36.625, 116.300, 1100);
        assertEquals(3, ApplicationContext.getInstance().listSport.size());
        String elapsed = elapsed();
        assertEquals(elapsed, time.getText().toString());
        assertEquals(km(0.025), distance.getText().toString());
        AMap sportMap = ((MapView) sportPage(main, SportSportFragment.class).getView().findViewById(R.id.mapview)).getMap();
        assertEquals(new LatLng(36.600, 116.300), sportMap.getCameraPosition().target); // the 运动 page's map follows

        run.findViewById(R.id.imageview_map).performClick();
        SportMapActivity map = launch(started(run, SportMapActivity.class));
        AMap amap = ((MapView) map.findViewById(R.id.mapview)).getMap();
        // The trail screen marks only the start point and draws the whole track as a single
        // three-point polyline ending at the last fix.
        assertEquals(1, amap.getMarkers().size());
        assertEquals(new LatLng(36.600, 116.300), amap.getMarkers().get(0).getPosition());
        assertEquals(1, amap.getPolylines().size());
        assertEquals(3, amap.getPolylines().get(0).getPoints().size());
        assertEquals(new LatLng(36.625, 116.300), amap.getPolylines().get(0).getPoints().get(2));
        assertEquals(km(0.025), ((TextView) map.findViewById(R.id.textview_distance)).getText().toString());
        assertEquals(elapsed, ((TextView) map.findViewById(R.id.textview_time)).getText().toString());

        // A long press, not a click, ends the run: it starts SportResultActivity and finishes the
        // run screen.
        run.findViewById(R.id.textview_action).performLongClick();
        started(run, SportResultActivity.class);
        assertTrue(run.isFinishing());
    }

    @Test
    public void fixesWithinASecondAreSkippedAndSubMetreDriftAddsNothing() {
        SportActivity run = startRun(logIn());
        TextView distance = (TextView) run.findViewById(R.id.textview_distance);
        fix(36.600, 116.300, 0);
        fix(36.610, 116.300, 1100);
        // Only 150 ms of real time passes after the last kept fix.
        fix(36.650, 116.300, 150);        // within a second of the last kept fix: not recorded
        assertEquals(km(0.010), distance.getText().toString());
        // This fix is kept as a point (the count below is 3), yet it adds nothing to the distance.
        fix(36.610005, 116.300, 1100);    // about 0.56 m from the last kept fix: drift, counts 0
        assertEquals(km(0.010), distance.getText().toString());
        assertEquals(3, ApplicationContext.getInstance().listSport.size());
        fix(36.620005, 116.300, 1100);
        // Measured from the drift point 36.610005, the next fix is 0.010 degrees further, so the
        // total is 0.020 degrees, shown as "2.22".
        assertEquals(km(0.020), distance.getText().toString());
        List<ModelSport> points = ApplicationContext.getInstance().listSport;
        // The gap covers all four sleeps, the dropped fix's 150 ms included, so it is at least
        // 3450 ms.
        long ms = points.get(points.size() - 1).time - points.get(0).time;
        // Milliseconds over metres, divided by 60, equals minutes over kilometres; e.g. 3450 / 60
        // / 2223.9 is about 0.026, shown as "0.03".
        String pace = String.format("%.2f", ms / 60.0 / (6371000.0 * Math.toRadians(0.020))); // minutes per km
        assertEquals(pace, ((TextView) run.findViewById(R.id.textview_speed)).getText().toString());
        run.findViewById(R.id.imageview_map).performClick();
        SportMapActivity map = launch(started(run, SportMapActivity.class));
        assertEquals(pace, ((TextView) map.findViewById(R.id.textview_speed)).getText().toString());
    }

    @Test
    public void runScreenAndSportPageLeftOtherwiseThanByHardwareBackTakeNoMoreFixes() {
        logIn();
        // A second MainActivity is built under a controller so that its lifecycle can be run to
        // destroy.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AMap sportMap = ((MapView) sportPage(main.get(), SportSportFragment.class).getView().findViewById(R.id.mapview)).getMap();
        ActivityController<SportActivity> run = Robolectric.buildActivity(SportActivity.class).setup();
        // The run screen is left through its header back view, then both activities are destroyed
        // before any fix arrives.
        click(run.get(), R.id.head_back);
        run.pause().stop().destroy();
        main.pause().stop().destroy();
        fix(36.600, 116.300, 0);
        // No point may be recorded, and the destroyed 运动 page's map must not have moved to the
        // fix.
        assertTrue(ApplicationContext.getInstance().listSport.isEmpty());
        assertNotEquals(new LatLng(36.600, 116.300), sportMap.getCameraPosition().target);
    }
}
