/*
 * Screen that so far only shows the activity_info_edit layout; every lifecycle hook is empty, and
 * the header title and action are null.
 */
package com.dalvevan.sportscontest.ui.info;

import android.os.Bundle;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;

public class InfoEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same layout that getContentId reports, right after super.onCreate.
        setContentView(R.layout.activity_info_edit);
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

    @Override
    protected void onAction() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_info_edit;
    }

    @Override
    protected String getHeadTitle() {
        return null;
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void onBack() {

    }
}
