/*
 * Screen titled 我的收藏 that hosts a single ListViewFragment in collect_container, chosen by the int
 * extra "type".
 */
package com.dalvevan.sportscontest.ui.info;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;

/**
 * 我的收藏: one of ListViewFragment's collect lists; the extra "type" is its row layout
 * (adapter_news_single_image 文章, adapter_collect_station 站点, adapter_collect_post 帖子).
 */
public class CollectActivity extends BaseActivity {

    @Override
    protected int getContentId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        // Added only in initView, with no check for an existing fragment. A missing "type" extra
        // passes 0 to ListViewFragment.newInstance.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.collect_container, ListViewFragment.newInstance(getIntent().getIntExtra("type", 0)))
                .commit();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOperat() {

    }

    @Override
    protected String getHeadTitle() {
        return "我的收藏";
    }

    @Override
    protected String getHeadAction() {
        // Returns null as the head action text. onAction below is empty.
        return null;
    }

    @Override
    protected void onBack() {

    }

    @Override
    protected void onAction() {

    }
}
