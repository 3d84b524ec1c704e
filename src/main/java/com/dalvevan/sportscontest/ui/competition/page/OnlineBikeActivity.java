/*
 * Online cycling events screen. initData posts one event_list request with fixed filters plus the
 * user's uid. The success callback stores the parsed EventDataBean in data, shows the banner, and
 * fills three lists (joined, recommended and new), each through an OnlineBikeAdapter. The item
 * listeners set in initView index the same three lists in data by the tapped position, then open
 * CompetitionDetailActivity with that match's id. A list gets items to tap only once its adapter
 * is set, and that happens after data is assigned.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.GsonUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.http.ImageLoader;
import com.dalvevan.sportscontest.ui.competition.adapter.OnlineBikeAdapter;
import com.dalvevan.sportscontest.ui.competition.bean.EventDataBean;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.widget.MyListView;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.Map;

public class OnlineBikeActivity extends BaseMvpActivity {

    @BindView(R.id.lvJoin)
    MyListView lvJoin;
    @BindView(R.id.rlJoin)
    RelativeLayout rlJoin;
    @BindView(R.id.lvRecommend)
    MyListView lvRecommend;
    @BindView(R.id.rlRecommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.lvNew)
    MyListView lvNew;
    @BindView(R.id.rlNew)
    RelativeLayout rlNew;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    /**
     * Written by the request callback and read by all three item listeners. Positions line up
     * because each adapter gets the same list that the matching listener indexes.
     */
    private EventDataBean data;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_online_bike);
    }

    @Override
    protected void initView() {
        setTitle("线上自行车");
        // Recommended items also pass from = 1 and the item's sign_up value. Joined and new items
        // pass only the match id.
        lvRecommend.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(OnlineBikeActivity.this, CompetitionDetailActivity.class);
            intent.putExtra("data", data.getData2().get(position).getMatch_id());
            intent.putExtra("from", 1);
            intent.putExtra("sign_up", data.getData2().get(position).getSign_up());
            startActivity(intent);
        });
        lvJoin.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(OnlineBikeActivity.this, CompetitionDetailActivity.class);
            intent.putExtra("data", data.getData1().get(position).getMatch_id());
            startActivity(intent);
        });
        lvNew.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(OnlineBikeActivity.this, CompetitionDetailActivity.class);
            intent.putExtra("data", data.getData3().get(position).getMatch_id());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        Map<String, String> params = HttpUtil.getParams();
        // Fixed filter values sent with every request from this screen, alongside the uid held in
        // ApplicationContext.
        params.put("r_postcode", "256500");
        params.put("on_type", "1");
        params.put("type_id", "1");
        params.put("uid", ApplicationContext.uid);
        HttpUtil.httpPost(Urls.event_list, params, new HttpUtil.CallBack() {
            @Override
            public void success(String response) {
                // The response is parsed as EventDataBean and its nested data member is kept. If
                // that is null, the method returns before any section changes, leaving the layout
                // as inflated.
                data = GsonUtil.fromJson(response, EventDataBean.class).data;
                if (data == null) {
                    return;
                }
                if (data.getBanner() != null)
                    ImageLoader.loadCorner(ivBanner, data.getBanner(), 2);
                // An empty list hides the RelativeLayout holding it instead of showing an empty
                // section.
                if (data.getData1().size() == 0) {
                    rlJoin.setVisibility(View.GONE);
                } else {
                    rlJoin.setVisibility(View.VISIBLE);
                    OnlineBikeAdapter adapter = new OnlineBikeAdapter(getApplicationContext(), data.getData1(), R.layout.item_online_bike);
                    lvJoin.setAdapter(adapter);
                }
                if (data.getData2() == null || data.getData2().size() == 0) {
                    rlRecommend.setVisibility(View.GONE);
                } else {
                    rlRecommend.setVisibility(View.VISIBLE);
                    OnlineBikeAdapter adapter = new OnlineBikeAdapter(getApplicationContext(), data.getData2(), R.layout.item_online_bike);
                    lvRecommend.setAdapter(adapter);
                }
                if (data.getData3().size() == 0) {
                    rlNew.setVisibility(View.GONE);
                } else {
                    rlNew.setVisibility(View.VISIBLE);
                    OnlineBikeAdapter adapter = new OnlineBikeAdapter(getApplicationContext(), data.getData3(), R.layout.item_online_bike);
                    lvNew.setAdapter(adapter);
                }
            }

            @Override
            public void failure(String code, String msg) {
                // Only the error code is logged, and the sections stay as inflated.
                LogUtils.d(code);
            }
        });
    }

    @OnClick({R.id.tvJoinAll, R.id.tvRecommendAll, R.id.btnPublish, R.id.tvNewAll})
    public void onClick(View v) {
        // The binding routes taps on all four ids here. The view's id selects the action, and
        // btnPublish opens PublishBikeActivity.
        switch (v.getId()) {
            case R.id.btnPublish:
                startActivity(new Intent(getApplicationContext(), PublishBikeActivity.class));
                break;
        }
    }

    @Override
    protected Context getContext() {
        return this;
    }
}
