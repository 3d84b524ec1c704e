/*
 * Gives BaseActivity a layout and a header title and returns null for the header action; every
 * other hook is empty, so nothing here reads data or sends a request.
 */
package com.dalvevan.sportscontest.ui.info;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;

/**
 * 注销账户：只有说明文字，没有注销接口
 */
public class AccountUnRegisterActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_account_unregister;
    }

    @Override
    protected String getHeadTitle() {
        return "注销账户";
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void onAction() {

    }

    @Override
    protected void onBack() {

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
