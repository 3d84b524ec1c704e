package com.dalvevan.sportscontest.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ServerTestBase;
import com.dalvevan.sportscontest.stub.StubServer;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.ui.main.ImagesDetailActivity;
import com.dalvevan.sportscontest.ui.station.EquipmentDetailActivity;
import com.dalvevan.sportscontest.ui.station.EquipmentRepairActivity;
import com.dalvevan.sportscontest.ui.station.SiteInfoActivity;
import com.dalvevan.sportscontest.ui.station.StationFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

/** J22–J26: venue map, venue detail, set meals, equipment and repair reports. */
public class StationTest extends ServerTestBase {

    private static JsonObject station() {
        return StubServer.start().data().getAsJsonObject("station");
    }

    private static JsonObject venue(String id) {
        return StubServer.find(station().getAsJsonArray("venues"), "square_id", id);
    }

    private static StationFragment stationTab(MainActivity main) {
        tap(main.findViewById(R.id.tab_station));
        StationFragment[] f = new StationFragment[1];
        waitFor(() -> {
            for (Object o : main.getSupportFragmentManager().getFragments()) {
                if (o instanceof StationFragment) f[0] = (StationFragment) o;
            }
            return f[0] != null && f[0].getView() != null;
        });
        return f[0];
    }

    private static AMap map(StationFragment f) {
        return ((MapView) f.getView().findViewById(R.id.mapview)).getMap();
    }

    private static Marker markerOf(AMap map, String venueId) {
        JsonObject v = venue(venueId);
        for (Marker m : map.getMarkers()) {
            if (m.getPosition().latitude == v.get("latitude").getAsDouble()
                    && m.getPosition().longitude == v.get("longitude").getAsDouble()) return m;
        }
        throw new AssertionError("no marker for venue " + venueId);
    }

    /** Scrolls the list to the row as a user would and returns the row's view. */
    private static View row(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per frame). */
    private static void tap(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void j22VenueMapTypesMarkersAndPanel() {
        StationFragment f = stationTab(logIn());
        AMap map = map(f);
        int venues = station().getAsJsonArray("venues").size();
        waitFor(() -> map.getMarkers().size() == venues);
        assertEquals(R.mipmap.fitness_venues_indoor, markerOf(map, "1").getIcon().getResourceId());
        assertEquals(R.mipmap.fitness_square_outdoor, markerOf(map, "2").getIcon().getResourceId());
        RecyclerView chips = (RecyclerView) f.getView().findViewById(R.id.siteTypeRv);
        assertEquals(station().getAsJsonArray("types").size(), chips.getAdapter().getItemCount());
        assertEquals("健身广场", text(chips.getChildAt(1), R.id.siteTypeNameTv));

        tap(chips.getChildAt(1)); // 健身广场: only venue 2
        waitFor(() -> map.getMarkers().size() == 1);
        f.onMarkerClick(map.getMarkers().get(0));
        View panel = f.getView().findViewById(R.id.siteInfoLayout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("中海公园健身广场", text(panel, R.id.siteInfoNameTv));
        assertEquals(venue("2").get("address_info").getAsString(), text(panel, R.id.locationTv));

        tap(panel.findViewById(R.id.navigateLayout));
        assertEquals("导航", ShadowToast.getTextOfLatestToast());
        tap(panel.findViewById(R.id.siteInfoClickLayout));
        Intent detail = waitForStarted(f.getActivity());
        assertEquals(SiteInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("site_id"));
        assertEquals(3, detail.getIntExtra("site_type", 0));
    }

    @Test
    public void j22TypeWithoutVenuesEmptiesTheMapAndSaysSo() {
        StationFragment f = stationTab(logIn());
        AMap map = map(f);
        waitFor(() -> map.getMarkers().size() == station().getAsJsonArray("venues").size());
        RecyclerView chips = (RecyclerView) f.getView().findViewById(R.id.siteTypeRv);
        chips.scrollToPosition(5);
        waitFor(() -> chips.findViewHolderForAdapterPosition(5) != null);
        tap(chips.findViewHolderForAdapterPosition(5).itemView); // 彩票站点 has none
        waitForToast("该类型暂无场馆");
        assertEquals(0, map.getMarkers().size());
    }

    @Test
    public void j22CollectFollowsTheServerAndToggles() {
        JsonObject saved = new JsonObject();
        saved.addProperty("uid", "1");
        saved.addProperty("sc_id", "4");
        saved.addProperty("sc_type", "站点");
        StubServer.start().array("collects").add(saved);
        StationFragment f = stationTab(logIn());
        AMap map = map(f);
        waitFor(() -> map.getMarkers().size() == station().getAsJsonArray("venues").size());
        View panel = f.getView().findViewById(R.id.siteInfoLayout);
        ImageView star = (ImageView) panel.findViewById(R.id.collectImg);

        f.onMarkerClick(markerOf(map, "4")); // collected before: the server says so
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.star);
        tap(panel.findViewById(R.id.collectLayout));
        waitForToast("收藏取消");
        assertFalse(collected("4"));

        f.onMarkerClick(markerOf(map, "1"));
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.collect);
        tap(panel.findViewById(R.id.collectLayout));
        waitForToast("收藏成功");
        assertTrue(collected("1"));
        assertEquals(R.mipmap.star, shadowOf(star.getDrawable()).getCreatedFromResId());
        tap(panel.findViewById(R.id.collectLayout));
        waitForToast("收藏取消");
        assertFalse(collected("1"));
    }

