/*
 * Shows one match's details and its groups. initView reads the "from" type and the match id from
 * the intent. loadData posts these, together with fixed postcode and type_id values, to the event
 * detail URL, and a successful response is parsed and passed to setUI. setUI fills the header
 * views and builds one tab per LineBean, each tab holding a GroupFragment with that line's teams.
 * onViewClicked opens other screens and hands them match_id, type or the MatchDetailBean that
 * setUI stored.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.entity.LineBean;
import com.dalvevan.sportscontest.entity.MatchDetailBean;
import com.dalvevan.sportscontest.entity.MatchDetailResult;
import com.dalvevan.sportscontest.http.GsonUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.util.ToastUtils;
import com.dalvevan.sportscontest.widget.slidingtab.PagerSlidingTabStrip;
import com.dalvevan.sportscontest.widget.slidingtab.SlidingViewPager;
import com.dalvevan.sportscontest.widget.slidingtab.TabPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupMatchDetailActivity extends BaseMvpActivity {

    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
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
    @BindView(R.id.tv_guize)
    TextView tvGuize;
    @BindView(R.id.tv_daka)
    TextView tvDaka;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_jilu)
    TextView tvJilu;
    @BindView(R.id.ll_group_only)
    LinearLayout llGroupOnly;
    @BindView(R.id.sliding_tab)
    PagerSlidingTabStrip slidingTab;
    @BindView(R.id.view_pager)
    SlidingViewPager viewPager;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.tv_match_guize)
    TextView tvMatchGuize;


    @Override
    protected void onLayout() {
        setBody(R.layout.activity_group_match_detail_layout);
    }

    @Override
    protected void initView() {
        setTitle("赛事详情");
        setGreenStatusBarColor();
        // When the "from" extra is absent, type defaults to 1. It is sent as on_type and forwarded
        // to GroupMatchDingActivity.
        type = getIntent().getIntExtra("from",1);
        // The match id arrives under "data"; getStringExtra returns null if it is missing.
        match_id = getIntent().getStringExtra("data");

    }

    @Override
    protected void initData() {
        // loadData reads type and match_id, so initView must already have set them.
        loadData();
    }

    @Override
    protected Context getContext() {
        return this;
    }

    private void loadData(){
        // Starts from HttpUtil's common parameter map. on_type is type turned into a string, so 1
        // becomes "1".
        Map<String,String> params = HttpUtil.getParams();
        params.put("r_postcode","256500");
        params.put("on_type",type+"");
        params.put("type_id","2");
        params.put("uid",ApplicationContext.uid);
        params.put("match_id",match_id);
        
        HttpUtil.httpPost(Urls.event_detail_list, params, new HttpUtil.CallBack() {
            @Override
            public void success(String json) {
                // The parsed wrapper's data field holds the MatchDetailResult that setUI reads.
                MatchDetailResult data = GsonUtil.fromJson(json, MatchDetailResult.class).data;
                setUI(data);
            }

            @Override
            public void failure(String code, String msg) {
                ToastUtils.showToast("222222");
            }
        });
    }

    private void setUI(MatchDetailResult result){
        // Kept so the rules screen can be given the match later. It stays null until a response
        // succeeds.
        matchDetailBean = result.getMatch();
        initPager(result.getLine());

        Glide.with(this).load(result.getMatch().getMatch_images()).into(ivThumb);
        tvTitle.setText(result.getMatch().getMatch_name());
        // Status codes "1" to "4" each set a label, and "3" also hides the apply button. Any other
        // value keeps the previous label and leaves the button visible.
        if (result.getMatch().getMatch_status().equals("1")){
            tvState.setText("报名中");
        }else if (result.getMatch().getMatch_status().equals("2")){
            tvState.setText("进行中");
        }else if (result.getMatch().getMatch_status().equals("3")){
            tvState.setText("结束");
            btnApply.setVisibility(View.GONE);
        }else if (result.getMatch().getMatch_status().equals("4")){
            tvState.setText("准备中");
        }

        // Shown as a label, then start, "-", end, with no formatting applied to either value.
        tvTime.setText("比赛时间："+result.getMatch().getMatch_strart()+"-"+result.getMatch().getMatch_end());
        tvCount.setText(result.getMatch().getMatch_number()+"人报名");
        tvBaomingTime.setText("报名时间："+result.getMatch().getSign_start()+"-"+result.getMatch().getSign_end());
        

    }

    /**
     * Titles follow list order, so tab i, its title and its fragment all come from list.get(i). An
     * empty list gives an adapter with no tabs.
     */
    private void initPager(List<LineBean> list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getLname());
        }
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            Bundle bundle = new Bundle();
            // The value is cast to Serializable so it can go into the Bundle. GroupFragment reads
            // it back as List<TeamBean>.
            bundle.putSerializable("data", (Serializable) list.get(i).getTream());
            
            fragments.add(GroupFragment.newInstance(bundle));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the strip attaches to a pager that already holds the new
        // pages.
        slidingTab.setViewPager(viewPager);
        
    }

    /**
     * Set by setUI and sent to GroupMatchRuleActivity as the "data" extra.
     */
    private MatchDetailBean matchDetailBean;
    private String match_id;
    private int type;

    /**
     * btn_share and tv_download are bound here but have no action in the switch; btn_apply opens
     * team creation for this match.
     */
    @OnClick({R.id.btn_share, R.id.btn_apply, R.id.ll_more, R.id.tv_download, R.id.tv_guize, R.id.tv_daka, R.id.tv_rank, R.id.tv_jilu})
    public void onViewClicked(View view) {
        // The view id picks the target screen. tv_rank, tv_jilu and ll_more share one branch and
        // open the ranking screen with no extras.
        switch (view.getId()) {
            case R.id.btn_apply:
                // The team screen receives the match id as "id", while GroupMatchDingActivity
                // receives it as "data".
                Intent teamIntent = new Intent(this, GreateTeamActivity.class);
                teamIntent.putExtra("id", match_id);
                startActivity(teamIntent);
                break;
            case R.id.tv_download:
                break;
            case R.id.tv_guize:
                Intent ruleIntent = new Intent(this, GroupMatchRuleActivity.class);
                ruleIntent.putExtra("data",matchDetailBean);
                startActivity(ruleIntent);
                break;
            case R.id.tv_daka:
                Intent dingIntent = new Intent(this,GroupMatchDingActivity.class);
                // Forwards the same "from" and "data" extras this screen received, so
                // GroupMatchDingActivity builds the same request parameters.
                dingIntent.putExtra("from",type);
                dingIntent.putExtra("data",match_id);
                startActivity(dingIntent);
                break;
            case R.id.tv_rank:
            case R.id.tv_jilu:
            case R.id.ll_more:
                startActivity(new Intent(this,GroupMatchRankActivity.class));
                break;
        }
    }
}
