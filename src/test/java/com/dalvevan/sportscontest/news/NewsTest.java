/*
 * Robolectric tests that drive the news home screen and the news detail page against the stub
 * server. They check what the user sees on each screen. The static helpers turn the UI into plain
 * data the tests can compare. `texts` flattens the visible text, and `rows` binds every adapter
 * item. `row` and `rowTitled` bring a real on-screen row into view so it can be clicked, and
 * `page` finds a category page through nested fragment managers. `open` chains these helpers to go
 * from logging in to a loaded detail page. Some tests swap stub routes or edit the stub's
 * `collects` array, and then put them back so later tests see the normal server.
 */
package com.dalvevan.sportscontest.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.ServerTestBase;
import com.dalvevan.sportscontest.model.ModelCarousel;
import com.dalvevan.sportscontest.stub.NewsRoutes;
import com.dalvevan.sportscontest.stub.Response;
import com.dalvevan.sportscontest.stub.StubServer;
import com.dalvevan.sportscontest.ui.IndexFragment;
import com.dalvevan.sportscontest.ui.MainActivity;
import com.dalvevan.sportscontest.ui.main.MainFragment;
import com.dalvevan.sportscontest.ui.main.NewsDetailActivity;
import com.dalvevan.sportscontest.widget.CustomJzvd.MyJzvdStd;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The news home and the news detail. */
public class NewsTest extends ServerTestBase {