    private static boolean collected(String venueId) {
        for (JsonElement e : StubServer.start().array("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsString().equals("1") && c.get("sc_id").getAsString().equals(venueId)
                    && c.get("sc_type").getAsString().equals("站点")) return true;
        }
        return false;
    }

    @Test
    public void j22CallNeedsThePermissionAndAPhone() {
        MainActivity main = logIn();
        StationFragment f = stationTab(main);
        AMap map = map(f);
        waitFor(() -> map.getMarkers().size() == station().getAsJsonArray("venues").size());
        View call = f.getView().findViewById(R.id.reserveLayout);
        f.onMarkerClick(markerOf(map, "1"));
        tap(call);
        assertEquals("请打开权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(call);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + venue("1").get("phone").getAsString(), dial.getDataString());

        f.onMarkerClick(markerOf(map, "3")); // no phone
        tap(call);
        assertEquals("暂无电话", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The map tab, a tap on the venue's marker and on the panel: the venue detail screen. */
    private static SiteInfoActivity openVenue(String venueId) {
        StationFragment f = stationTab(logIn());
        AMap map = map(f);
        waitFor(() -> map.getMarkers().size() == station().getAsJsonArray("venues").size());
        f.onMarkerClick(markerOf(map, venueId));
        tap(f.getView().findViewById(R.id.siteInfoClickLayout));
        return launch(waitForStarted(f.getActivity()));
    }

    private static int count(String array, String field, String value) {
        int n = 0;
        for (JsonElement e : station().getAsJsonArray(array)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) n++;
        }
        return n;
    }

    @Test
    public void j23SetMealVenueShowsSetMealsAndTakesCommentsAndLikes() {
        SiteInfoActivity a = openVenue("1");
        ListView meals = (ListView) a.findViewById(R.id.listview);
        RecyclerView comments = (RecyclerView) a.findViewById(R.id.recyclerviewComment);
        waitFor(() -> meals.getCount() == 1 + count("packages", "square_id", "1")
                && comments.getAdapter().getItemCount() == 1 + count("comments", "square_id", "1"));
        assertEquals("滨州市体育中心健身馆", text(a.getWindow().getDecorView(), R.id.siteNameTv));
        assertEquals("0543-3166001", text(a.getWindow().getDecorView(), R.id.phoneTv));
        assertEquals("单次健身卡", text(row(meals, 1), R.id.textview_name));
        assertEquals("器械区+淋浴", text(row(meals, 1), R.id.textview_content));

        View bar = (View) a.findViewById(R.id.edittext_comment).getParent();
        tap(row(comments, 0).findViewById(R.id.linearlayout_comment));
        assertEquals(View.VISIBLE, bar.getVisibility());
        String words = "灯光很好 " + System.nanoTime();
        ((TextView) a.findViewById(R.id.edittext_comment)).setText(words);
        tap(a.findViewById(R.id.textview_send));
        waitForToast("发表评论成功");
        waitFor(() -> comments.getAdapter().getItemCount() > 1 && words.equals(text(row(comments, 1), R.id.textview_content)));
        assertEquals(View.GONE, bar.getVisibility());
        assertEquals("(" + count("comments", "square_id", "1") + "条)", text(row(comments, 0), R.id.textview_count));
        assertEquals("测试用户", text(row(comments, 1), R.id.textview_name));

        tap(row(comments, 1).findViewById(R.id.imageview_praise));
        waitForToast("点赞成功");
        JsonObject mine = StubServer.find(station().getAsJsonArray("comments"), "content", words);
        assertEquals("[\"1\"]", mine.get("likes").toString());
    }

    @Test
    public void j23EquipmentVenueListsItsEquipmentAndTheImageOpensFullScreen() {
        SiteInfoActivity a = openVenue("2");
        ListView rows = (ListView) a.findViewById(R.id.listview);
        waitFor(() -> rows.getCount() == 1 + count("equipment", "square_id", "2"));
        assertEquals("中海公园健身广场", text(a.getWindow().getDecorView(), R.id.siteNameTv));
        assertEquals("双人漫步机", text(row(rows, 1), R.id.textview_name));

        tap(row(rows, 2).findViewById(R.id.linearlayout_main));
        Intent detail = waitForStarted(a);
        assertEquals(EquipmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("ID"));
        tap(row(rows, 1).findViewById(R.id.textview_repare));
        Intent repair = waitForStarted(a);
        assertEquals(EquipmentRepairActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals("101", repair.getStringExtra("ID"));

        tap(a.findViewById(R.id.siteImg));
        Intent image = waitForStarted(a);
        assertEquals(venue("2").get("images").getAsString(), image.getStringExtra("image"));
        ImagesDetailActivity full = launch(image);
        ImageView view = (ImageView) full.findViewById(R.id.imageview);
        waitFor(() -> view.getDrawable() != null);
    }
}
