/*
 * Drives a ViewPager and a LinearLayout owned by the caller as a looping image banner. setData
 * installs the adapter, which makes one ImageView per list entry and loads its picture with
 * Picasso, and builds one 16x2dp line per real item in the indicator row. The page-change listener
 * maps each selected page to its line. Once scrolling settles on a copy at either end, it jumps
 * without animation to the matching real page. clickIn is set during a drag and checked by every
 * page's click handler.
 */
package com.dalvevan.sportscontest.widget.viewpager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvevan.sportscontest.model.ModelCarousel;
import com.dalvevan.sportscontest.ui.main.NewsDetailActivity;
import com.dalvevan.sportscontest.util.CommontUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播: pages from a list whose first and last items are copies (the caller adds them), so a
 * swipe past either end jumps to the real item and the pager loops; the indicator is a row of
 * short lines, one per real item. A tap on a page opens its news.
 */
public class NewHeadViewPagerHorizonLine {
    /**
     * Opaque white marks the current item's line; half-transparent white marks the others.
     */
    private static final int colorSelected = 0xffffffff;
    private static final int colorNormal = 0x80ffffff;

    /**
     * 手指正在拖动轮播: a drag is not a tap, so page taps are ignored while it is true.
     */
    public boolean clickIn = false;

    private Activity activity;
    private ViewPager viewPager;
    private LinearLayout indicators;
    /**
     * Pages as passed to setData, including the end copies when there is more than one item.
     */
    private List<ModelCarousel> list = new ArrayList<>();
    /**
     * Indicator lines in order. When the list loops, line i belongs to page i+1.
     */
    private List<View> lines = new ArrayList<>();

    public NewHeadViewPagerHorizonLine(Activity activity, ViewPager viewPager, LinearLayout indicators, int heightDp) {
        this.activity = activity;
        this.viewPager = viewPager;
        this.indicators = indicators;
        // 横幅高度 (dp)
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // The pager must already have layout params, that is, be inflated inside a parent.
        layoutParams.height = CommontUtils.dip2px(activity, heightDp);
        viewPager.setLayoutParams(layoutParams);
        // The listener is added once here; later setData calls only change the data behind it.
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    public void setData(List<ModelCarousel> data) {
        // Keeps the caller's list itself. A null list becomes an empty one, so getCount returns 0.
        list = data == null ? new ArrayList<ModelCarousel>() : data;
        // Setting the adapter again makes the pager recreate every page from the new list.
        viewPager.setAdapter(pagerAdapter);
        // 指示线: with the copies at both ends the real items are 1..size-2
        indicators.removeAllViews();
        lines.clear();
        // With 5 entries (copy of C, A, B, C, copy of A) this makes 3 lines. A list of 0 or 1
        // entries gets that many lines, with no copies.
        int count = list.size() > 1 ? list.size() - 2 : list.size();
        for (int i = 0; i < count; i++) {
            View line = new View(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    CommontUtils.dip2px(activity, 16), CommontUtils.dip2px(activity, 2));
            lp.setMargins(CommontUtils.dip2px(activity, 3), 0, CommontUtils.dip2px(activity, 3), 0);
            indicators.addView(line, lp);
            lines.add(line);
        }
        if (list.size() > 1) {
            // Starts on page 1, the first real item, so the user can also swipe back onto the
            // leading copy.
            viewPager.setCurrentItem(1, false);
        }
        // With a single item, page 0 is used directly.
        selectLine(viewPager.getCurrentItem());
    }

    private void selectLine(int page) {
        int index = list.size() > 1 ? page - 1 : page;
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).setBackgroundColor(i == index ? colorSelected : colorNormal);
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // With 5 entries, landing on page 0 (the copy of C) lights page 3's line, and page 4
            // lights page 1's line. The indicator therefore already shows the real item before the
            // jump.
            if (list.size() > 1) {
                // 首尾的复制项对应最后一项和第一项
                if (position == 0) position = list.size() - 2;
                else if (position == list.size() - 1) position = 1;
            }
            selectLine(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // True only while the finger is dragging; settling and idle both clear it.
            clickIn = state == ViewPager.SCROLL_STATE_DRAGGING;
            // The jump waits for IDLE so the slide onto the copy finishes first. setCurrentItem
            // with false then swaps to the identical real page with no visible motion.
            if (state == ViewPager.SCROLL_STATE_IDLE && list.size() > 1) {
                int current = viewPager.getCurrentItem();
                if (current == 0) {
                    // Page 0 mirrors the last real item, which sits at size-2.
                    viewPager.setCurrentItem(list.size() - 2, false);
                } else if (current == list.size() - 1) {
                    // The last page mirrors the first real item, which sits at 1.
                    viewPager.setCurrentItem(1, false);
                }
            }
        }
    };

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ModelCarousel model = list.get(position);
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 新闻图片, 没有图片时用标头图
            String image = model.head;
            if (model.photos != null && model.photos.size() > 0) {
                image = model.photos.get(0);
            }
            // A null or empty image leaves the ImageView blank instead of asking Picasso to load
            // it.
            if (!TextUtils.isEmpty(image)) {
                Picasso.with(activity).load(image).into(imageView);
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that arrives while a drag is in progress is ignored.
                    if (clickIn) return;
                    Intent intent = new Intent(activity, NewsDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole model goes as a Serializable extra under the key "Object".
                    bundle.putSerializable("Object", model);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned; ViewPager keeps only nearby pages
            // attached.
            container.removeView((View) object);
        }
    };
}
