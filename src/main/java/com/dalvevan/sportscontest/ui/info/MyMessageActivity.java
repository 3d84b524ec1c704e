/*
 * Shows the user's messages as two swipeable pages, comment messages first and system messages
 * second, each a ListViewFragment keyed by its row layout id. Two header tabs and the pager drive
 * each other: tapping a tab switches the page, and every page change shows the matching underline
 * view and hides the other. The adapter is built in initView and gets the page list through
 * setList in initData.
 */
package com.dalvevan.sportscontest.ui.info;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.AdapterFragmentPager;
import com.dalvevan.sportscontest.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.view_article)
    View view_article;
    @BindView(R.id.view_station)
    View view_station;
    @BindView(R.id.linearlayout_article)
    LinearLayout linearlayout_article;
    @BindView(R.id.linearlayout_station)
    LinearLayout linearlayout_station;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Page list: index 0 is comment messages and index 1 is system messages, matching the tab and
     * underline positions used below.
     */
    List<Fragment> list;
    AdapterFragmentPager adapterFragmentPager;

    @Override
    protected void initView() {
        // Built with whatever list holds at this point; initData supplies the filled list through
        // setList.
        adapterFragmentPager = new AdapterFragmentPager(getSupportFragmentManager(), list);
        viewpager.setAdapter(adapterFragmentPager);
        viewpager.addOnPageChangeListener(onPageChangeListener);

    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        ListViewFragment listViewFragment1 = ListViewFragment.newInstance(R.layout.adapter_my_message_comment);
        list.add(listViewFragment1);

        ListViewFragment listViewFragment2 = ListViewFragment.newInstance(R.layout.adapter_my_message_system);
        list.add(listViewFragment2);

        adapterFragmentPager.setList(list);

        // Opens on the comment message page.
        viewpager.setCurrentItem(0);
    }


    @OnClick({R.id.linearlayout_article, R.id.linearlayout_station})
    public void onClick(View view) {

        // Both underlines are hidden first, so exactly one is visible after the switch; for
        // example, tapping linearlayout_station leaves only view_station visible and shows page 1.
        view_article.setVisibility(View.INVISIBLE);
        view_station.setVisibility(View.INVISIBLE);

        switch (view.getId()) {
            case R.id.linearlayout_article:
                view_article.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(0);
                break;
            case R.id.linearlayout_station:
                view_station.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(1);
                break;
        }


    }


    @Override
    protected void initOperat() {

    }

    @Override
    protected void onAction() {

    }

    @Override
    protected void onBack() {

    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

            // Repeats the underline update for swipes, so the indicator follows the page whether
            // it changed by a tap or a swipe.
            view_article.setVisibility(View.INVISIBLE);
            view_station.setVisibility(View.INVISIBLE);

            switch (position) {
                case 0:
                    view_article.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    view_station.setVisibility(View.VISIBLE);
                    break;
            }
            viewpager.setCurrentItem(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    @Override
    protected int getContentId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected String getHeadTitle() {
        return "我的消息";
    }

    @Override
    protected String getHeadAction() {
        return null;
    }
}
