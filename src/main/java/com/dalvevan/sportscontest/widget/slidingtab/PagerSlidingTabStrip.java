/*
 * A row of equal-width text tabs for a ViewPager, built from the adapter's page titles when
 * setViewPager is called. Tapping a tab changes the pager's page. The page-change listener then
 * records the new page in currentPosition and recolours the tabs, and onDraw paints a 2dp bar
 * under the tab at that index. setViewPager needs the pager to have an adapter already, and must
 * be called again whenever the page count or titles change.
 */
package com.dalvevan.sportscontest.widget.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvevan.sportscontest.R;

/**
 * ViewPager 的标签栏：每页一个等宽标签（标题取 getPageTitle），点击切页，当前页标签变色并画下划线
 */
public class PagerSlidingTabStrip extends LinearLayout {
    private ViewPager pager;
    /**
     * Index of the selected page, which is also the child index of its tab.
     */
    private int currentPosition = 0;
    private Paint indicatorPaint = new Paint();
    private int indicatorHeight;
    /**
     * A single shared listener object, so removing and re-adding it in setViewPager leaves exactly
     * one registration on the pager.
     */
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            updateTabs();
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; without this call the underline would never be
        // drawn.
        setWillNotDraw(false);
        // Underline height, for example 4px at density 2.0.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        indicatorPaint.setColor(getResources().getColor(R.color.main_color));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // 同一个 ViewPager 可能多次设置（换了 adapter），监听只留一个
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        // Starts from the pager's current page, because no onPageSelected fires for it.
        currentPosition = pager.getCurrentItem();
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only changes the page; pageListener then updates the tab colours.
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the row.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(getResources().getColor(i == currentPosition ? R.color.main_color : R.color.font_666));
        }
        // Triggers onDraw so the underline moves to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no tab at this index, for example before setViewPager or with an empty adapter,
        // getChildAt returns null and nothing is drawn.
        View tab = getChildAt(currentPosition);
        if (tab != null) {
            // The bar spans the tab's left to right edge across the bottom indicatorHeight pixels
            // of the strip.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
