/*
 * Tests the 站点 tab and the venue and repair screens against the stub server's station data,
 * through Robolectric. That data serves both ways: it supplies expected names, counts and
 * coordinates, and it is read again after each action to see what the app posted (collects,
 * comments, likes, repairs). tap, row and the camera helpers idle the main looper after each step,
 * because ButterKnife takes one click per looper turn and rows only exist after layout.
 * PointGeocoder shadows Geocoder for the manual repair test, and the last tests cover DateUtil,
 * CommontUtils, CashierInputFilter, ConfirmDialog and LinearGridPager directly.
 */
package com.dalvevan.sportscontest.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ServerTestBase;
import com.dalvevan.sportscontest.entity.EntitySiteSquareComment;
import com.dalvevan.sportscontest.stub.StubServer;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.ui.main.ImagesDetailActivity;
import com.dalvevan.sportscontest.ui.station.EquipmentDetailActivity;
import com.dalvevan.sportscontest.ui.station.EquipmentRepairActivity;
import com.dalvevan.sportscontest.ui.station.SiteInfoActivity;
import com.dalvevan.sportscontest.ui.station.SiteSetMealDetailActivity;
import com.dalvevan.sportscontest.ui.station.SiteSquareSetMealOrderActivity;
import com.dalvevan.sportscontest.ui.station.StationEquipmentRepairActivity;
import com.dalvevan.sportscontest.ui.station.StationFragment;
import com.dalvevan.sportscontest.util.CashierInputFilter;
import com.dalvevan.sportscontest.util.CommontUtils;
import com.dalvevan.sportscontest.util.DateUtil;
import com.dalvevan.sportscontest.widget.ConfirmDialog;
import com.dalvevan.sportscontest.widget.gridpager.LinearGridPager;
import com.dalvevan.sportscontest.widget.gridpager.ModelGrid;
import com.dalvevan.sportscontest.widget.recyclerview.ViewHolderRecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Venue map, venue detail, set meals, equipment and repair reports. */
public class StationTest extends ServerTestBase {

    private static JsonObject station() {
        // Read again on every call, so counts taken after a post include what the app just sent.
        return StubServer.start().data().getAsJsonObject("station");
    }

    private static JsonObject venue(String id) {
        // Looks a venue up by its square_id in the stub data.
        return StubServer.find(station().getAsJsonArray("venues"), "square_id", id);
    }

    private static StationFragment stationTab(MainActivity main) {
        // The one-element array lets the lambda below hand the fragment out; the wait ends only
        // once the fragment also has a view, since callers reach into it at once.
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
        // The AMap behind the station page's MapView, whose markers and camera the tests read.
        return ((MapView) f.getView().findViewById(R.id.mapview)).getMap();
    }

    private static Marker markerOf(AMap map, String venueId) {
        JsonObject v = venue(venueId);
        for (Marker m : map.getMarkers()) {
            // Positions are compared with ==, so a marker matches only if it holds the data's
            // coordinates exactly; no match fails the test.
            if (m.getPosition().latitude == v.get("latitude").getAsDouble()
                    && m.getPosition().longitude == v.get("longitude").getAsDouble()) return m;
        }
        throw new AssertionError("no marker for venue " + venueId);
    }

