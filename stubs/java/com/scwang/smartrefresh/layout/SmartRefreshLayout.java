/**
 * Stand-in for SmartRefreshLayout 1.x (README: stubs/): a frame around one content view; pulling the content down
 * past its top, or autoRefresh(), starts a refresh; scrolling a RecyclerView content to its end, or autoLoadMore(),
 * starts a load-more. The header/footer are plain views shown while the refresh/load-more runs.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, the header and footer are only switched between visible and gone. They do
 * not follow the finger, the content is never moved, and nothing is animated when a refresh or
 * load-more starts or finishes.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private int[] mPrimaryColors;
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private RecyclerView mWatchedList;

    private final int mTouchSlop;
    private final int mPullDistance;
    private float mDownY;
    private boolean mDragging;

    /**
     * A load-more starts here only when the content is a RecyclerView and a downward scroll leaves
     * it unable to scroll further. The library also works with other scrollable content and lets
     * the user pull up past the end.
     */
    private final RecyclerView.OnScrollListener mEndWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null) {
            mRefreshHeader = sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addIndicator(mRefreshHeader.getView(), Gravity.TOP);
        }
        if (mRefreshFooter == null) {
            mRefreshFooter = sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addIndicator(mRefreshFooter.getView(), Gravity.BOTTOM);
        }
        applyPrimaryColors();
        View content = getContent();
        if (content instanceof RecyclerView && content != mWatchedList) {
            mWatchedList = (RecyclerView) content;
            mWatchedList.addOnScrollListener(mEndWatcher);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mEndWatcher);
            mWatchedList = null;
        }
        super.onDetachedFromWindow();
    }

    private void addIndicator(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    /** The one child that is neither the header nor the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mRefreshHeader == null || child != mRefreshHeader.getView())
                    && (mRefreshFooter == null || child != mRefreshFooter.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = getResources().getColor(primaryColorId[i]);
        }
        mPrimaryColors = colors;
        applyPrimaryColors();
        return this;
    }

    private void applyPrimaryColors() {
        if (mPrimaryColors == null) {
            return;
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Starts a refresh: shows the header and calls the listener's onRefresh. False while one is running. */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        showIndicator(mRefreshHeader == null ? null : mRefreshHeader.getView(), true);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more: shows the footer and calls the listener's onLoadMore. False when off or busy. */
    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        showIndicator(mRefreshFooter == null ? null : mRefreshFooter.getView(), true);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        showIndicator(mRefreshHeader == null ? null : mRefreshHeader.getView(), false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        showIndicator(mRefreshFooter == null ? null : mRefreshFooter.getView(), false);
        return this;
    }

    private void showIndicator(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? VISIBLE : GONE);
            view.bringToFront();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContent();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                if (!mRefreshing && !mLoading && atTop && ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return mDragging;
            case MotionEvent.ACTION_UP:
                // A refresh starts on release after a fixed 60 dp of travel, whatever the header's
                // height. The library instead measures the pull against the header's height.
                boolean pulled = mDragging && ev.getY() - mDownY >= mPullDistance;
                mDragging = false;
                if (pulled) {
                    autoRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
