/*
 * Booking screen for a package, opened by the submit button on the package detail screen; it
 * supplies only its layout and title, and every other hook is empty.
 */
package com.dalvevan.sportscontest.ui.station;

import android.os.Bundle;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;

/**
 * 场地预约（套餐预约）
 */
public class SiteSquareSetMealOrderActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same layout that getContentId returns.
        setContentView(R.layout.activity_site_square_set_meal_order);

    }

    @Override
    protected void onBack() {

    }

    @Override
    protected void onAction() {


    }

    @Override
    protected int getContentId() {
        return R.layout.activity_site_square_set_meal_order;
    }

    @Override
    protected String getHeadTitle() {
        return "场地预约";
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initOperat() {

    }

}
