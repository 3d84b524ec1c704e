/*
 * Adds no behaviour to ViewPager; it only provides the constructors for creating it in code and
 * from layout XML.
 */
package com.dalvevan.sportscontest.widget.slidingtab;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 与 PagerSlidingTabStrip 配合的 ViewPager
 */
public class SlidingViewPager extends ViewPager {

    public SlidingViewPager(Context context) {
        super(context);
    }

    public SlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
