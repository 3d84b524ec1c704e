/*
 * Match-record screen that places activity_group_match_rank_layout into the base activity's body
 * and sets its title and a green status bar. Its header and tab views are assigned by
 * GroupMatchRankActivity_ViewBinding.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.widget.slidingtab.PagerSlidingTabStrip;
import com.dalvevan.sportscontest.widget.slidingtab.SlidingViewPager;

public class GroupMatchRankActivity extends BaseMvpActivity {

    /**
     * Package-private so the binding class in this package can assign it directly. The same holds
     * for every bound field below.
     */
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_baoming_time)
    TextView tvBaomingTime;
    @BindView(R.id.sliding_tab)
    PagerSlidingTabStrip slidingTab;
    @BindView(R.id.view_pager)
    SlidingViewPager viewPager;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_group_match_rank_layout);
    }

    @Override
    protected void initView() {
        setTitle("比赛记录");
        setGreenStatusBarColor();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected Context getContext() {
        // The activity itself is the Context the base class asks for.
        return this;
    }

}
