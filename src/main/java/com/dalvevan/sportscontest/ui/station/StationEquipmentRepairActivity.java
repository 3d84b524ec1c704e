/*
 * Two-tab repair screen. A ViewPager holds the manual-repair fragment at page 0 and the
 * repair-list fragment at page 1, and each tab header has a label and an indicator. Tab clicks
 * move the pager, and swipes restyle the headers through the same resetNav-then-highlight steps,
 * so header and page stay matched however the page changes. initView builds an empty fragment list
 * and adapter, and initData fills it. Activity results are passed down to every attached fragment
 * and to their nested children.
 */
package com.dalvevan.sportscontest.ui.station;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.adapter.AdapterFragmentPager;
import com.dalvevan.sportscontest.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备报修
 */
public class StationEquipmentRepairActivity extends BaseActivity {


    @BindView(R.id.linearlayout_repair)
    LinearLayout linearlayout_repair;
    @BindView(R.id.textview_repair)
    TextView textview_repair;
    @BindView(R.id.view_repair)
    View view_repair;
    @BindView(R.id.linearlayout_repair_on)
    LinearLayout linearlayout_repair_on;
    @BindView(R.id.textview_repair_on)
    TextView textview_repair_on;
    @BindView(R.id.view_repair_on)
    View view_repair_on;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    protected void onBack() {

    }

    @Override
    protected void onAction() {


    }

    /**
     * 用于处理Fragment嵌套 Return result
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each attached fragment, and through handleResult each of its nested children, receives
        // the same requestCode, resultCode and data. Null slots in the fragment list are skipped.
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment != null) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }
    /**
     * Works depth first: a fragment gets the result before its own children, and each child then
     * recurses into its own children.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        if (childFragment != null) {
            for (Fragment f : childFragment) {
                if (f != null) {
                    handleResult(f, requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Shared with the adapter: initData appends the pages to this same list and then tells the
     * adapter that it changed.
     */
    List<Fragment> list;
    AdapterFragmentPager adapterFragmentPager;

    @Override
    protected int getContentId() {
        return R.layout.activity_station_equipment_repair;
    }

    @Override
    protected String getHeadTitle() {
        return "报修";
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @OnClick({R.id.linearlayout_repair, R.id.linearlayout_repair_on})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearlayout_repair:
                resetNav();
                // Highlights the chosen tab after resetNav has cleared both, then switches the
                // pager. When the page actually changes, onPageSelected applies the same styling
                // again.
                textview_repair.setTextColor(resources.getColor(R.color.main_color));
                view_repair.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(0);
                break;
            case R.id.linearlayout_repair_on:
                resetNav();
                textview_repair_on.setTextColor(resources.getColor(R.color.main_color));
                view_repair_on.setVisibility(View.VISIBLE);
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Returns both tabs to black text with hidden indicators; each caller then highlights exactly
     * one tab.
     */
    private void resetNav() {
        textview_repair.setTextColor(Color.BLACK);
        textview_repair_on.setTextColor(Color.BLACK);
        view_repair.setVisibility(View.INVISIBLE);
        view_repair_on.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void initView() {
        // The list starts empty. initData must run after this, because it adds to list and
        // notifies adapterFragmentPager, and both are null before this point.
        list = new ArrayList<>();
        adapterFragmentPager=new AdapterFragmentPager(getSupportFragmentManager(),list);
        viewpager.setAdapter(adapterFragmentPager);
        viewpager.addOnPageChangeListener(onPageChangeListener);
    }

    ViewPager.OnPageChangeListener onPageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            // Positions 0 and 1 match the order in which initData adds the pages. Any other
            // position leaves both tabs unhighlighted.
            resetNav();
            switch (position) {
                case 0:
                    textview_repair.setTextColor(resources.getColor(R.color.main_color));
                    view_repair.setVisibility(View.VISIBLE);
                    viewpager.setCurrentItem(0);
                    break;
                case 1:
                    textview_repair_on.setTextColor(resources.getColor(R.color.main_color));
                    view_repair_on.setVisibility(View.VISIBLE);
                    viewpager.setCurrentItem(1);

                    break;

            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void initData() {
        // The add order sets the tab mapping: EquipmentRepairManualFragment is page 0 and the list
        // fragment is page 1. Both are created with a null argument.
        list.add(EquipmentRepairManualFragment.newInstance(null));
        list.add(StationEquipmentRepairListFragment.newInstance(null));

        adapterFragmentPager.notifyDataSetChanged();
    }

    @Override
    protected void initOperat() {

    }
}
