/*
 * Shows recommended circle posts in an XListView with swipe refresh, the list's own pull refresh
 * and pull-to-load, a search box with a send button, and one fixed label. initData sets up the
 * view on its first call and then asks MatchServices for page Page of the "tj" list. A search asks
 * by text instead. Each non-null answer goes to setData, which hands the list to AdapterCircleList
 * and turns pull-to-load off after a page of fewer than 10 items. Both refresh paths and an empty
 * search reset the paging fields the same way before calling initData.
 */
package com.dalvevan.sportscontest.ui.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.LabelAdapter;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.MatchServices;
import com.dalvevan.sportscontest.http.bean.SiteInfoAttention;
import com.dalvevan.sportscontest.model.AttentionData;
import com.dalvevan.sportscontest.model.CircleDetailsData;
import com.dalvevan.sportscontest.model.GirlItemData;
import com.dalvevan.sportscontest.widget.GirlItemView;
import com.dalvevan.sportscontest.widget.NoScrollListView;
import com.dalvevan.sportscontest.widget.XListView;
import com.dalvevan.sportscontest.widget.listview.AdapterCircleList;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;

import java.util.ArrayList;
import java.util.List;

public class CircleListRecommendFragment extends BaseFragment implements GirlItemView, SwipeRefreshLayout.OnRefreshListener {
   private int PAGE_COUNT = 1;

    /**
     * The 0-based page index that initData and the list's load-more send to the server. Every
     * refresh path sets it back to 0.
     */
    private int Page = 0;
    private boolean isLoadMore;

    @BindView(R.id.type_item_recyclerview)
    XListView mRecyclerView;

    private AdapterCircleList adapterCircleList;

    @BindView(R.id.comment_edit)
    EditText comment_edit;

    @BindView(R.id.send_comment_btn)
    Button send_comment_btn;

    @BindView(R.id.type_item_swipfreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private LabelAdapter labelAdapter;

    @BindView(R.id.label_list)
    NoScrollListView label_list;

    private String mSubtype = "4";
    /**
     * Read only by setData's load-more branch. It rises by one before each non-empty page and is
     * passed to the adapter.
     */
    private int mTempPageCount = 2;
    private boolean firstInitView = true;
    private ArrayList<CircleDetailsData> mAllList = new ArrayList<>();


    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    List<ModelListView> list;
    AdapterListView adapterListView;
    ModelListView modelListView;

    public static CircleListRecommendFragment newInstance(String param1) {
        CircleListRecommendFragment fragment = new CircleListRecommendFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fragment_circle_list_recommend, null);
    }

