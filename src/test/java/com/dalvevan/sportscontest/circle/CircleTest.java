/*
 * Drives the 圈子 tab end to end against the stub server. Tests log in, switch tabs and tap real
 * views, then compare the screen with the server's live JSON under "circle" (posts, comments,
 * people, follows). The helpers read that JSON afresh on every call, so a check made after a tap
 * sees whatever the app's request changed. Fragments, rows and answers arrive asynchronously, so
 * every lookup goes through waitFor, which runs the main looper until the condition holds. Tests
 * that swap in a failing route or add posts restore the routes and data in finally blocks, because
 * the server and its data are shared by the whole run.
 */
package com.dalvevan.sportscontest.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.GirlAdapter;
import com.dalvevan.sportscontest.adapter.HisHomePageFragmentAdapter;
import com.dalvevan.sportscontest.http.MatchServices;
import com.dalvevan.sportscontest.http.UserNameAndAvatarInfo;
import com.dalvevan.sportscontest.model.AttentionData;
import com.dalvevan.sportscontest.model.CircleCommentData;
import com.dalvevan.sportscontest.ServerTestBase;
import com.dalvevan.sportscontest.net.DataAttentionService;
import com.dalvevan.sportscontest.stub.CircleRoutes;
import com.dalvevan.sportscontest.stub.StubServer;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.ui.info.CircleAddActivity;
import com.dalvevan.sportscontest.ui.info.CircleAndCommentDetailsActivity;
import com.dalvevan.sportscontest.ui.info.CircleConcernListFragment;
import com.dalvevan.sportscontest.ui.info.CircleListRecommendFragment;
import com.dalvevan.sportscontest.ui.info.InfoFragment;
import com.dalvevan.sportscontest.widget.XListView;
import com.dalvevan.sportscontest.widget.listview.AdapterCircleList;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The 圈子 tab's feeds, the circle detail, posting to the circle. */
public class CircleTest extends ServerTestBase {

    /**
     * Returns the shared server's data object itself, which tests also edit to change what the app
     * is served. For example, the paging test appends posts here and later expects the app to list
     * them.
     */
    private static JsonObject circle() {
        return StubServer.start().data().getAsJsonObject("circle");
    }

    /**
     * Titles act as lookup keys. Tests use titles that occur once in the seed data, or make them
     * unique with System.nanoTime().
     */
    private static JsonObject post(String title) {
        return StubServer.find(circle().getAsJsonArray("posts"), "title", title);
    }

    /**
     * The count is the size of the post's likes array, one entry per user who liked it.
     */
    private static int likes(String title) {
        return post(title).getAsJsonArray("likes").size();
    }

    /**
     * The logged-in seeded user has id "1", the same uid the posting and follow checks expect. So
     * this tells whether that user is in the post's likes.
     */
    private static boolean liked(String title) {
        return post(title).getAsJsonArray("likes").contains(new JsonPrimitive("1"));
    }