    /** Scrolls the list to the row as a user would and returns the row's view. */
    private static View row(ListView list, int position) {
        // setSelection scrolls the row into view, and the idle lets the list lay it out.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // A ListView holds only its visible children, so the child index is the adapter position
        // minus the first visible one.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static View row(RecyclerView list, int position) {
        // The holder only exists once the scrolled list has laid out, which the idle lets happen;
        // otherwise findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, then the main looper runs (ButterKnife takes one click per frame). */
    private static void tap(View v) {
        // performClick returns false when the view has no click listener, so a tap on an unwired
        // view fails here.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void venueMapTypesMarkersAndPanel() {
        StationFragment f = stationTab(logIn());
        AMap map = map(f);
        int venues = station().getAsJsonArray("venues").size();
        // One marker per venue in the data, waited for because the venues load from the server.
        waitFor(() -> map.getMarkers().size() == venues);
        // The icon reflects the venue's type: venue 1 gets the indoor venue icon, venue 2 the
        // outdoor square icon.
        assertEquals(R.mipmap.fitness_venues_indoor, markerOf(map, "1").getIcon().getResourceId());
        assertEquals(R.mipmap.fitness_square_outdoor, markerOf(map, "2").getIcon().getResourceId());
        RecyclerView chips = (RecyclerView) f.getView().findViewById(R.id.siteTypeRv);
        // One type chip per entry in the data's types array.
        assertEquals(station().getAsJsonArray("types").size(), chips.getAdapter().getItemCount());
        assertEquals("健身广场", text(chips.getChildAt(1), R.id.siteTypeNameTv));

        tap(chips.getChildAt(1)); // 健身广场: only venue 2
        waitFor(() -> map.getMarkers().size() == 1);
        // onMarkerClick is called directly, since the map itself cannot be tapped here.
        f.onMarkerClick(map.getMarkers().get(0));
        View panel = f.getView().findViewById(R.id.siteInfoLayout);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("中海公园健身广场", text(panel, R.id.siteInfoNameTv));
        // The panel's address text is the venue's address_info field verbatim.
        assertEquals(venue("2").get("address_info").getAsString(), text(panel, R.id.locationTv));

        tap(panel.findViewById(R.id.navigateLayout));
        // Navigation gives only a toast in this build of the screen.
        assertEquals("导航", ShadowToast.getTextOfLatestToast());
        tap(panel.findViewById(R.id.siteInfoClickLayout));
        Intent detail = waitForStarted(f.getActivity());
        assertEquals(SiteInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("site_id"));
        // The intent carries the venue's id as site_id, along with the site_type value the detail
        // screen is given.
        assertEquals(3, detail.getIntExtra("site_type", 0));
    }

    @Test
    public void typeWithoutVenuesEmptiesTheMapAndSaysSo() {
        StationFragment f = stationTab(logIn());
        AMap map = map(f);
        waitFor(() -> map.getMarkers().size() == station().getAsJsonArray("venues").size());
        RecyclerView chips = (RecyclerView) f.getView().findViewById(R.id.siteTypeRv);
        // Chip 5 may lie outside the laid-out part of the strip, so it is scrolled to and waited
        // for before tapping.
        chips.scrollToPosition(5);
        waitFor(() -> chips.findViewHolderForAdapterPosition(5) != null);
        tap(chips.findViewHolderForAdapterPosition(5).itemView); // 彩票站点 has none
        waitForToast("该类型暂无场馆");
        // Besides the toast, every marker is removed rather than left from the previous type.
        assertEquals(0, map.getMarkers().size());
    }

    @Test
    public void collectFollowsTheServerAndToggles() {
        // A saved collect for uid 1, venue 4 and type 站点 goes into the server before login, so the
        // panel must learn it from the server.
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
        // The star drawable marks a collected venue and the collect drawable an uncollected one;
        // loading is asynchronous, hence the wait.
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.star);
        tap(panel.findViewById(R.id.collectLayout));
        waitForToast("收藏取消");
        // Cancelling deletes the server's record, which collected checks.
        assertFalse(collected("4"));

        f.onMarkerClick(markerOf(map, "1"));
        waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.collect);
        tap(panel.findViewById(R.id.collectLayout));
        waitForToast("收藏成功");
        assertTrue(collected("1"));
        // After a successful collect the icon switches to the star without a reload.
        assertEquals(R.mipmap.star, shadowOf(star.getDrawable()).getCreatedFromResId());
        tap(panel.findViewById(R.id.collectLayout));
        waitForToast("收藏取消");
        assertFalse(collected("1"));
    }

    @Test
    public void aLeftMapNoLongerFollowsTheLocation() {
        logIn();
        // A separate controller lets this MainActivity be destroyed before the fix arrives.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        AMap map = map(stationTab(c.get()));
        // Pending requests finish first, so nothing still running can move the camera after
        // destroy.
        waitForRequests();
        c.pause().stop().destroy();
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(37.5);
        l.setLongitude(118.1);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
        // The destroyed page's map must not have been moved to the new fix.
        assertNotEquals(new LatLng(37.5, 118.1), map.getCameraPosition().target);
    }

    private static boolean collected(String venueId) {
        for (JsonElement e : StubServer.start().array("collects")) {
            JsonObject c = e.getAsJsonObject();
            // Matches uid "1", as in the record seeded above, the venue id and the 站点 type all
            // together.
            if (c.get("uid").getAsString().equals("1") && c.get("sc_id").getAsString().equals(venueId)
                    && c.get("sc_type").getAsString().equals("站点")) return true;
        }
        return false;
    }

    @Test
    public void callNeedsThePermissionAndAPhone() {
        MainActivity main = logIn();
        StationFragment f = stationTab(main);
        AMap map = map(f);
        waitFor(() -> map.getMarkers().size() == station().getAsJsonArray("venues").size());
        View call = f.getView().findViewById(R.id.reserveLayout);
        f.onMarkerClick(markerOf(map, "1"));
        // Without the CALL_PHONE permission a tap only toasts; getNextStartedActivity is null
        // because nothing was started.
        tap(call);
        assertEquals("请打开权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(call);
        Intent dial = shadowOf(main).getNextStartedActivity();
        // With the permission granted, the app calls the venue's phone directly with ACTION_CALL
        // instead of opening a dialler.
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + venue("1").get("phone").getAsString(), dial.getDataString());

        // Venue 3 has no phone in the data, so the same button toasts and starts nothing.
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
        // The panel's click area starts SiteInfoActivity; waitForStarted supplies its intent and
        // launch builds it.
        tap(f.getView().findViewById(R.id.siteInfoClickLayout));
        return launch(waitForStarted(f.getActivity()));
    }

    private static int count(String array, String field, String value) {
        int n = 0;
        for (JsonElement e : station().getAsJsonArray(array)) {
            // Compares each entry's field as a string, so numeric and string ids in the data both
            // match.
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) n++;
        }
        return n;
    }

    @Test
    public void setMealVenueShowsSetMealsAndTakesCommentsAndLikes() {
        SiteInfoActivity a = openVenue("1");
        ListView meals = (ListView) a.findViewById(R.id.listview);
        RecyclerView comments = (RecyclerView) a.findViewById(R.id.recyclerviewComment);
        // Each list holds one row more than the venue's data: row 0 is a header, so data rows
        // start at 1.
        waitFor(() -> meals.getCount() == 1 + count("packages", "square_id", "1")
                && comments.getAdapter().getItemCount() == 1 + count("comments", "square_id", "1"));
        assertEquals("滨州市体育中心健身馆", text(a.getWindow().getDecorView(), R.id.siteNameTv));
        assertEquals("0543-3166001", text(a.getWindow().getDecorView(), R.id.phoneTv));
        assertEquals("单次健身卡", text(row(meals, 1), R.id.textview_name));
        assertEquals("器械区+淋浴", text(row(meals, 1), R.id.textview_content));

        View bar = (View) a.findViewById(R.id.edittext_comment).getParent();
        // Tapping the comment area of header row 0 opens the input bar.
        tap(row(comments, 0).findViewById(R.id.linearlayout_comment));
        assertEquals(View.VISIBLE, bar.getVisibility());
        int before = count("comments", "square_id", "1");
        ((TextView) a.findViewById(R.id.edittext_comment)).setText("   ");
        tap(a.findViewById(R.id.textview_send)); // a blank comment is not sent
        waitForRequests();
        assertEquals(before, count("comments", "square_id", "1"));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // nanoTime makes the text unique, so looking it up by content below finds this comment and
        // no earlier one.
        String words = "灯光很好 " + System.nanoTime();
        ((TextView) a.findViewById(R.id.edittext_comment)).setText(words);
        tap(a.findViewById(R.id.textview_send));
        waitForToast("发表评论成功");
        // The new comment appears at row 1, right under the header.
        waitFor(() -> comments.getAdapter().getItemCount() > 1 && words.equals(text(row(comments, 1), R.id.textview_content)));
        assertEquals(View.GONE, bar.getVisibility());
        // The header's count comes from the server's number of comments for this venue.
        assertEquals("(" + count("comments", "square_id", "1") + "条)", text(row(comments, 0), R.id.textview_count));
        assertEquals("测试用户", text(row(comments, 1), R.id.textview_name));

        tap(row(comments, 1).findViewById(R.id.imageview_praise));
        waitForToast("点赞成功");
        JsonObject mine = StubServer.find(station().getAsJsonArray("comments"), "content", words);
        // Liking stores the user's id "1" in the comment's likes array.
        assertEquals("[\"1\"]", mine.get("likes").toString());

        // a row bound again to a comment without avatar, name or text shows none of the last one's
        ((ViewHolderRecyclerView) comments.findViewHolderForAdapterPosition(1)).bind(new EntitySiteSquareComment());
        assertEquals("", text(row(comments, 1), R.id.textview_name));
        assertEquals("", text(row(comments, 1), R.id.textview_content));
        assertNull(((ImageView) row(comments, 1).findViewById(R.id.imageview)).getDrawable());
    }

    @Test
    public void equipmentVenueListsItsEquipmentAndTheImageOpensFullScreen() {
        SiteInfoActivity a = openVenue("2");
        ListView rows = (ListView) a.findViewById(R.id.listview);
        // As with set meals, row 0 is a header and the equipment rows follow it.
        waitFor(() -> rows.getCount() == 1 + count("equipment", "square_id", "2"));
        assertEquals("中海公园健身广场", text(a.getWindow().getDecorView(), R.id.siteNameTv));
        assertEquals("双人漫步机", text(row(rows, 1), R.id.textview_name));

        // Row 2 opens equipment 102's detail through its main area; row 1's repair view opens the
        // repair screen for equipment 101.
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
        // The venue's images string is passed on unchanged as the image extra.
        assertEquals(venue("2").get("images").getAsString(), image.getStringExtra("image"));
        ImagesDetailActivity full = launch(image);
        ImageView view = (ImageView) full.findViewById(R.id.imageview);
        // The full-screen view must end up with a drawable, so the image really loads.
        waitFor(() -> view.getDrawable() != null);
    }

    @Test
    public void setMealDetailAndItsOrderScreen() {
        SiteInfoActivity a = openVenue("1");
        ListView meals = (ListView) a.findViewById(R.id.listview);
        waitFor(() -> meals.getCount() == 1 + count("packages", "square_id", "1"));
        // Row 2 is the venue's second package, whose id is "2".
        tap(row(meals, 2).findViewById(R.id.linearlayout_main_site_square_set_meal));
        Intent next = waitForStarted(a);
        assertEquals("2", next.getStringExtra("package_id"));
        SiteSetMealDetailActivity meal = launch(next);
        waitFor(() -> "月度健身卡".equals(text(meal.getWindow().getDecorView(), R.id.textview_name)));
        assertEquals("器械区,动感单车,淋浴", text(meal.getWindow().getDecorView(), R.id.textview_content));
        assertEquals("￥ 199.0", text(meal.getWindow().getDecorView(), R.id.textview_price));

        tap(meal.findViewById(R.id.linearlayout_read));
        // The read tab shows its content and hides the detail content.
        assertEquals(View.VISIBLE, meal.findViewById(R.id.linearlayout_read_content).getVisibility());
        assertEquals(View.GONE, meal.findViewById(R.id.linearlayout_detail_content).getVisibility());
        tap(meal.findViewById(R.id.textview_submit));
        Intent order = waitForStarted(meal);
        assertEquals(SiteSquareSetMealOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen must stay open after launch.
        assertFalse(launch(order).isFinishing());
    }

    /** Taps the view that starts the camera and answers with a photo thumbnail. */
    private static void photo(Activity a, View shutter, int colour) {
        tap(shutter);
        // The tap must start the camera for a result; the reply below is delivered to that same
        // request.
        ShadowActivity.IntentForResult cam = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.intent.getAction());
        // The reply is a small thumbnail bitmap in the data extra, in a distinct colour per photo.
        Bitmap thumb = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        thumb.eraseColor(colour);
        shadowOf(a).receiveResult(cam.intent, Activity.RESULT_OK, new Intent().putExtra("data", thumb));
    }

    /** Taps the view that starts the video camera, records into its EXTRA_OUTPUT and answers. */
    private static void video(Activity a, View shutter) throws Exception {
        tap(shutter);
        ShadowActivity.IntentForResult cam = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, cam.intent.getAction());
        // The app supplies EXTRA_OUTPUT, a FileProvider uri under this authority, and the recorded
        // file is written there.
        Uri out = cam.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dalvevan.sportscontest.fileprovider", out.getAuthority());
        // the camera writes where the uri points: res/xml/file_paths names the external storage root "external"
        assertTrue(out.getPath().startsWith("/external/"));
        // substring(10) drops "/external/", which is ten characters, leaving the path under
        // external storage; 2048 zero bytes stand for the recording.
        Files.write(new File(Environment.getExternalStorageDirectory(), out.getPath().substring(10)).toPath(), new byte[2048]);
        // A null result intent: the app must find the video at its own EXTRA_OUTPUT, not in the
        // reply.
        shadowOf(a).receiveResult(cam.intent, Activity.RESULT_OK, null); // as many camera apps answer
    }

    private static JsonObject lastRepair() {
        JsonArray all = station().getAsJsonArray("repairs");
        // Returns null when there are no repairs, else the newest, which is last in the array.
        return all.size() == 0 ? null : all.get(all.size() - 1).getAsJsonObject();
    }

    @Test
    public void equipmentDetailThenRepairWithPhotosAndVideo() throws Exception {
        SiteInfoActivity site = openVenue("2");
        ListView rows = (ListView) site.findViewById(R.id.listview);
        waitFor(() -> rows.getCount() == 1 + count("equipment", "square_id", "2"));
        tap(row(rows, 2).findViewById(R.id.linearlayout_main));
        EquipmentDetailActivity detail = launch(waitForStarted(site));
        View d = detail.getWindow().getDecorView();
        waitFor(() -> "太空漫步机".equals(text(d, R.id.textview_name)));
        assertEquals("型号: HJ-B102", text(d, R.id.textview_model));
        assertEquals("安装时间: 2019-03-01", text(d, R.id.textview_time));
        tap(detail.findViewById(R.id.textview_repair));
        EquipmentRepairActivity a = launch(waitForStarted(detail));
        waitForRequests();

        // Counted before any submit so each later check can tell how many reports were stored.
        int before = station().getAsJsonArray("repairs").size();
        tap(a.findViewById(R.id.textview_submit)); // nothing filled in: the server says what is missing
        // The toast comes from the server's reply, and no record is stored.
        waitForToast("请选择故障类型");
        assertEquals(before, station().getAsJsonArray("repairs").size());

        RecyclerView types = (RecyclerView) a.findViewById(R.id.recyclerview);
        // Two fault types are picked, which the record holds as "3,4".
        tap(row(types, 2).findViewById(R.id.textview_name)); // 老化生锈
        tap(row(types, 3).findViewById(R.id.textview_name)); // 无法使用
        photo(a, a.findViewById(R.id.imageview_full), Color.RED);
        photo(a, a.findViewById(R.id.imageview_plate), Color.GREEN);
        photo(a, a.findViewById(R.id.imageview_damage), Color.BLUE);
        video(a, a.findViewById(R.id.imageview_video));
        ((TextView) a.findViewById(R.id.edittext_desc)).setText("踏板断裂");
        tap(a.findViewById(R.id.textview_submit));
        waitForToast("报修成功");

        JsonObject r = lastRepair();
        assertEquals(before + 1, station().getAsJsonArray("repairs").size());
        assertEquals("102", r.get("equipment_id").getAsString());
        assertEquals("太空漫步机", r.get("equipment_name").getAsString());
        assertEquals("中海公园健身广场", r.get("square_name").getAsString());
        // Type "1" marks a report on known equipment; the manual report below gets "2".
        assertEquals("1", r.get("type").getAsString());
        assertEquals("3,4", r.get("equipment_type").getAsString());
        assertEquals("踏板断裂", r.get("description").getAsString());
        JsonObject files = r.getAsJsonObject("files");
        for (String f : new String[]{"equipment_img", "equipment_img2", "equipment_img3"}) {
            // Each photo arrives as a non-empty upload under its own field.
            assertTrue(f, files.getAsJsonObject(f).get("size").getAsInt() > 0);
        }
        // The upload is exactly the 2048 bytes written by video.
        assertEquals(2048, files.getAsJsonObject("equipment_mp4").get("size").getAsInt());

        // the next record, with no photo or video of its own, sends none of the last one's
        EquipmentRepairActivity next = launch(new Intent(detail, EquipmentRepairActivity.class).putExtra("ID", "101"));
        waitForRequests();
        tap(row((RecyclerView) next.findViewById(R.id.recyclerview), 0).findViewById(R.id.textview_name));
        ((TextView) next.findViewById(R.id.edittext_desc)).setText("链条松动");
        tap(next.findViewById(R.id.textview_submit));
        // No toast is awaited, so the test waits for the record count instead.
        waitFor(() -> station().getAsJsonArray("repairs").size() == before + 2);
        assertEquals("101", lastRepair().get("equipment_id").getAsString());
        assertEquals(0, lastRepair().getAsJsonObject("files").size());

        // equipment the server no longer has: repair still opens, and its submit sends nothing
        EquipmentDetailActivity gone = launch(new Intent(detail, EquipmentDetailActivity.class).putExtra("ID", "999"));
        // Id 999 is not in the data, so the detail screen gets no equipment back.
        waitForRequests();
        tap(gone.findViewById(R.id.textview_repair));
        EquipmentRepairActivity none = launch(waitForStarted(gone));
        waitForRequests();
        tap(none.findViewById(R.id.textview_submit));
        waitForRequests();
        // The count is unchanged: the submit sent no record.
        assertEquals(before + 2, station().getAsJsonArray("repairs").size());
    }

    /** The geocoder service: names a point after its coordinates (Robolectric's own answers per instance). */
    @Implements(Geocoder.class)
    public static class PointGeocoder {
        /**
         * Locale.ROOT keeps a dot as the decimal separator whatever the default locale; e.g.
         * 37.3712, 117.9891 gives "滨城区 37.3712,117.9891".
         */
        static String name(double lat, double lng) {
            return String.format(Locale.ROOT, "滨城区 %.4f,%.4f", lat, lng);
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) throws IOException {
            // The test moves the map to latitude 0 to make a search fail on purpose.
            if (lat == 0) throw new IOException("no network"); // the search fails there
            // Returns one address whose first line is the point's name, ignoring max.
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, name(lat, lng));
            return Collections.singletonList(a);
        }
    }

    private static StationEquipmentRepairActivity repairScreen() {
        MainActivity main = logIn();
        // The repair screen is opened from the mine tab's repair entry.
        tap(main.findViewById(R.id.tab_mine));
        tap(main.findViewById(R.id.mine_repair));
        StationEquipmentRepairActivity a = launch(waitForStarted(main));
        assertEquals("报修", text(a.getWindow().getDecorView(), R.id.head_title));
        return a;
    }

    @Test
    @Config(shadows = PointGeocoder.class)
    public void manualReportNamesTheMapCentreAndUploads() throws Exception {
        StationEquipmentRepairActivity a = repairScreen();
        AMap map = ((MapView) a.findViewById(R.id.mapview)).getMap();
        // The first search, at 0,0, fails through the shadow's IOException.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 16)); // no network: the search fails
        // Waits until no thread named GeocodeSearch remains, so the failed search cannot finish
        // after the real one and overwrite its address.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("GeocodeSearch")));
        LatLng centre = new LatLng(37.3712, 117.9891);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(centre, 16)); // the user drags the map
        // The centre marker moves with the camera at once, before any address arrives.
        assertEquals(centre, map.getMarkers().get(0).getPosition());
        waitFor(() -> PointGeocoder.name(centre.latitude, centre.longitude)
                .equals(text(a.getWindow().getDecorView(), R.id.textview_address)));

        int before = station().getAsJsonArray("repairs").size();
        ((TextView) a.findViewById(R.id.edittext_desc)).setText("灯罩破损");
        tap(row((RecyclerView) a.findViewById(R.id.recyclerview), 0).findViewById(R.id.textview_name));
        // With a type and description but no equipment name, the submit is refused and nothing is
        // stored.
        tap(a.findViewById(R.id.textview_submit)); // no equipment name
        waitForToast("请填写设备名称");
        assertEquals(before, station().getAsJsonArray("repairs").size());

        ((TextView) a.findViewById(R.id.edittext_name)).setText("广场照明灯");
        photo(a, a.findViewById(R.id.imageview_full), Color.RED);
        photo(a, a.findViewById(R.id.imageview_damage), Color.BLUE);
        video(a, a.findViewById(R.id.imageview_video));
        tap(a.findViewById(R.id.textview_submit));
        waitForToast("报修成功");
        JsonObject r = lastRepair();
        // A manual report has type "2" and names its equipment by text, with no equipment_id.
        assertEquals("2", r.get("type").getAsString());
        assertEquals("广场照明灯", r.get("equipment_name").getAsString());
        assertEquals("1", r.get("equipment_type").getAsString());
        assertFalse(r.has("equipment_id"));
        JsonObject files = r.getAsJsonObject("files");
        // Two photos go up as equipment_img and equipment_img2, whichever shutters were used, plus
        // the video.
        assertTrue(files.has("equipment_img") && files.has("equipment_img2") && files.has("equipment_mp4"));
        // No Full.jpg is left in the root of external storage after the upload.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Full.jpg").exists());
    }

    @Test
    public void searchTabListsVenuesByName() {
        StationEquipmentRepairActivity a = repairScreen();
        // Switches the screen to its venue search part.
        tap(a.findViewById(R.id.linearlayout_repair_on));
        ListView list = (ListView) a.findViewById(R.id.listview);
        ((TextView) a.findViewById(R.id.edittext_search)).setText(" 健身 ");
        tap(a.findViewById(R.id.textview_search));
        // Spaces around the search word still match two venues; the count also includes the header
        // and footer.
        waitFor(() -> list.getAdapter().getCount() == 2 + 2); // header and footer around the rows
        // Row 0 is the header, so the first result is at index 1.
        assertEquals("滨州市体育中心健身馆", text(row(list, 1), R.id.textview_name));
        assertEquals(venue("2").get("address_info").getAsString(), text(row(list, 2), R.id.textview_address));

        ((TextView) a.findViewById(R.id.edittext_search)).setText("室外");
        tap(a.findViewById(R.id.textview_search));
        waitFor(() -> list.getAdapter().getCount() == 2 + 1);
        // A narrower word leaves only one venue.
        assertEquals("新立河室外运动场", text(row(list, 1), R.id.textview_name));
    }

    @Test
    public void utilDatesKeepTheYearZoneAndFields() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // The first week of 2023 is expected from Jan 1 to Jan 7.
        DateUtil.WeekModelWithStartEnd first = DateUtil.generateWeeksOfYear(2023, false, new Date()).get(0);
        assertEquals("2023-01-01 2023-01-07", day.format(first.start) + " " + day.format(first.end)); // a Sunday
        Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse("2020-01-02 03:04:05.678");
        // Millisecond input is shown to the second, with three spaces between date and time.
        assertEquals("2020-01-02   03:04:05", DateUtil.getDateStringFull(time));
        for (int y : new int[]{2000, 2023, 2026}) {
            // For each year, the week count of a mid-year date must equal the number of weeks
            // generated for that year.
            assertEquals(DateUtil.getWeeksOfYear(y).size(), DateUtil.getWeekCountOfYear(day.parse(y + "-06-15")));
        }
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            // 3725000 ms is 3725 s, i.e. 1 h 2 min 5 s; if read as a clock time in this +8 zone it
            // would show 09:02:05, so the result must be a plain duration.
            assertEquals("01:02:05", DateUtil.getTime(3725000));
            // The call must leave the JVM default zone as it was.
            assertEquals("Asia/Shanghai", TimeZone.getDefault().getID());
        } finally {
            // Restores the original zone so that later tests run unaffected.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void utilPixelsAndAmounts() {
        Context app = RuntimeEnvironment.getApplication();
        // Converting 10 dp to pixels and back must give 10 again.
        assertEquals(10, CommontUtils.px2dip(app, CommontUtils.dip2px(app, 10)));
        // pasting "1.5" into "12.3": a second dot is refused
        assertEquals("", new CashierInputFilter().filter("1.5", 0, 3, new SpannedString("12.3"), 4, 4).toString());
    }

    @Test
    public void confirmDialogClosesItselfOnlyWhileShown() {
        // The order activity only hosts the dialog; any activity with a support fragment manager
        // would do.
        ActivityController<SiteSquareSetMealOrderActivity> c = Robolectric.buildActivity(SiteSquareSetMealOrderActivity.class).setup();
        ConfirmDialog.newInstance("确定?", null).show(c.get().getSupportFragmentManager(), "confirm");
        shadowOf(Looper.getMainLooper()).idle();
        c.pause().stop(); // state saved: a close now would throw
        // Seven seconds pass while the activity is stopped, and the dialog must stay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        c.start().resume();
        // After resume the dialog is still attached, so a close due while stopped was not carried
        // out.
        assertTrue(c.get().getSupportFragmentManager().findFragmentByTag("confirm").isAdded());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        // Another seven seconds with the activity resumed, and the dialog has removed itself.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("confirm"));
    }

    @Test
    public void gridPagerShowsOnlyTheLastDataSet() {
        SiteSquareSetMealOrderActivity a = Robolectric.buildActivity(SiteSquareSetMealOrderActivity.class).setup().get();
        LinearGridPager pager = new LinearGridPager(a);
        ((ViewGroup) a.findViewById(android.R.id.content)).addView(pager);
        pager.setActivity(a);
        // Two data sets in turn, 14 items then 4, with the looper idled after each.
        for (int n : new int[]{14, 4}) {
            List<ModelGrid> items = new ArrayList<>();
            for (int i = 0; i < n; i++) items.add(new ModelGrid());
            pager.setData(items);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only one page remains, with one indicator view: the second set replaced the first rather
        // than adding to it.
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.gridpager_viewpager)).getAdapter().getCount());
        assertEquals(1, ((ViewGroup) pager.findViewById(R.id.linearlayout)).getChildCount());
        waitFor(() -> pager.findViewById(R.id.gridview) != null);
        // The page's grid holds just the last set's 4 items.
        assertEquals(4, ((GridView) pager.findViewById(R.id.gridview)).getCount());
    }
}
