/*
 * Layout that, while a gesture is in progress over it, tells an outer NestedScrollView not to
 * intercept touches, so the scroll view does not take over drags on this area. It also consumes
 * every touch that reaches its own onTouchEvent.
 */
package com.dalvevan.sportscontest.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class LinearLayoutMap extends LinearLayout {

    NestedScrollView nestedScrollView;

    public LinearLayoutMap(Context context) {
        super(context);
    }

    public LinearLayoutMap(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutMap(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be called before any touch arrives, since onInterceptTouchEvent uses the field without
     * a null check.
     */
    public void setScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }

    // 触摸期间阻止外层滚动控件拦截事件，抬起时恢复
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            nestedScrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            nestedScrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false lets events keep flowing to the children. Any action other than
        // ACTION_UP, including ACTION_CANCEL, keeps interception disallowed.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes touches no child handled, so they do not go back up to the
        // parent.
        return true;
    }
}
