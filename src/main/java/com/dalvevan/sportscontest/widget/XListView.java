/*
 * A ListView with a header that is pulled down to refresh and a footer that is pulled up, or
 * tapped, to load more. onTouchEvent turns finger movement into header height or footer bottom
 * margin, damped by OFFSET_RADIO, and marks each STATE_READY once it passes mPullDistance. On
 * release, a ready header calls startRefresh and a ready footer calls startLoadMore, and each
 * reports to IXListViewListener. The mPullRefreshing and mPullLoading flags block new pulls until
 * the caller ends the work with stopRefresh or stopLoadMore. While load more is enabled, the list
 * also calls onLoad whenever scrolling stops with the last row in view.
 */
package com.dalvevan.sportscontest.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView: 顶部拉出头部松手刷新, 底部上拉或点击底部加载更多
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    // 头部、底部的状态
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    /**
     * LOADING is set only by startRefresh and startLoadMore, and it lasts until stopRefresh or
     * stopLoadMore.
     */
    public static final int STATE_LOADING = 2;

    /**
     * Finger movement is divided by this value, so 90px of drag adds 50px of header height.
     */
    private static final float OFFSET_RADIO = 1.8f;   // 拉动阻尼

    /**
     * Raw Y of the previous touch event. The value -1 means no gesture is being tracked; it is
     * reset on release.
     */
    private float mLastY = -1;
    /**
     * Also the header height held open while a refresh runs.
     */
    private int mPullDistance;  // 超过此距离松手即刷新/加载

    private IXListViewListener mListViewListener;

    private HeaderView mHeaderView;
    public FooterView mFooterView;

    private boolean mEnablePullRefresh = true;
    /**
     * Set by startRefresh and cleared by stopRefresh. While it is true, drags do not move the
     * header and release does not collapse it.
     */
    private boolean mPullRefreshing = false;
    private boolean mEnablePullLoad = false;
    /**
     * Set by startLoadMore and cleared by stopLoadMore or setPullLoadEnable(true). It keeps a
     * second onLoadMore from starting during a load.
     */
    private boolean mPullLoading = false;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        // 60dp in pixels, for example 120px at density 2.0.
        mPullDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        // The list listens to its own scroll state so that onScrollStateChanged can report when
        // scrolling reaches the end.
        super.setOnScrollListener(this);

        mHeaderView = new HeaderView(context);
        // Added as a non-selectable header. Its text child starts at height 0, so nothing shows
        // until the user pulls.
        addHeaderView(mHeaderView, null, false);

        mFooterView = new FooterView(context);
        addFooterView(mFooterView, null, false);
        // The footer text stays hidden until setPullLoadEnable(true) shows it.
        mFooterView.hide();
    }

    /**
     * 是否可下拉刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            // Setting the flag alone does not touch the header, so an open header is collapsed
            // here.
            mHeaderView.setVisibleHeight(0);
        }
    }

    /**
     * 是否可加载更多; 关闭时隐藏底部
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            mFooterView.hide();
            mFooterView.setOnClickListener(null);
        } else {
            // Clears any unfinished load so the next pull or tap can start a new one.
            mPullLoading = false;
            mFooterView.show();
            mFooterView.setState(STATE_NORMAL);
            // A tap on the footer goes through the same startLoadMore as a pull, which ignores it
            // while a load runs.
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    /**
     * 停止刷新, 收起头部
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        // The header is reset whatever the flag was, so a call with no refresh running simply
        // collapses it.
        mHeaderView.setState(STATE_NORMAL);
        mHeaderView.setVisibleHeight(0);
    }

    /**
     * 停止加载更多, 底部回到普通状态
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
        }
        // The footer is reset whatever the flag was, so a call with no load running simply clears
        // its margin.
        mFooterView.setState(STATE_NORMAL);
        mFooterView.setBottomMargin(0);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    private void startRefresh() {
        mPullRefreshing = true;
        mHeaderView.setState(STATE_LOADING);
        // Holds the header open at exactly mPullDistance while loading, whatever height the user
        // released at.
        mHeaderView.setVisibleHeight(mPullDistance);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Returns early during a load or when load more is off, so repeated taps or pulls give one
        // onLoadMore per stopLoadMore.
        if (mPullLoading || !mEnablePullLoad) {
            return;
        }
        mPullLoading = true;
        mFooterView.setState(STATE_LOADING);
        // Drops the pulled-up margin back to 0 while the load runs.
        mFooterView.setBottomMargin(0);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If no ACTION_DOWN has been seen since the last release, the first event seeds mLastY, so
        // its delta is 0.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive delta means the finger moved down. mLastY is updated on every move,
                // so each step adds only its own movement.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header follows the finger only at the top of the list, and only while it is
                // already open or the finger moves down. An upward move with the header open
                // shrinks it.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (mHeaderView.getVisibleHeight() > 0 || deltaY > 0)) {
                    // 顶部下拉: 拉出头部
                    mHeaderView.setVisibleHeight((int) (mHeaderView.getVisibleHeight() + deltaY / OFFSET_RADIO));
                    // With mPullDistance at 120px, the state turns READY once the height passes
                    // 120, which takes about 216px of drag from closed.
                    mHeaderView.setState(mHeaderView.getVisibleHeight() > mPullDistance ? STATE_READY : STATE_NORMAL);
                    // Pins the list to its first row so the list does not scroll while the header
                    // grows.
                    setSelection(0);
                } else if (mEnablePullLoad && !mPullLoading && getLastVisiblePosition() == getCount() - 1
                        && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
                    // 底部上拉: 拉高底部
                    mFooterView.setBottomMargin((int) (mFooterView.getBottomMargin() - deltaY / OFFSET_RADIO));
                    // Subtracting a negative delta (finger moving up) grows the margin. The footer
                    // turns READY past mPullDistance, as the header does.
                    mFooterView.setState(mFooterView.getBottomMargin() > mPullDistance ? STATE_READY : STATE_NORMAL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手
                mLastY = -1;
                // A release past the threshold starts a refresh. Otherwise the header collapses,
                // unless a running refresh is holding it open.
                if (mHeaderView.getState() == STATE_READY && !mPullRefreshing) {
                    startRefresh();
                } else if (!mPullRefreshing) {
                    mHeaderView.setVisibleHeight(0);
                }
                // On every other release the footer margin goes back to 0, including during a
                // load.
                if (mFooterView.getState() == STATE_READY && !mPullLoading) {
                    startLoadMore();
                } else {
                    mFooterView.setBottomMargin(0);
                }
                break;
            default:
                break;
        }
        // Every event still reaches ListView, so normal scrolling and item clicks keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 滚动停在最后一行时通知
        if (scrollState == SCROLL_STATE_IDLE && mEnablePullLoad && mListViewListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            // Fires on every scroll stop at the last row while load more is on. It is independent
            // of the pull and tap path through startLoadMore.
            mListViewListener.onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 刷新、加载更多的回调
     */
    public interface IXListViewListener {
        /**
         * Called from startRefresh after the header shows loading; the caller ends it with
         * stopRefresh.
         */
        void onRefresh();

        /**
         * Called from startLoadMore, at most once until stopLoadMore or setPullLoadEnable(true).
         */
        void onLoadMore();

        /**
         * Called from onScrollStateChanged when scrolling stops on the last row.
         */
        void onLoad();
    }

    /**
     * 头部: 高度随下拉变化
     */
    public static class HeaderView extends LinearLayout {
        private TextView mHintTextView;
        private int mState = STATE_NORMAL;

        public HeaderView(Context context) {
            super(context);
            setGravity(Gravity.BOTTOM);
            mHintTextView = new TextView(context);
            mHintTextView.setGravity(Gravity.CENTER);
            mHintTextView.setTextColor(Color.parseColor("#999999"));
            mHintTextView.setTextSize(14);
            // Height 0 means the header starts closed. setVisibleHeight changes only this child's
            // height.
            addView(mHintTextView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
            setState(STATE_NORMAL);
        }

        public void setState(int state) {
            // The stored state is what onTouchEvent reads on release to decide whether to refresh.
            mState = state;
            switch (state) {
                case STATE_READY:
                    mHintTextView.setText("松开刷新数据");
                    break;
                case STATE_LOADING:
                    mHintTextView.setText("正在加载...");
                    break;
                default:
                    mHintTextView.setText("下拉刷新");
                    break;
            }
        }

        public int getState() {
            return mState;
        }

        public void setVisibleHeight(int height) {
            // Negative heights from an upward drag are clamped, so the header can close fully but
            // never below closed.
            if (height < 0) {
                height = 0;
            }
            LayoutParams lp = (LayoutParams) mHintTextView.getLayoutParams();
            lp.height = height;
            mHintTextView.setLayoutParams(lp);
        }

        public int getVisibleHeight() {
            // Reads the height last set through the layout params rather than the measured height,
            // so the value is current within the same touch event.
            return mHintTextView.getLayoutParams().height;
        }
    }

    /**
     * 底部: 查看更多 / 松开载入更多 / 正在加载
     */
    public static class FooterView extends LinearLayout {
        private TextView mHintTextView;
        private int mState = STATE_NORMAL;

        public FooterView(Context context) {
            super(context);
            // 12dp of vertical padding, for example 24px at density 2.0, gives the footer text its
            // tap height.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            mHintTextView = new TextView(context);
            mHintTextView.setGravity(Gravity.CENTER);
            mHintTextView.setTextColor(Color.parseColor("#999999"));
            mHintTextView.setTextSize(14);
            mHintTextView.setPadding(0, padding, 0, padding);
            addView(mHintTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            setState(STATE_NORMAL);
        }

        public void setState(int state) {
            mState = state;
            switch (state) {
                case STATE_READY:
                    mHintTextView.setText("松开载入更多");
                    break;
                case STATE_LOADING:
                    mHintTextView.setText("正在加载...");
                    break;
                default:
                    mHintTextView.setText("查看更多");
                    break;
            }
        }

        public int getState() {
            return mState;
        }

        public void setBottomMargin(int height) {
            // Clamped at 0, as the header height is.
            if (height < 0) {
                height = 0;
            }
            LayoutParams lp = (LayoutParams) mHintTextView.getLayoutParams();
            // The margin below the text is what grows as the footer is pulled up.
            lp.bottomMargin = height;
            mHintTextView.setLayoutParams(lp);
        }

        public int getBottomMargin() {
            return ((LayoutParams) mHintTextView.getLayoutParams()).bottomMargin;
        }

        public void hide() {
            // Hides only the text; the footer container stays in the list.
            mHintTextView.setVisibility(View.GONE);
        }

        public void show() {
            mHintTextView.setVisibility(View.VISIBLE);
        }
    }
}
