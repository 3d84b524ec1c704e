/**
 * Stand-in for XRecyclerView (README: stubs/): a plain RecyclerView (no header or footer rows, positions are the
 * adapter's) that calls the listener's onLoadMore when a scroll stops within the limit of the end, and onRefresh
 * from refresh(); refreshComplete()/loadMoreComplete() let the next one start. Styles and arrow are only kept.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

public class XRecyclerView extends RecyclerView {

    private ArrowRefreshHeader mRefreshHeader;
    private LoadingMoreFooter mFootView;
    private LoadingListener mLoadingListener;
    private int mRefreshProgressStyle;
    private int mLoadingMoreProgressStyle;
    private int mArrowImageResId;
    private int mLimitNumberToCallLoadMore = 1;
    private boolean mRefreshing;
    private boolean mLoadingData;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRefreshHeader = new ArrowRefreshHeader(context);
        mFootView = new LoadingMoreFooter(context);
    }

    public void setRefreshProgressStyle(int style) {
        mRefreshProgressStyle = style;
    }

    public void setLoadingMoreProgressStyle(int style) {
        mLoadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        mArrowImageResId = resId;
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return mRefreshHeader;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return mFootView;
    }

    public void setLimitNumberToCallLoadMore(int limitNumberToCallLoadMore) {
        mLimitNumberToCallLoadMore = limitNumberToCallLoadMore;
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** Starts a refresh as a pull would: calls onRefresh unless one is running. */
    public void refresh() {
        if (mLoadingListener != null && !mRefreshing) {
            mRefreshing = true;
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    public void loadMoreComplete() {
        mLoadingData = false;
        mFootView.showLoading(false);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || mLoadingData || mRefreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0
                || layoutManager.getItemCount() <= layoutManager.getChildCount()) {
            return;
        }
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            lastVisible = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            return;
        }
        if (lastVisible >= layoutManager.getItemCount() - mLimitNumberToCallLoadMore) {
            mLoadingData = true;
            // The footer is never added to the list here, so its loading text is not seen; the
            // library shows it as the last row.
            mFootView.showLoading(true);
            mLoadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