    /**
     * Scans every comment and keeps those whose qz_id (the id of the post the comment belongs to)
     * equals the given id, in array order. An unknown id gives an empty list.
     */
    private static List<JsonObject> comments(String qzId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : circle().getAsJsonArray("comments")) {
            if (qzId.equals(e.getAsJsonObject().get("qz_id").getAsString())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    /** The first TextView under root showing text, or null. */
    private static TextView text(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text matches as well. The
        // search is depth-first, so the first match in child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Looks in the activity's fragments and, for InfoFragment only, in its child fragments, where
     * the 圈子 pages live. A fragment counts only once it has a view, and when several qualify the
     * last one seen wins. The one-element array carries the result out of the lambda, which cannot
     * assign a local variable.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
                // Child managers that report null instead of a list are skipped along with every
                // fragment that is not an InfoFragment.
                if (!(f instanceof InfoFragment) || f.getChildFragmentManager().getFragments() == null) continue;
                for (Fragment c : f.getChildFragmentManager().getFragments()) { // the 圈子 tab's pages
                    if (type.isInstance(c) && c.getView() != null) found[0] = c;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Only taps the tab; the pages it shows appear later, which is why callers find them through
     * fragment().
     */
    private static MainActivity circleTab() {
        MainActivity main = logIn();
        main.findViewById(R.id.tab_circle).performClick();
        return main;
    }

    private static XListView recommendList(MainActivity main) {
        // Returns only after the first page has loaded, not merely once the list view exists.
        XListView list = fragment(main, CircleListRecommendFragment.class).getView().findViewById(R.id.type_item_recyclerview);
        waitFor(() -> rows(list).getCount() > 0);
        return list;
    }

    private static AdapterCircleList rows(ListView list) {
        // XListView wraps its adapter to add a header and a footer, so the post rows are reached
        // through the wrapped adapter, whose count leaves those two out.
        return (AdapterCircleList) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /**
     * On the recommend page, comment_edit and send_comment_btn serve as its search box and search
     * button.
     */
    private static void search(MainActivity main, String text) {
        View page = fragment(main, CircleListRecommendFragment.class).getView();
        ((TextView) page.findViewById(R.id.comment_edit)).setText(text);
        page.findViewById(R.id.send_comment_btn).performClick();
    }

    /** Searches the 推荐 feed for the post's title, taps its picture and opens the detail it starts. */
    private static CircleAndCommentDetailsActivity openDetail(String title) {
        MainActivity main = circleTab();
        XListView list = recommendList(main);
        search(main, title);
        // Three things are awaited: the filter left exactly one post, rows have been laid out
        // beyond the header, and the title is drawn.
        waitFor(() -> rows(list).getCount() == 1 && list.getChildCount() > 1 && text(list, title) != null);
        // The child at index getHeaderViewsCount() is the first post row, just past the
        // pull-to-refresh header.
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.bg_image).performClick();
        Intent intent = waitForStarted(main);
        // The started intent must carry the server's id for this post under the extra "id".
        assertEquals(post(title).get("id").getAsString(), intent.getStringExtra("id"));
        CircleAndCommentDetailsActivity detail = launch(intent);
        waitFor(() -> title.contentEquals(((TextView) detail.findViewById(R.id.title)).getText()));
        return detail;
    }

    @Test
    public void recommendFeedListsPagesAndSearches() {
        MainActivity main = circleTab();
        XListView list = recommendList(main);
        JsonArray posts = circle().getAsJsonArray("posts");
        // The first page holds at most 10 posts. For example, 6 seeded posts give 6 rows, and 25
        // give 10.
        assertEquals(Math.min(10, posts.size()), rows(list).getCount());

        // The first row is the newest post, with its author, title, counts and latest comments.
        JsonObject newest = posts.get(0).getAsJsonObject();
        // The newest post is found by the largest addtime rather than by array order, because the
        // row check below expects the newest post first.
        for (JsonElement e : posts) {
            if (e.getAsJsonObject().get("addtime").getAsLong() > newest.get("addtime").getAsLong()) newest = e.getAsJsonObject();
        }
        String title = newest.get("title").getAsString();
        waitFor(() -> list.getChildCount() > 1);
        View row = list.getChildAt(list.getHeaderViewsCount());
        assertEquals(title, shown(row, R.id.title));
        List<JsonObject> comments = comments(newest.get("id").getAsString());
        // Both texts are rebuilt from server data in the row's own format: 等N人已赞 from the likes
        // array and 共N条评论>> from the comment count.
        assertEquals("等" + likes(title) + "人已赞", shown(row, R.id.like_num));
        assertEquals("共" + comments.size() + "条评论>>", shown(row, R.id.comment_num));
        // Comments are sorted newest first. A post without comments is expected to show a single
        // space in comment1.
        comments.sort((a, b) -> Long.compare(b.get("addtime").getAsLong(), a.get("addtime").getAsLong()));
        assertEquals(comments.isEmpty() ? " " : comments.get(0).get("content").getAsString(), shown(row, R.id.comment1));
        // Only the first label is shown, wrapped as #label#.
        assertEquals("#" + newest.getAsJsonArray("label").get(0).getAsString() + "#", shown(row, R.id.label_name));

        // A search shows only the matching posts; an empty one brings the feed back.
        search(main, "骑行");
        // A count below 10 marks that the filtered answer has arrived. Exactly 4 posts are
        // expected to have 骑行 in the title.
        waitFor(() -> rows(list).getCount() < 10);
        assertEquals(4, rows(list).getCount());
        for (int i = 0; i < 4; i++) assertTrue(rows(list).getItem(i).getTitle().contains("骑行"));
        search(main, "");
        // An empty search brings back the full first page of 10.
        waitFor(() -> rows(list).getCount() == 10);

        // Tapping the footer loads the next page; a short page ends the paging.
        list.mFooterView.performClick();
        // The second page brings the total to 20, or to all posts if there are fewer. For example,
        // 17 posts give 17 rows, and that short page ends the paging.
        waitFor(() -> rows(list).getCount() == Math.min(posts.size(), 20));
        assertFalse(list.mFooterView.hasOnClickListeners());
    }

    /** Android's part for the service the 关注 feed starts: the intent crosses a Parcel to the service, which handles it on its own thread. */
    private static void runService() {
        // A started service is only recorded under Robolectric, so the test takes the recorded
        // intent and runs the service itself.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        Parcel parcel = Parcel.obtain();
        // A write to a Parcel and a read back mimic the process boundary, so the extras must
        // survive parceling as they would on a device.
        started[0].writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The extras are unparceled lazily with this class loader, which is needed for the app's
        // own Parcelable classes.
        delivered.setExtrasClassLoader(DataAttentionService.class.getClassLoader());
        // onStartCommand is called directly, as Android would deliver the start, here with start
        // id 1; the service then handles the intent on its own thread.
        Robolectric.buildIntentService(DataAttentionService.class, delivered).create().get().onStartCommand(delivered, 0, 1);
    }

    @Test
    public void followedFeedMeasuresImagesAndTogglesLikes() {
        MainActivity main = circleTab();
        // 关注 is a tab label inside InfoFragment. The tap makes the app start the service that
        // runService then runs.
        text(fragment(main, InfoFragment.class).getView(), "关注").performClick();
        runService();

        RecyclerView grid = fragment(main, CircleConcernListFragment.class).getView().findViewById(R.id.type_item_recyclerview);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0 && grid.getChildCount() > 0);
        // Only posts of followed users (101, 102), each measured by the service (placeholder: 64 px high).
        assertEquals(7, grid.getAdapter().getItemCount());
        View cell = grid.getChildAt(0);
        String title = shown(cell, R.id.tv_hot);
        JsonObject p = post(title);
        assertTrue(p.get("uid").getAsString().matches("101|102"));
        assertEquals(StubServer.find(circle().getAsJsonArray("people"), "uid", p.get("uid").getAsString())
                .get("nickname").getAsString(), shown(cell, R.id.nickname));
        // getData() holds the items as the service measured them, and each must carry the
        // placeholder's 64-pixel height.
        assertEquals(64, ((GirlAdapter) grid.getAdapter()).getData().get(0).getHeight().intValue());

        // before is read from the server, so after the tap the row count must equal the server's
        // count plus one.
        int before = likes(title);
        assertFalse(liked(title));
        ImageView like = cell.findViewById(R.id.give_like_btn);
        like.performClick();
        waitFor(() -> liked(title) && shown(cell, R.id.dzNum).equals(String.valueOf(before + 1)));
        // getCreatedFromResId tells which resource the icon was last set from: dianzan1 once
        // liked, dianzan once unliked.
        assertEquals(R.mipmap.dianzan1, shadowOf(like.getDrawable()).getCreatedFromResId());
        // another post keeps its own state: its first tap likes it too, the second takes that back
        String otherTitle = shown(grid.getChildAt(1), R.id.tv_hot);
        ImageView otherLike = grid.getChildAt(1).findViewById(R.id.give_like_btn);
        otherLike.performClick();
        waitFor(() -> liked(otherTitle) && shadowOf(otherLike.getDrawable()).getCreatedFromResId() == R.mipmap.dianzan1);
        otherLike.performClick();
        waitFor(() -> !liked(otherTitle) && shadowOf(otherLike.getDrawable()).getCreatedFromResId() == R.mipmap.dianzan);
        like.performClick();
        waitFor(() -> !liked(title) && shown(cell, R.id.dzNum).equals(String.valueOf(before)));
        assertEquals(R.mipmap.dianzan, shadowOf(like.getDrawable()).getCreatedFromResId());
    }

    private static SwipeRefreshLayout swipe(MainActivity main, Class<? extends Fragment> page) {
        return (SwipeRefreshLayout) fragment(main, page).getView().findViewById(R.id.type_item_swipfreshlayout);
    }

    @Test
    public void feedsEndTheirIndicatorsOnFailureAndAskForAFailedPageAgain() {
        MainActivity main = circleTab();
        XListView list = recommendList(main);
        try {
            // A route that answers null makes the feed request fail. The finally block
            // re-registers the circle routes, so the following steps and later tests see a working
            // server again.
            StubServer.start().route("Quanzi/qz_waterfall", r -> null); // not found
            for (Class<? extends Fragment> page : List.of(CircleListRecommendFragment.class, CircleConcernListFragment.class)) {
                // onRefresh is called directly below, which skips the gesture that would show the
                // spinner, so the spinner is switched on here by hand.
                swipe(main, page).setRefreshing(true); // a pull, as the layout handles it
                ((SwipeRefreshLayout.OnRefreshListener) fragment(main, page)).onRefresh();
                waitForRequests();
                // The spinner must be off even though the request failed.
                assertFalse(swipe(main, page).isRefreshing());
            }
        } finally {
            CircleRoutes.register(StubServer.start());
        }
        // the list's own pull-to-refresh header closes when the page arrives
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // A down at y 10, a move to y 400 and an up make a long downward drag, which pulls the
            // list's own header out and releases it, so the list reloads.
            list.onTouchEvent(MotionEvent.obtain(0, 0, e[0], 50, e[1], 0));
        }
        // Position 0 of the wrapping adapter is the header view itself, the object whose state and
        // visible height the wait below reads.
        XListView.HeaderView header = (XListView.HeaderView) list.getAdapter().getView(0, null, list);
        // Passes only after the reload has brought back the first 10 rows and the header is back
        // in its normal state at zero height.
        waitFor(() -> rows(list).getCount() == 10 && header.getState() == XListView.STATE_NORMAL && header.getVisibleHeight() == 0);

        // a failed next page stops the footer, and the next tap asks for the same page
        try {
            StubServer.start().route("Quanzi/qz_waterfall", r -> null);
            // The footer tap asks for page two while that route fails.
            list.mFooterView.performClick();
            waitForRequests();
        } finally {
            CircleRoutes.register(StubServer.start());
        }
        list.mFooterView.performClick();
        // The expected count is that of a first successful page two, which shows the failed
        // attempt did not move the page counter on.
        waitFor(() -> rows(list).getCount() == Math.min(circle().getAsJsonArray("posts").size(), 20));
    }

    @Test
    public void followedFeedAsksForTheNextPageAndAgainAfterAFailure() {
        JsonArray posts = circle().getAsJsonArray("posts");
        List<JsonObject> added = new ArrayList<>();
        // Four copies of the first post, with ids 900 to 903, unique titles, addtime 1000 to 1003
        // and no likes.
        for (int i = 0; i < 4; i++) { // 7 followed posts + 4 = a full page and one more
            JsonObject p = posts.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", String.valueOf(900 + i));
            p.addProperty("title", "晨练打卡" + i);
            p.addProperty("addtime", 1000 + i);
            p.add("likes", new JsonArray());
            posts.add(p);
            added.add(p);
        }
        try {
            MainActivity main = circleTab();
            text(fragment(main, InfoFragment.class).getView(), "关注").performClick();
            RecyclerView grid = fragment(main, CircleConcernListFragment.class).getView().findViewById(R.id.type_item_recyclerview);
            // With a grid only 1 pixel high, scrolling is what binds a row, so row 9 is bound only
            // when the test scrolls to it.
            grid.getLayoutParams().height = 1; // only the rows the test scrolls to are bound
            grid.requestLayout();
            runService();
            waitFor(() -> grid.getAdapter().getItemCount() == 10);
            // The next page will fail: binding row 9 asks for it while the route answers null.
            StubServer.start().route("Quanzi/qz_waterfall", r -> null);
            grid.scrollToPosition(9);
            waitForRequests();
            CircleRoutes.register(StubServer.start());
            // The routes are back, so rebinding row 9 asks for the same page again, and the
            // service is run once more to deliver the answer, giving 11 items.
            grid.getAdapter().notifyItemChanged(9);
            runService();
            waitFor(() -> grid.getAdapter().getItemCount() == 11);
        } finally {
            // The copies are removed even when an assertion fails, so other tests see the seed
            // posts only.
            for (JsonObject p : added) posts.remove(p);
            CircleRoutes.register(StubServer.start());
        }
    }

    @Test
    public void circlePagesComeBackWhenTheTabIsAttachedAgain() {
        MainActivity main = circleTab();
        recommendList(main);
        InfoFragment info = fragment(main, InfoFragment.class);
        // Detaching destroys the fragment's views and attaching recreates them. Both pages must
        // come back, the recommend list shown and the followed grid with an adapter.
        main.getSupportFragmentManager().beginTransaction().detach(info).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(info).commitNow();
        assertTrue(recommendList(main).isShown());
        assertNotNull(((RecyclerView) fragment(main, CircleConcernListFragment.class).getView()
                .findViewById(R.id.type_item_recyclerview)).getAdapter());
    }

    @Test
    public void detailShowsPostCommentsAndToggles() {
        String title = "冥想与呼吸练习";
        CircleAndCommentDetailsActivity detail = openDetail(title);
        String id = post(title).get("id").getAsString();
        assertEquals("瑜伽老师", ((TextView) detail.findViewById(R.id.nickname)).getText().toString());
        ListView commentList = (ListView) detail.findViewById(R.id.comment_list);
        // Waits until the list holds exactly the server's comments for this post and has drawn
        // rows.
        waitFor(() -> commentList.getAdapter().getCount() == comments(id).size() && commentList.getChildCount() > 0);
        // a row reused for a comment without its author's info keeps no earlier author
        HisHomePageFragmentAdapter rows = (HisHomePageFragmentAdapter) commentList.getAdapter();
        // Row 0's view is bound again for item 1 after that item's author info is cleared, so the
        // nickname must come out empty rather than left over from row 0.
        View reused = rows.getView(0, null, commentList);
        ((CircleCommentData) rows.getItem(1)).setUserinfo(null);
        assertEquals("", shown(rows.getView(1, reused, commentList), R.id.comment_nickname));

        // A comment is stored and listed first.
        String content = "一起加油" + System.nanoTime();
        ((TextView) detail.findViewById(R.id.comment_edit)).setText(content);
        detail.findViewById(R.id.send_comment_btn).performClick();
        waitForToast("评论成功");
        assertEquals(content, comments(id).get(comments(id).size() - 1).get("content").getAsString());
        waitFor(() -> text(commentList.getChildAt(0), content) != null);

        // Like and follow toggle on the server and on screen, and back.
        TextView count = (TextView) detail.findViewById(R.id.dzNum);
        // The like state is read first rather than assumed. The first tap must flip it and the
        // second must restore it.
        boolean wasLiked = liked(title);
        int before = likes(title);
        assertEquals(before + "人已赞", count.getText().toString());
        detail.findViewById(R.id.give_like_btn).performClick();
        waitFor(() -> liked(title) != wasLiked && count.getText().toString().equals(likes(title) + "人已赞"));
        // For example, 3 likes and not liked before: after the tap the server must count 4.
        assertEquals(before + (wasLiked ? -1 : 1), likes(title));
        detail.findViewById(R.id.give_like_btn).performClick();
        waitFor(() -> liked(title) == wasLiked && count.getText().toString().equals(before + "人已赞"));

        TextView follow = (TextView) detail.findViewById(R.id.textview_attention);
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        waitForToast("关注成功");
        assertEquals("已关注", follow.getText().toString());
        // A follow record from user 1 to 103, the author the test expects for this post, must now
        // exist and must be gone after the second tap.
        assertNotNull(follow("103"));
        follow.performClick();
        waitForToast("已取消关注");
        assertEquals("+ 关注", follow.getText().toString());
        assertNull(follow("103"));
    }

    /**
     * Returns the follow record whose uid is "1" and whose sc_id equals who, or null if there is
     * none.
     */
    private static JsonObject follow(String who) {
        for (JsonElement e : circle().getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            if ("1".equals(f.get("uid").getAsString()) && who.equals(f.get("sc_id").getAsString())) return f;
        }
        return null;
    }

    @Test
    public void ownPostWithoutCommentsHidesFollowAndRejectsEmptyComment() {
        String title = "雨天跑步机训练";
        CircleAndCommentDetailsActivity detail = openDetail(title);
        // On the user's own post the follow button is hidden entirely.
        assertEquals(View.GONE, detail.findViewById(R.id.textview_attention).getVisibility());
        waitFor(() -> detail.findViewById(R.id.textview_comment_empty).getVisibility() == View.VISIBLE);
        // The comment box is left empty.
        detail.findViewById(R.id.send_comment_btn).performClick();
        waitForToast("请输入评论内容");
        // The rejected comment leaves the post with no comments on the server.
        assertTrue(comments(post(title).get("id").getAsString()).isEmpty());
    }

    private static CircleAddActivity openAdd(MainActivity main) {
        fragment(main, InfoFragment.class).getView().findViewById(R.id.toAddCircle).performClick();
        return launch(waitForStarted(main));
    }

    /** Taps the picture, checks the camera intent and answers it with a thumbnail (or cancels). */
    private static void takePhoto(CircleAddActivity add, int result) {
        add.findViewById(R.id.imageview_add).performClick();
        // The tap must ask for a result with ACTION_IMAGE_CAPTURE. The answer puts a 48×32 bitmap
        // under "data", the extra that carries a camera thumbnail.
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Intent data = new Intent().putExtra("data", Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888));
        shadowOf(add).receiveResult(camera, result, data);
        // Lets anything the result handling posted to the main looper run before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postWithTitleAndPhotoShowsInTheFeed() throws Exception {
        MainActivity main = circleTab();
        CircleAddActivity add = openAdd(main);
        String title = "新的动态" + System.nanoTime();
        ((TextView) add.findViewById(R.id.edittext_title)).setText(title);
        takePhoto(add, Activity.RESULT_OK);
        add.findViewById(R.id.head_action).performClick();
        waitForToast("发布成功");
        assertTrue(add.isFinishing());

        JsonObject p = post(title);
        assertEquals("1", p.get("uid").getAsString());
        // The labels are stored as a JSON array, and the test expects these two although it never
        // sets any.
        assertEquals("[\"旅行\",\"风景\"]", p.get("label").toString());
        assertTrue(p.get("img").getAsString().contains("Uploads/quanzi"));
        // the camera thumbnail, saved as a JPEG file and uploaded
        try (InputStream in = new URL(p.get("img").getAsString()).openStream()) {
            byte[] b = in.readAllBytes();
            assertEquals(48, BitmapFactory.decodeByteArray(b, 0, b.length).getWidth());
        }

        XListView list = recommendList(main);
        search(main, "");
        // After an empty search the new post, the newest one, must be the first row.
        waitFor(() -> title.equals(rows(list).getItem(0).getTitle()));
    }

    @Test
    public void postNeedsTitleAndAPhotoFromTheCamera() {
        MainActivity main = circleTab();
        // The count is checked again at the end: neither refused attempt may add a post.
        int before = circle().getAsJsonArray("posts").size();
        CircleAddActivity add = openAdd(main);
        add.findViewById(R.id.head_action).performClick();
        waitForToast("请输入标题");
        ((TextView) add.findViewById(R.id.edittext_title)).setText("没有照片");
        // A cancelled camera result leaves the form without a photo, even though a bitmap is
        // passed along.
        takePhoto(add, Activity.RESULT_CANCELED);
        add.findViewById(R.id.head_action).performClick();
        waitForToast("请拍一张照片");
        assertFalse(add.isFinishing());
        assertEquals(before, circle().getAsJsonArray("posts").size());
    }

    @Test
    public void refusedLikeIsReported() {
        String[] answer = new String[1];
        // Liking a post id the server does not know must reach onFailed with the server's message
        // rather than onSuccess.
        MatchServices.giveLikeCircle("1", "qzid", "9999", "250001", "dz", new MatchServices.onNetListener() {
            @Override
            public void onFailed(String msg) {
                answer[0] = msg;
            }

            @Override
            public void onSuccess(Object object) {
                answer[0] = "success";
            }
        });
        waitFor(() -> answer[0] != null);
        assertEquals("动态不存在", answer[0]);
    }

    /** A post keeps its author across parcels, also when it was itself read from one. */
    @Test
    public void postCrossesParcelsWithItsAuthor() {
        UserNameAndAvatarInfo author = new Gson().fromJson("{\"nickname\":\"跑友\"}", UserNameAndAvatarInfo.class);
        // The post is built with an author and then sent through two Parcel round trips. The
        // second trip starts from an object that was itself read from a Parcel.
        AttentionData post = new AttentionData("1", "101", "250001", "晨跑", "a.png", null, "2", "", "0", "", author, "0");
        for (int i = 0; i < 2; i++) {
            Parcel parcel = Parcel.obtain();
            post.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            post = AttentionData.CREATOR.createFromParcel(parcel);
        }
        assertEquals("跑友", post.getNickname());
    }
}