    /** The visible texts under v, depth first. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is `INVISIBLE` or `GONE` drops its whole subtree, so texts inside a hidden
        // group are left out even if the children themselves are visible.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Every row of the list, each bound by the app's adapter into a fresh holder (not only those on screen). */
    static List<View> rows(RecyclerView list) {
        // The unchecked cast lets `createViewHolder` and `bindViewHolder` be called with a plain
        // `ViewHolder` type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<View> out = new ArrayList<>();
        // A null adapter gives an empty list, so a `waitFor` condition built on `rows` keeps
        // polling instead of throwing.
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            // These holders are never attached to the list, so they are good for reading text but
            // not for clicks.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    /** The row at position on screen, scrolling the list to it (clicks need an attached row). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // `scrollToPosition` only takes effect on the next layout pass, so the holder is polled
        // for until it exists.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Scrolls each position onto screen in turn and returns a freshly fetched row for the first
     * match, so the returned view is attached and clickable. Throws `AssertionError` when no row
     * shows the title.
     */
    static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(title)) return row(list, i);
        }
        throw new AssertionError("no row " + title);
    }

    /** The 首页 pager's page (a child of IndexFragment) for category index. */
    static RecyclerView page(MainActivity main, int index) {
        // Returns null until the `IndexFragment` has a `MainFragment` child for this index whose
        // view exists, and callers poll on that null.
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            // the pager's pages come once the categories have arrived
            if (!(home instanceof IndexFragment) || home.getChildFragmentManager().getFragments() == null) continue;
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof MainFragment && ((MainFragment) f).index == index && f.getView() != null) {
                    return (RecyclerView) f.getView().findViewById(R.id.recyclerview);
                }
            }
        }
        return null;
    }

    static JsonObject article(String newsId) {
        // Expected values come from the same JSON the stub serves, so the assertions follow the
        // data rather than copying it.
        return StubServer.find(StubServer.start().data().getAsJsonObject("news").getAsJsonArray("articles"), "newsId", newsId);
    }

    static int icon(NewsDetailActivity detail, int id) {
        // Resolves the resource id the `ImageView`'s current drawable was created from, so icon
        // state can be compared with `R.mipmap` ids.
        return shadowOf(((ImageView) detail.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static RecyclerView firstPage(MainActivity main) {
        // 14 is the full first page that the home test checks; waiting for it means the first load
        // has finished.
        waitFor(() -> page(main, 0) != null && page(main, 0).getAdapter().getItemCount() >= 14);
        return page(main, 0);
    }

    /** Opens the article from the first page of 首页 the way a user does. */
    static NewsDetailActivity open(String title) {
        MainActivity main = logIn();
        // The click goes to the row's inner `linearlayout_main`, the view that starts the detail
        // activity.
        rowTitled(firstPage(main), title).findViewById(R.id.linearlayout_main).performClick();
        NewsDetailActivity detail = launch(shadowOf(main).getNextStartedActivity());
        // More than 3 rows means the detail list has received data beyond its first rows.
        waitFor(() -> rows(list(detail)).size() > 3);
        return detail;
    }

    static RecyclerView list(NewsDetailActivity detail) {
        return (RecyclerView) detail.findViewById(R.id.recyclerview);
    }

    @Test
    public void homeShowsCategoriesCarouselTodayAndPagedArticles() {
        MainActivity main = logIn();
        View index = null;
        // If several `IndexFragment`s were present, the last one found would be used.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof IndexFragment) index = f.getView();
        RecyclerView strip = (RecyclerView) index.findViewById(R.id.recyclerview);
        ViewPager pager = (ViewPager) index.findViewById(R.id.viewpager);
        // Waits for all three categories to arrive before reading the strip.
        waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("要闻", "赛事", "健身"), texts(strip));

        // first category: carousel (3 articles + the two loop copies), today's marquee, then 10 articles
        List<View> rows = rows(firstPage(main));
        assertEquals(14, rows.size());
        assertEquals(5, ((ViewPager) rows.get(0).findViewById(R.id.viewPager_main)).getAdapter().getCount());
        ViewGroup marquee = (ViewGroup) rows.get(2).findViewById(R.id.marquee);
        assertEquals(3, marquee.getChildCount());
        assertEquals("社区篮球联赛进入决赛", ((TextView) marquee.getChildAt(2)).getText().toString());
        // Row 4's visible texts in order are the title, the tags, the source, the comment count
        // and the date.
        assertEquals(Arrays.asList("全民健身运动会开幕", "置顶 热点 ", "新闻中心", "5评论", "2024-05-20"), texts(rows.get(4)));
        // The adapter uses layout resource ids as view types, so the layout chosen for each
        // article can be checked directly.
        assertEquals(R.layout.adapter_news_three_image, page(main, 0).getAdapter().getItemViewType(5));
        assertEquals(R.layout.adapter_news_single_image, page(main, 0).getAdapter().getItemViewType(6));

        // another category by the strip: its own articles, no carousel or marquee; a swipe back moves the strip
        strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textview).performClick();
        // Clicking a category in the strip moves the pager to the same index.
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> page(main, 1) != null && page(main, 1).getAdapter().getItemCount() == 3);
        assertEquals("省运会田径赛程公布", texts(rows(page(main, 1)).get(0)).get(0));
        pager.setCurrentItem(0);
        // Only the highlight color shows that the strip followed the pager, so the test waits on
        // it.
        waitFor(() -> ((TextView) strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textview))
                .getCurrentTextColor() == main.getResources().getColor(R.color.main_color));

        // scrolling to the end loads page 1 (the last 3); refresh starts again from page 0 and its full page
        // turns load-more back on
        RecyclerView first = page(main, 0);
        // Scrolling far past the end triggers load-more; 14 plus the 3 articles of page 1 gives
        // 17.
        first.scrollBy(0, 100000);
        waitFor(() -> first.getAdapter().getItemCount() == 17);
        assertEquals("门球比赛圆满结束", texts(rows(first).get(15)).get(0));
        ((SmartRefreshLayout) first.getParent()).autoRefresh();
        waitFor(() -> first.getAdapter().getItemCount() == 14);
        // `autoLoadMore` returning true shows that load-more was turned back on after the refresh.
        assertTrue(((SmartRefreshLayout) first.getParent()).autoLoadMore());
        waitFor(() -> first.getAdapter().getItemCount() == 17);
    }

    @Test
    public void failedListRequestsEndTheSpinnerAndKeepTheirPage() {
        MainActivity main = logIn();
        RecyclerView first = firstPage(main);
        SmartRefreshLayout layout = (SmartRefreshLayout) first.getParent();
        try {
            // The stub answers with `success:false`, so the refresh request fails while the rows
            // stay.
            StubServer.start().route("NewsSelect/selectCategoryNews", r -> Response.json("{\"success\":false}"));
            assertTrue(layout.autoRefresh());
            waitForRequests();
            StubServer.start().route("NewsSelect/selectCategoryNews", r -> null); // not found
            assertTrue(layout.autoLoadMore());
            waitForRequests();
        } finally {
            // Re-registering the normal news routes in `finally` restores the server even when an
            // assertion in the block fails.
            NewsRoutes.register(StubServer.start());
        }
        // Still 14 rows: the failed refresh kept its page and the failed load-more did not
        // advance, so the next load-more brings page 1.
        assertEquals(14, first.getAdapter().getItemCount());
        assertTrue(layout.autoLoadMore()); // page 1 again
        waitFor(() -> first.getAdapter().getItemCount() == 17);
    }

    @Test
    public void reusedDetailShowsTheCarouselArticleItIsGiven() {
        MainActivity main = logIn();
        RecyclerView list = firstPage(main);
        rowTitled(list, "游泳馆暑期开放时间调整").findViewById(R.id.linearlayout_main).performClick();
        // Keeping the controller lets the same activity instance later receive `newIntent`.
        ActivityController<NewsDetailActivity> detail =
                Robolectric.buildActivity(NewsDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ((ViewPager) row(list, 0).findViewById(R.id.viewPager_main)).getChildAt(0).performClick();
        Intent carousel = shadowOf(main).getNextStartedActivity();
        ModelCarousel item = (ModelCarousel) carousel.getSerializableExtra("Object");
        // Delivers the carousel intent to the already-running detail activity, which must then
        // show that article's title and author.
        detail.newIntent(carousel);
        assertEquals(item.title, ((TextView) detail.get().findViewById(R.id.textview_title)).getText().toString());
        assertEquals(item.author, ((TextView) detail.get().findViewById(R.id.textview_author)).getText().toString());
    }

    @Test
    public void carouselAndTodaysNewsOpenTheirArticle() {
        MainActivity main = logIn();
        RecyclerView list = firstPage(main);
        ViewPager carousel = (ViewPager) row(list, 0).findViewById(R.id.viewPager_main);
        // With 3 articles plus a copy at each end, the carousel is expected to start on position
        // 1.
        assertEquals(1, carousel.getCurrentItem());
        carousel.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ModelCarousel item = (ModelCarousel) intent.getSerializableExtra("Object");
        NewsDetailActivity detail = launch(intent);
        // The title shown is compared with the `ModelCarousel` passed in the intent extra
        // `"Object"`.
        assertEquals(((TextView) detail.findViewById(R.id.textview_title)).getText().toString(), item.title);

        ViewGroup marquee = (ViewGroup) row(list, 2).findViewById(R.id.marquee);
        // The marquee's second entry is expected to open the marathon article.
        marquee.getChildAt(1).performClick();
        detail = launch(shadowOf(main).getNextStartedActivity());
        assertEquals("城市马拉松报名开启", ((TextView) detail.findViewById(R.id.textview_title)).getText().toString());
        assertEquals("赛事组委会", ((TextView) detail.findViewById(R.id.textview_author)).getText().toString());
    }

    @Test
    public void articlePageShowsBodyAndRelatedArticlesThatOpen() {
        NewsDetailActivity detail = open("游泳馆暑期开放时间调整");
        assertEquals("新闻详情", ((TextView) detail.findViewById(R.id.head_title)).getText().toString());
        assertEquals("游泳馆暑期开放时间调整", ((TextView) detail.findViewById(R.id.textview_title)).getText().toString());
        assertEquals(article("4").get("author").getAsString(), ((TextView) detail.findViewById(R.id.textview_author)).getText().toString());
        // The body is the first child of `linearlayout_page`, and its HTML is loaded
        // asynchronously, so the test waits until `loadDataWithBaseURL` has been called.
        WebView body = (WebView) ((LinearLayout) detail.findViewById(R.id.linearlayout_page)).getChildAt(0);
        waitFor(() -> shadowOf(body).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("本次活动由市体育局主办"));
        assertEquals("饺子很保守", ((MyJzvdStd) detail.findViewById(R.id.videoplayer)).jzDataSource.title);

        List<View> rows = rows(list(detail));
        // The first row of the detail list is the related-articles header.
        assertEquals("相关文章", texts(rows.get(0)).get(0));
        rowTitled(list(detail), "全民健身运动会开幕").findViewById(R.id.linearlayout_main).performClick();
        NewsDetailActivity related = launch(shadowOf(detail).getNextStartedActivity());
        assertEquals("全民健身运动会开幕", ((TextView) related.findViewById(R.id.textview_title)).getText().toString());
    }

    @Test
    public void likeAndCollectToggleWithTheServer() {
        NewsDetailActivity detail = open("乒乓球公开赛落幕");
        // The like count is read from the stub data, so the expected values are relative: before +
        // 1 after a like, before after an unlike.
        int before = article("6").get("likeCounts").getAsInt();
        assertEquals(R.mipmap.thumbs, icon(detail, R.id.imageview_praise));
        detail.findViewById(R.id.imageview_praise).performClick();
        // The icon changes only after the server answers, so the test waits for it.
        waitFor(() -> icon(detail, R.id.imageview_praise) == R.mipmap.praise_select);
        assertEquals(String.valueOf(before + 1), ((TextView) detail.findViewById(R.id.textview_praise)).getText().toString());

        detail.findViewById(R.id.imageview_collect).performClick();
        waitForToast("收藏成功");
        assertEquals(R.mipmap.collect_select, icon(detail, R.id.imageview_collect));
        assertTrue(collected("6"));

        // the page opened again reads both states from the server, and both toggle back
        NewsDetailActivity again = open("乒乓球公开赛落幕");
        waitFor(() -> icon(again, R.id.imageview_praise) == R.mipmap.praise_select
                && icon(again, R.id.imageview_collect) == R.mipmap.collect_select);
        again.findViewById(R.id.imageview_praise).performClick();
        waitFor(() -> icon(again, R.id.imageview_praise) == R.mipmap.thumbs);
        assertEquals(String.valueOf(before), ((TextView) again.findViewById(R.id.textview_praise)).getText().toString());
        again.findViewById(R.id.imageview_collect).performClick();
        waitForToast("收藏取消");
        assertEquals(R.mipmap.collect, icon(again, R.id.imageview_collect));
        assertFalse(collected("6"));

        // collected meanwhile elsewhere: the server refuses a second collect, the page keeps its icon and says nothing
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("uid", "1");
        elsewhere.addProperty("sc_id", "6");
        elsewhere.addProperty("sc_type", "文章");
        StubServer.start().array("collects").add(elsewhere);
        int toasts = ShadowToast.shownToastCount();
        again.findViewById(R.id.imageview_collect).performClick();
        // A refused collect changes nothing on screen, so the test simply lets time pass.
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(R.mipmap.collect, icon(again, R.id.imageview_collect));
        // Removing the record brings the `collects` array back to how it was.
        StubServer.start().array("collects").remove(elsewhere);
    }

    /** Lets the app run for a second of real time (for answers that change nothing on screen). */
    static void settle() {
        // 1_000_000_000 ns is one second; polling through `waitFor` keeps the app running until
        // the deadline passes.
        long end = System.nanoTime() + 1_000_000_000L;
        waitFor(() -> System.nanoTime() > end);
    }

    static boolean collected(String newsId) {
        for (JsonElement e : StubServer.start().array("collects")) {
            JsonObject c = e.getAsJsonObject();
            // A match needs all three fields: user `"1"`, the given article id and the type `文章`.
            if (c.get("uid").getAsString().equals("1") && c.get("sc_id").getAsString().equals(newsId)
                    && c.get("sc_type").getAsString().equals("文章")) return true;
        }
        return false;
    }

    @Test
    public void commentsArePostedAndLiked() {
        NewsDetailActivity detail = open("新建体育公园对外开放");
        TextView box = (TextView) detail.findViewById(R.id.edittext_comment);
        // The number of comments before posting, to check later that exactly one was added.
        int comments = StubServer.start().data().getAsJsonObject("news").getAsJsonArray("comments").size();

        int toasts = ShadowToast.shownToastCount();
        box.setText("   ");
        detail.findViewById(R.id.textview_send).performClick();
        // Idling the main looper lets any toast from the blank send be counted before the real
        // comment is posted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        box.setText("公园什么时候开放夜场？");
        detail.findViewById(R.id.textview_send).performClick();
        waitForToast("评论成功");
        assertEquals(toasts + 1, ShadowToast.shownToastCount()); // the blank one was never sent (no 评论失败)
        assertEquals(comments + 1, StubServer.start().data().getAsJsonObject("news").getAsJsonArray("comments").size());
        // The input box is cleared after a successful post.
        assertEquals("", box.getText().toString());
        waitFor(() -> rows(list(detail)).stream().anyMatch(r -> texts(r).contains("公园什么时候开放夜场？")));

        View row = rowTitled(list(detail), "公园什么时候开放夜场？");
        // A new comment starts with 0 likes; after the like, the row is looked up again because
        // rows are rebound when the list refreshes.
        assertEquals("0", ((TextView) row.findViewById(R.id.textview_count)).getText().toString());
        row.findViewById(R.id.imageview_praise).performClick();
        waitFor(() -> texts(rowTitled(list(detail), "公园什么时候开放夜场？")).contains("1"));
    }
}
