/*
 * Shows one category's news as a pull-to-refresh, paged list, with a carousel and a scrolling
 * bulletin above it when index is 0. initData wires the refresh layout and fires up to three
 * asynchronous requests. Each response fills its own holder and calls resetData, which rebuilds
 * the adapter's list from all three in a fixed order, so replies may arrive in any order. pageNum
 * is shared state: load-more raises it first, refresh zeroes it, a failure lowers it, and a
 * response reads it to choose between replacing and appending. categoryId and index must be set
 * before initData runs.
 */
package com.dalvevan.sportscontest.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.entity.EntityCarouselJson;
import com.dalvevan.sportscontest.entity.EntityNewsList;
import com.dalvevan.sportscontest.entity.EntityNewsListJson;
import com.dalvevan.sportscontest.http.NewsUtils;
import com.dalvevan.sportscontest.model.ModelCarousel;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelBulletin;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelBulletinWrapper;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelCarouselWrapper;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsSingleImage;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelNewsThreeImage;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewDivider;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.widget.marqueeview.IMarqueeItem;
import com.dalvevan.sportscontest.widget.marqueeview.MarqueeView;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainFragment extends BaseFragment {

    /**
     * Sent with every request; index 0 alone also loads the carousel and bulletin.
     */
    public String categoryId;
    public int index = 0;

    AdapterRecyclerView adapterRecyclerView;
    /**
     * The adapter's own list; resetData clears and refills it in place, so the adapter keeps the
     * same object.
     */
    List<ModelRecyclerView> data;
    /**
     * One shared instance is added after both the carousel and the bulletin, so it can sit in data
     * twice.
     */
    ModelRecyclerViewDivider modelRecyclerViewDivider;
    ModelCarousel modelCarousel;
    ModelCarouselWrapper modelCarouselWrapper = new ModelCarouselWrapper();
    /**
     * Null until a successful bulletin response; while null, no bulletin row is shown.
     */
    ModelBulletinWrapper modelBulletinWrapper;
    ModelNewsSingleImage modelNewsSingleImage;
    ModelNewsThreeImage modelNewsThreeImage;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private int pageSize = 10;
    /**
     * Zero-based page to request next; 0 also tells the response handler to replace listNews
     * rather than append to it.
     */
    private int pageNum = 0;
    private static final int PageNumDefault = 0;
    private static final int PageSizeDefault = 10;

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fragment_main, null);
    }

    @Override
    protected void initData() {
        smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load-more takes it back
                // (onNewsListFailed).
                pageNum++;
                getNewsList();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // listNews is only cleared once page 0 succeeds, so the old items stay visible
                // until then.
                pageNum = 0;
                getNewsList();

            }
        });

        data = new ArrayList<>();

        modelRecyclerViewDivider = new ModelRecyclerViewDivider();
        modelRecyclerViewDivider.height = 1;
        modelRecyclerViewDivider.colorBackground = getResources().getColor(R.color.gray_light_3);

        modelCarousel = new ModelCarousel();
        modelCarouselWrapper = new ModelCarouselWrapper();
        // Starts empty, so resetData leaves out the carousel until a response fills the list.
        modelCarouselWrapper.list = new ArrayList<>();

        if(index == 0){
            getCarousel();
            getNewsRapid();
        }
        // Runs for every index with pageNum still 0, so the first page replaces rather than
        // appends.
        getNewsList();

        // Built on the data list itself; later changes reach the screen through
        // notifyDataSetChanged in resetData.
        adapterRecyclerView = new AdapterRecyclerView(activity, data);

        GridLayoutManager manager = new GridLayoutManager(activity, 20, GridLayoutManager.VERTICAL, false);//20列为一份，以便于接下来比例的缩放网格
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapterRecyclerView);
    }

    @Override
    protected void initOpration() {

    }

    private void initModels() {

    }

    private void fillData() {


        colorBg = R.color.gray_light_4;

    }

    int colorBg = R.color.gray_light_3;
    /**
     * Handed to each new bulletin wrapper; a click on a bulletin item opens NewsDetailActivity
     * with that item under the "Object" key.
     */
    MarqueeView.OnItemClickListener onItemClickListener = new MarqueeView.OnItemClickListener() {

        @Override
        public void onItemClick(int position, TextView textView, IMarqueeItem iMarqueeItem) {
            if(iMarqueeItem instanceof ModelBulletin){
                ModelBulletin modelBulletin = (ModelBulletin)iMarqueeItem;
                if(modelBulletin != null){
                    Intent intent = new Intent(activity, NewsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // putSerializable accepts this only because ModelBulletin implements
                    // Serializable.
                    bundle.putSerializable("Object", modelBulletin);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        }
    };

    /**
     * Rebuilds the list in the order carousel, divider, bulletin, divider, news; for example, a
     * filled carousel, a bulletin and 10 news give 1 + 1 + 1 + 1 + 10 = 14 rows.
     */
    private void resetData(){
        data.clear();

        if(modelCarouselWrapper != null && modelCarouselWrapper.list != null && modelCarouselWrapper.list.size() > 0){
            data.add(modelCarouselWrapper);
            data.add(modelRecyclerViewDivider);
        }

        // A wrapper from a successful but empty reply still passes this check, so the bulletin row
        // and its divider appear with no items.
        if(modelBulletinWrapper != null){
            data.add(modelBulletinWrapper);
            data.add(modelRecyclerViewDivider);
        }
        if(listNews != null && listNews.size() > 0){
            data.addAll(listNews);
        }
        adapterRecyclerView.notifyDataSetChanged();
    }

    List<ModelRecyclerView> listNewsRapid = new ArrayList<>();
    List<ModelRecyclerView> listNews = new ArrayList<>();

    /**
     * Errors only read the message, so a failed request simply leaves the carousel out.
     */
    private void getCarousel(){
        NewsUtils.getNewsCarousel(categoryId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

                String m = e.getMessage();
            }

            @Override
            public void onResponse(String s, int i) {

                if(s != null){

                    try{
                        EntityCarouselJson json = JSONHelper.fromJSONObject(s, EntityCarouselJson.class);
                        if(json != null){
                            // Replaces the list outright; a null result keeps the carousel hidden
                            // through the size check in resetData.
                            modelCarouselWrapper.list = json.getData();
                        }else{
                            // A null parse result ends here without redrawing.
                            return;
                        }

                        if(modelCarouselWrapper.list != null && modelCarouselWrapper.list.size() > 1){
                            //首尾各增加一项，以实现循环
                            modelCarouselWrapper.list.add(0, modelCarouselWrapper.list.get(modelCarouselWrapper.list.size() - 1));
                            // Example: [A, B, C] becomes [C, A, B, C] after the first add and [C,
                            // A, B, C, A] after this one, since index 1 now holds A; a single item
                            // is left as is.
                            modelCarouselWrapper.list.add(modelCarouselWrapper.list.get(1));
                        }

                        // Any exception, including one from the list edits above, is dropped
                        // before resetData, so data stays as it was.
                        resetData();
                    }catch (Exception ex){

                    }
                }

            }
        });
    }

    private void getNewsRapid(){

        NewsUtils.getNewsRapid(categoryId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

                String m = e.getMessage();
            }

            @Override
            public void onResponse(String s, int i) {

                if(s != null){

                    EntityNewsListJson json = null;
                    try {
                        json = JSONHelper.fromJSONObject(s, EntityNewsListJson.class);
                        if(json != null && json.isSuccess()){

                            List<EntityNewsList> list = json.getData();
                            if(list != null){

                                // A fresh wrapper replaces the previous one on every successful
                                // reply, so earlier bulletins are not kept.
                                modelBulletinWrapper = new ModelBulletinWrapper();
                                modelBulletinWrapper.onItemClickListener = onItemClickListener;

                                modelBulletinWrapper.list.clear();
                                for (int position = 0; position < list.size(); position++) {
                                    EntityNewsList news = list.get(position);
                                    // Null entries are skipped; each other entry is copied field
                                    // by field into a new bulletin item.
                                    if(news != null){
                                        ModelBulletin bulletin = new ModelBulletin();
                                        bulletin.title = news.title;
                                        bulletin.newsId = news.newsId;
                                        bulletin.categoryId = news.categoryId;
                                        bulletin.head = news.head;
                                        bulletin.author = news.author;
                                        bulletin.releaseTime = news.releaseTime;
                                        bulletin.likeCounts = news.likeCounts;
                                        modelBulletinWrapper.list.add(bulletin);
                                    }
                                }

                                resetData();
                            }
                        }

                    }catch (Exception ex){

                    }

                }

            }
        });
    }

    /***
     * 获取新闻列表，三图及以上按三图处理，其余全部按照单图处理
     */
    private void getNewsList(){

        // pageNum is read again when the reply arrives, to pick between finishRefresh and
        // finishLoadMore.
        NewsUtils.getNewsList(categoryId, pageNum,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                String m = e.getMessage();
                // Network errors end the pending refresh or load-more through the shared failure
                // path.
                onNewsListFailed();
            }

            @Override
            public void onResponse(String s, int i) {

                if(s != null){

                    try {
                        EntityNewsListJson json = JSONHelper.fromJSONObject(s, EntityNewsListJson.class);
                        if (json != null && json.isSuccess()) {

                            // Page 0 clears listNews only now that it has succeeded; later pages
                            // append to what is there.
                            if(pageNum == 0){
                                smart_refresh_layout.finishRefresh();
                                listNews.clear();
                            }else{
                                smart_refresh_layout.finishLoadMore();
                            }
                            List<EntityNewsList> list = json.getData();
                            if(list != null){

                                // Fewer than 10 items means the last page, so load-more is
                                // switched off; a full page, e.g. after a refresh, switches it
                                // back on.
                                smart_refresh_layout.setEnableLoadMore(list.size() >= 10);

                                for (int position = 0; position < list.size(); position++) {
                                    EntityNewsList news = list.get(position);
                                    if(news != null){
                                        // An item whose photos is null also takes the single-image
                                        // branch; a null from either conversion drops the item.
                                        if(news.photos != null && news.photos.size() >= 3){
                                            modelNewsThreeImage = NewsUtils.changeNewsToThree(news);
                                            if(modelNewsThreeImage != null){
                                                listNews.add(modelNewsThreeImage);
                                            }
                                        }else{
                                            modelNewsSingleImage = NewsUtils.changeNewsToSingle(news);
                                            if(modelNewsSingleImage != null){
                                                listNews.add(modelNewsSingleImage);
                                            }
                                        }
                                    }
                                }
                                resetData();
                            }
                        } else {
                            // A reply that parses but is not marked successful is handled like a
                            // network error.
                            onNewsListFailed();
                        }
                    }catch (Exception ex){
                        // Exceptions from parsing or from converting items also end the pending
                        // refresh or load-more.
                        onNewsListFailed();
                    }

                }
            }
        });
    }

    /**
     * A failed or refused page ends the refresh or load-more it belongs to and keeps the list as
     * it was; a failed load-more takes its page back, so the next one asks for it again.
     */
    private void onNewsListFailed(){
        if(pageNum == 0){
            smart_refresh_layout.finishRefresh();
        }else{
            // For example, a load-more from page 2 asks for page 3; on failure pageNum returns to
            // 2, and the next load-more asks for 3 again.
            pageNum--;
            smart_refresh_layout.finishLoadMore();
        }
    }

}
