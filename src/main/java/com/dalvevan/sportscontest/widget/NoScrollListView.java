package com.dalvevan.sportscontest.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不滚动的ListView: the same as MyListView, under the name the circle screens use
 */
public class NoScrollListView extends MyListView {

    /**
     * This adds nothing to MyListView. Every constructor passes straight through, so the height
     * rule is the parent's.
     */
    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
