/*
 * Shows a two-column staggered grid of followed-circle posts that loads page by page, with
 * swipe-to-refresh and load-more at the bottom. initData sets up the view on its first call and
 * then asks MatchServices for a page. Its success callback does not fill the grid; it hands the
 * list to DataAttentionService tagged "4". The grid changes only when the EventBus subscriber
 * dataEvent passes a list to setData. PAGE_COUNT, mTempPageCount, isLoadMore and mAllList are
 * shared by the load-more listener, the failure callback, setData, onRefresh and onDestroyView,
 * and are reset together.
 */
package com.dalvevan.sportscontest.ui.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.GirlAdapter;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.http.MatchServices;
import com.dalvevan.sportscontest.http.bean.SiteInfoAttention;
import com.dalvevan.sportscontest.model.AttentionData;
import com.dalvevan.sportscontest.model.GirlItemData;
import com.dalvevan.sportscontest.net.DataAttentionService;
import com.dalvevan.sportscontest.widget.GirlItemView;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleConcernListFragment extends BaseFragment implements GirlItemView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.type_item_recyclerview)
    RecyclerView mRecyclerView;

    /**
     * 页数
     */
    private int PAGE_COUNT = 1;
    /**
     * True while the pending request is a load-more, so setData appends instead of replacing. Only
     * onRefresh and onDestroyView set it back to false.
     */
    private boolean isLoadMore;
    private GirlAdapter mAdapter;
    @BindView(R.id.type_item_swipfreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * setData drops any non-empty list whose first item has another subtype. This value matches
     * the tag that initData passes to DataAttentionService.startService.
     */
    private String mSubtype = "4";

    /**
     * The 1-based page the next load-more will ask for. It stays one above PAGE_COUNT after a good
     * page and rises by one for each non-empty load-more page. When it equals PAGE_COUNT, that
     * page is already requested or came back empty, and the load-more listener does nothing.
     */
    private int mTempPageCount = 2;
    /**
     * Makes initData call initView once per created view. onDestroyView sets it back to true.
     */
    private boolean firstInitView = true;
    private boolean isItemDeleted = false;

    private ArrayList<GirlItemData> mAllList1 = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    List<ModelRecyclerView> list;
    AdapterRecyclerView adapterRecyclerView;

    public static CircleConcernListFragment newInstance(String param1) {
        CircleConcernListFragment fragment = new CircleConcernListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the shown items in adapter order. showDetails reads the post id from it by adapter
     * position.
     */
    private ArrayList<AttentionData> mAllList = new ArrayList<>();
    /**
     * This runs once per view, from its first initData call. It must come before any event delivery,
     * because setData uses mAdapter and mSwipeRefreshLayout.
     */
    private void initView() {
        // EventBus throws if the same subscriber registers twice, so any earlier registration is
        // dropped first.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner starts in a posted runnable, once the view is attached. It runs until
        // setData or onFailed stops it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });

        mAdapter = new GirlAdapter();
        mAdapter.openLoadAnimation(1);
        mAdapter.setPreLoadNumber(3);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //页码未变化时不重复请求
                if (PAGE_COUNT == mTempPageCount) {
                    return;
                }
                // Example: after the first page, PAGE_COUNT is 1 and mTempPageCount is 2. This
                // sets PAGE_COUNT to 2, and initData asks the server for page 1. A non-empty
                // answer moves mTempPageCount to 3, ready for the next trigger.
                isLoadMore = true;
                PAGE_COUNT = mTempPageCount;
                //加载更多
                initData();
            }
        });

        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                return false;
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showDetails(position);
            }
        });

        // GAP_HANDLING_NONE keeps items from being moved between the two columns to fill gaps
        // while scrolling.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fragment_circle_list_concern, null);
    }


    private void showDetails(int position) {
        startActivity(new Intent(getActivity(), CircleAndCommentDetailsActivity.class).putExtra("id", mAllList.get(position).getId()));
    }

    /**
     * This runs on the main thread because setData touches views. setData appends to mAllList only
     * the events it shows, so mAllList stays aligned with the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataEvent(List<AttentionData> list) {
        setData(list);
    }

    /**
     * This unregisters here and again in onDestroy. EventBus ignores the unregister of a
     * subscriber that is not registered. A new view is set up again by initView and starts again
     * from the first page.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        firstInitView = true;
        isLoadMore = false;
        PAGE_COUNT = 1;
        mTempPageCount = 2;
        mAllList.clear();
    }

    /**
     * An empty list skips the subtype check and still counts as this list's answer. Fewer than 10
     * items marks the last page. loadMoreEnd(true) hides the no-more footer after a first page,
     * and loadMoreEnd(false) shows it after a load-more. Example: a first page of 6 items calls
     * loadMoreEnd(true).
     */
    private void setData(List<AttentionData> list) {
        int totalCount = list.size();
        //只处理本页类型的数据
        if (!list.isEmpty() && !list.get(0).getSubtype().equals(mSubtype)) {
            return;
        }
        mAllList.addAll(list);
        if (isLoadMore) {

            if (list.size() == 0) {
                mAdapter.loadMoreFail();
            } else {
                mTempPageCount++;
                mAdapter.addData(list);
            }
        } else {
            mAdapter.setNewData(list);
            mSwipeRefreshLayout.setRefreshing(false);
            System.err.println(mAdapter.getData().size());
        }
        if (totalCount < 10) {
            mAdapter.loadMoreEnd(!isLoadMore);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void initOpration() {

    }

    @Override
    protected void initData() {
        // The view is set up lazily on the first data request of each view.
        if (firstInitView) {
            initView();
        }
        firstInitView = false;
        list = new ArrayList<>();
        // The server counts pages from 0, PAGE_COUNT from 1.
        MatchServices.getAttentionImageList(String.valueOf(PAGE_COUNT - 1), "2", "250001", "one", new MatchServices.onNetListener() {
            @Override
            public void onFailed(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                // Stops the spinner; a failed load-more gives its page back, so the next one asks
                // for it again.
                mSwipeRefreshLayout.setRefreshing(false);
                if (isLoadMore) {
                    PAGE_COUNT = mTempPageCount - 1;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(@Nullable Object data) {
                // Nothing is shown here and the spinner keeps running. The grid changes only when
                // dataEvent delivers a list to setData.
                if (data != null) {
                    SiteInfoAttention siteInfoAttention = (SiteInfoAttention) data;
                    List<AttentionData> mList = siteInfoAttention.getData();
                    if (siteInfoAttention != null) {
                        //设置Service
                        DataAttentionService.startService(context, mList, "4");
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        PAGE_COUNT = 1;
        mTempPageCount = 2;
        mAllList.clear();
        // Resets paging so that initData asks for server page 0 and setData replaces the grid
        // instead of appending. mAllList is cleared so it matches the new adapter data.
        initData();
    }

    @Override
    public void onSuccess(List<GirlItemData> data) {

    }

    @Override
    public void onError() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