    public void initView() {
        comment_edit.setFocusable(true);
        comment_edit.setFocusableInTouchMode(true);
        comment_edit.setCursorVisible(true);

        send_comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchContent=comment_edit.getText().toString().trim();
                // A blank search, after trimming, works like a refresh: paging is reset,
                // pull-to-load is turned back on and page 0 is requested again.
                if ("".equals(searchContent)){
                    isLoadMore = false;
                    PAGE_COUNT = 1;
                    Page = 0;
                    mTempPageCount = 2;
                    mAllList.clear();

                    mRecyclerView.setPullLoadEnable(true);
                    initData();
                }else{
                    // On the first search the view is set up here too.
                    if (firstInitView) {
                        initView();
                    }
                    firstInitView = false;

                    // Search results do not touch paging. The answer goes to setData, which uses
                    // the current Page and flags.
                    MatchServices.getAttentionImageListBySearchContent(searchContent, "250001", "one", new MatchServices.onNetListener() {
                        @Override
                        public void onFailed(String message) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(@Nullable Object data) {
                            if (data != null) {
                                SiteInfoAttention siteInfoAttention = (SiteInfoAttention) data;
                                List<AttentionData> mList = siteInfoAttention.getData();
                                if (siteInfoAttention != null) {
                                    //解析数据成功
                                    setData(mList);
                                }
                            }
                        }
                    });
                }
            }
        });

        ArrayList<CircleDetailsData> mListData = new ArrayList<CircleDetailsData>();
        adapterCircleList= new AdapterCircleList(ApplicationContext.getInstance());
        mRecyclerView.setAdapter(adapterCircleList);

        labelAdapter=  new LabelAdapter(ApplicationContext.getInstance());
        label_list.setAdapter(labelAdapter);
        List<String> mStringData = new ArrayList<>();
        mStringData.add("宠物啊");
        // The label list shows this single fixed entry.
        labelAdapter.SetData(mStringData, 0);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner starts in a posted runnable, once the view is attached. It runs until
        // setData or initData's onFailed stops it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });

        // Both pull gestures start enabled. setData turns pull-to-load off after a short or empty
        // page, and only the refresh paths and a blank search turn it back on.
        mRecyclerView.setPullLoadEnable(true);
        mRecyclerView.setPullRefreshEnable(true);

        mRecyclerView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // Does the same reset as the fragment's onRefresh, for the list's own pull-down
                // header. Both paths end in initData asking for page 0.
                isLoadMore = false;
                PAGE_COUNT=1;
                Page = 0;
                mTempPageCount = 2;
                mAllList.clear();
                mRecyclerView.setPullLoadEnable(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Page is increased before the request and rolled back when the request fails,
                // so the next load-more asks for that page again.
                Page++;
                //加载更多
                MatchServices.getAttentionImageList(Page + "", "tj", "250001", "one", new MatchServices.onNetListener() {
                    @Override
                    public void onFailed(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        Page--;
                        mRecyclerView.stopLoadMore();
                    }

                    @Override
                    public void onSuccess(@Nullable Object data) {
                        if (data != null) {
                            SiteInfoAttention siteInfoAttention = (SiteInfoAttention) data;
                            List<AttentionData> mList = siteInfoAttention.getData();
                            if (siteInfoAttention != null) {
                                setData(mList);
                            } else {
                                mRecyclerView.setPullLoadEnable(false);
                            }
                        }
                    }
                });
            }

            @Override
            public void onLoad() {
            }
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

    }

    @Override
    protected void initData() {
        // The setup runs only on the first call. Later calls just request the current Page.
        if (firstInitView) {
            initView();
        }
        firstInitView = false;


        // Example: after any refresh Page is 0, so "0" is sent. After two successful load-mores it
        // would be "2".
        MatchServices.getAttentionImageList("" + Page, "tj", "250001", "one", new MatchServices.onNetListener() {

            @Override
            public void onFailed(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                // Stops both refresh indicators, the swipe spinner and the list's own header.
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.stopRefresh();
            }

            @Override
            public void onSuccess(@Nullable Object data) {
                if (data != null) {
                    SiteInfoAttention siteInfoAttention = (SiteInfoAttention) data;
                    List<AttentionData> mList = siteInfoAttention.getData();
                    if (siteInfoAttention != null) {

                        //解析数据成功
                        setData(mList);
                    }
                }
            }
        });

    }

    private void showDetails(int position) {
        startActivity(new Intent(getActivity(), CircleAndCommentDetailsActivity.class).putExtra("id", mAllList.get(position).getId()));
    }

    /**
     * The refresh indicators are stopped only in the branch where isLoadMore is false. Example: a
     * page of 7 items calls setPullLoadEnable(false), so onLoadMore stops firing until a refresh
     * or a blank search re-enables it. A page of 10 or more only stops the footer.
     */
    private void setData(List<AttentionData> list) {

        Log.i("data", "dara.size=" + list.size());
        int totalCount = list.size();
        System.err.println("size==" + totalCount);
        if (isLoadMore) {

            if (list.size() == 0) {
                //上拉加载无数据
                mRecyclerView.setPullLoadEnable(false);
                mRecyclerView.stopLoadMore();
            } else {
                // It is raised before SetData, so the first load-more page after a reset reaches
                // the adapter as 3.
                mTempPageCount++;
                adapterCircleList.SetData(list, mTempPageCount);
            }

        } else {
            adapterCircleList.SetData(list, Page);

            mSwipeRefreshLayout.setRefreshing(false);
            mRecyclerView.stopRefresh();
        }
        if (totalCount < 10) {
            mRecyclerView.setPullLoadEnable(false);
        } else {
            mRecyclerView.stopLoadMore();
        }
    }

    @Override
    protected void initOpration() {

    }

    /**
     * A new view is set up again by initView and starts again from the first page.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstInitView = true;
        // Only firstInitView and Page are reset here. isLoadMore, mTempPageCount and the
        // pull-to-load setting keep their values until a refresh.
        Page = 0;
    }

    @Override
    public void onSuccess(List<GirlItemData> data) {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onRefresh() {
        System.err.println("onRefresh");
        isLoadMore = false;
        PAGE_COUNT = 1;

        Page = 0;
        mTempPageCount = 2;
        mRecyclerView.setPullLoadEnable(true);
        mAllList.clear();
        initData();
    }
}
