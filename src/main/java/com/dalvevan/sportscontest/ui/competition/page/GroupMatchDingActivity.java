/*
 * Shows a seven-column grid filled by a request for one match. initView reads the "from" type and
 * match id in the form GroupMatchDetailActivity sends them, and sets up the grid over an empty
 * list. initData posts the same parameter set to the team rank URL, and setUI replaces the list
 * contents with the ranking entries. The apply button's click handler does nothing.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.GsonUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.ui.competition.adapter.CalenderAdapter;
import com.dalvevan.sportscontest.ui.competition.bean.TeamRankResult;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.util.ToastUtils;
import com.dalvevan.sportscontest.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupMatchDingActivity extends BaseMvpActivity {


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
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    
    /**
     * Backing list for CalenderAdapter. It is changed in place so the adapter always sees the same
     * instance.
     */
    private List<Map<String,String>> calenderData;
    private CalenderAdapter calenderAdapter;
    private String match_id;
    private int type;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_group_match_ding_layout);
    }

    @Override
    protected void initView() {
        setTitle("比赛打卡");
        setGreenStatusBarColor();
        // Same default as the detail screen: type is 1 when "from" is absent.
        type = getIntent().getIntExtra("from",1);
        match_id = getIntent().getStringExtra("data");

        calenderData = new ArrayList<>();
        calenderAdapter = new CalenderAdapter(this,calenderData);
        // Seven columns per row. The decoration is given the same span count of 7 so its spacing
        // lines up with the columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 7));
        mRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(7, 18, false));
        // The adapter is set while calenderData is still empty, so cells appear only after setUI
        // runs.
        mRecyclerView.setAdapter(calenderAdapter);
    }

    @Override
    protected void initData() {
        // Same fields as GroupMatchDetailActivity.loadData, posted to a different URL. It reads
        // type and match_id, so initView must have set them first.
        Map<String,String> params = HttpUtil.getParams();
        params.put("r_postcode","256500");
        params.put("on_type",type+"");
        params.put("type_id","2");
        params.put("uid", ApplicationContext.uid);
        params.put("match_id",match_id);

        HttpUtil.httpPost(Urls.team_rank_list, params, new HttpUtil.CallBack() {
            @Override
            public void success(String json) {
                // The data payload is a TeamRankResult; a null or empty payload leaves the
                // calendar as it is.
                TeamRankResult data = GsonUtil.fromJson(json, TeamRankResult.class).data;
                if (data != null && data.getRanking() != null) setUI(data);
            }

            @Override
            public void failure(String code, String msg) {
                ToastUtils.showToast("222222");
            }
        });
    }

    @Override
    protected Context getContext() {
        return this;
    }

    private void setUI(TeamRankResult rankResult){
                // Clearing first means a repeated response replaces the cells instead of appending
                // to them. The caller has already checked getRanking for null.
                calenderData.clear();
        calenderData.addAll(rankResult.getRanking());
        calenderAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_apply)
    public void onViewClicked() {
    }
}
