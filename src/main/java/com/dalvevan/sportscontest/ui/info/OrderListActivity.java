/*
 * Shows the user's orders as two swipeable pages with a row of two tabs above them. The first page
 * uses the adapter_order_on layout and the second uses adapter_order_complete. initView attaches
 * an AdapterFragmentPager and a page listener to the ViewPager. initData then builds the two
 * ListViewFragment pages and hands them to that adapter through setList, so initView must run
 * before initData. Tapping a tab and swiping to a page apply the same rule: hide both underline
 * views, then show the one for the current index.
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

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.linearlayout_on)
    LinearLayout linearlayout_on;
    @BindView(R.id.view_on)
    View view_on;
    @BindView(R.id.linearlayout_complete)
    LinearLayout linearlayout_complete;
    @BindView(R.id.view_complete)
    View view_complete;

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Created in initView and given its pages later, through setList in initData.
     */
    AdapterFragmentPager adapterFragmentPager;

    /**
     * Index 0 is the ongoing-orders page and index 1 is the completed page; onClick and
     * onPageSelected both depend on this order.
     */
    List<Fragment> list;

    @Override
    protected int getContentId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected String getHeadTitle() {
        // The title reads "My orders", and the action label returned below reads "Manage".
        return "我的订单";
    }

    @Override
    protected String getHeadAction() {
        return "管理";
    }

    @Override
    protected void onAction() {

    }

    @Override
    protected void onBack() {

    }

    /**
     * 初始化视图，初始化adapter，后监听事件
     */
    @Override
    protected void initView() {
        adapterFragmentPager = new AdapterFragmentPager(getSupportFragmentManager(), list);
        viewpager.setAdapter(adapterFragmentPager);
        viewpager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * 初始化数据，后更新adapter数据
     */
    @Override
    protected void initData() {
        list = new ArrayList<>();

        Fragment fragment = ListViewFragment.newInstance(R.layout.adapter_order_on);
        list.add(fragment);

        fragment = ListViewFragment.newInstance(R.layout.adapter_order_complete);
        list.add(fragment);

        /** 数据更新 **/
        adapterFragmentPager.setList(list);
        // Opens on page 0, which matches the ongoing tab.
        viewpager.setCurrentItem(0);
    }

    @Override
    protected void initOperat() {

    }

    @OnClick({R.id.linearlayout_on, R.id.linearlayout_complete})
    public void onClick(View view) {
        // Both underlines are hidden first so that only the tapped tab's underline ends up
        // visible. For example, tapping linearlayout_complete leaves view_complete showing and
        // moves the pager to page 1.
        view_on.setVisibility(View.INVISIBLE);
        view_complete.setVisibility(View.INVISIBLE);
        switch (view.getId()) {
            case R.id.linearlayout_on:
                view_on.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(0);
                break;
            case R.id.linearlayout_complete:
                view_complete.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(1);
                break;
        }

    }

    /**
     * Keeps the tab underlines in step with swipes, because a swipe does not go through onClick.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            view_on.setVisibility(View.INVISIBLE);
            view_complete.setVisibility(View.INVISIBLE);
            // Any position other than 0 or 1 would leave both underlines hidden; the two pages
            // built in initData only produce 0 and 1.
            switch (position) {
                case 0:
                    view_on.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    view_complete.setVisibility(View.VISIBLE);
                    break;
            }
            viewpager.setCurrentItem(position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
}
