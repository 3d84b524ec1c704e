/*
 * Shows one screen of events: it posts a single request for an event list, then fills a banner and
 * three sections from the parsed `data1`, `data2` and `data3` lists. Each section is hidden when
 * its list is empty. `initData` sends the request, and its success callback stores the parsed
 * result in `data` and attaches the adapters. The row-click handlers set up in `initView` read
 * from that same `data`. A list only gets rows once its adapter is set, which happens after `data`
 * is assigned, so clicks never run before the response arrives.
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
import com.dalvevan.sportscontest.ui.competition.adapter.OnlineRunHabitAdapter;
import com.dalvevan.sportscontest.ui.competition.adapter.OnlineRunJoinAdapter;
import com.dalvevan.sportscontest.ui.competition.bean.EventDataBean;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.widget.MyListView;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.Map;

/**
 * Function: 线上跑步
 */
public class OnlineRunActivity extends BaseMvpActivity {
    /**
     * Holds the last parsed response. It is null until a successful response with a non-null
     * `data` part arrives. All three click handlers index into its lists.
     */
    private EventDataBean data;
    @BindView(R.id.lvJoin)
    MyListView lvJoin;
    @BindView(R.id.rlJoin)
    RelativeLayout rlJoin;
    @BindView(R.id.lvRecommend)
    MyListView lvRecommend;
    @BindView(R.id.rlRecommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.lvHabit)
    MyListView lvHabit;
    @BindView(R.id.rlHabit)
    RelativeLayout rlHabit;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_online_run);
    }

    @Override
    protected void initView() {
        setStatusBarColor(R.color.main_color);
        setTitle("线上路跑");
        // Position `i` indexes `getData2()` because `lvRecommend`'s adapter is built from that
        // list. A `match_pattern` of "3" opens CompetitionDetailActivity; any other value, for
        // example "1", opens GroupMatchDetailActivity.
        lvRecommend.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent;
            if (data.getData2().get(i).getMatch_pattern().equals("3")) {
                intent = new Intent(OnlineRunActivity.this, CompetitionDetailActivity.class);
            } else {
                intent = new Intent(OnlineRunActivity.this, GroupMatchDetailActivity.class);
            }
            // Every row click, whichever screen it opens, passes the same three extras: the match
            // id under "data", the constant 1 under "from", and the row's `sign_up` value.
            intent.putExtra("data", data.getData2().get(i).getMatch_id());
            intent.putExtra("from", 1);
            intent.putExtra("sign_up", data.getData2().get(i).getSign_up());
            startActivity(intent);
        });
        // Same routing as the recommend list, but rows map to `getData1()`, the list handed to
        // `lvJoin`'s adapter.
        lvJoin.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent;
            if (data.getData1().get(i).getMatch_pattern().equals("3")) {
                intent = new Intent(OnlineRunActivity.this, CompetitionDetailActivity.class);
            } else {
                intent = new Intent(OnlineRunActivity.this, GroupMatchDetailActivity.class);
            }
            intent.putExtra("data", data.getData1().get(i).getMatch_id());
            intent.putExtra("from", 1);
            intent.putExtra("sign_up", data.getData1().get(i).getSign_up());
            startActivity(intent);
        });
        // Each habit row maps to the same index in getData3(), the list given to lvHabit's
        // adapter.
        lvHabit.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent;
            if (data.getData3().get(i).getMatch_pattern().equals("3")) {
                intent = new Intent(OnlineRunActivity.this, CompetitionDetailActivity.class);
            } else {
                intent = new Intent(OnlineRunActivity.this, GroupMatchDetailActivity.class);
            }
            intent.putExtra("data", data.getData3().get(i).getMatch_id());
            intent.putExtra("from", 1);
            intent.putExtra("sign_up", data.getData3().get(i).getSign_up());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // Starts from the map that `HttpUtil.getParams()` returns and adds four fixed filter
        // values plus the current user's uid. `type_id` "2" is the value that separates this
        // request from the one in OnlineRunDateActivity, which sends "4".
        Map<String, String> params = HttpUtil.getParams();
        params.put("r_postcode", "256500");
        params.put("on_type", "1");
        params.put("type_id", "2");
        params.put("uid", ApplicationContext.uid);
        HttpUtil.httpPost(Urls.event_list, params, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                // When the response's `data` part is null, the method returns before touching any
                // view, so the banner and sections stay as the layout defines them.
                OnlineRunActivity.this.data = GsonUtil.fromJson(result, EventDataBean.class).data;
                if (OnlineRunActivity.this.data == null) {
                    return;
                }
                // The banner is loaded only when the response carries one; otherwise `ivBanner`
                // keeps whatever the layout gives it.
                if (OnlineRunActivity.this.data.getBanner() != null) {
                    ImageLoader.loadCorner(ivBanner, OnlineRunActivity.this.data.getBanner(), 2);
                }
                // Hiding the whole `rlJoin` container, not just the list, removes the section's
                // surrounding views along with it. The same rule holds for the recommend and habit
                // sections.
                if (OnlineRunActivity.this.data.getData1().size() == 0) {
                    rlJoin.setVisibility(View.GONE);
                } else {
                    rlJoin.setVisibility(View.VISIBLE);
                    // The join and recommend sections share OnlineRunJoinAdapter and its row
                    // layout. The habit section uses OnlineRunHabitAdapter with its own row
                    // layout.
                    OnlineRunJoinAdapter adapter = new OnlineRunJoinAdapter(getApplicationContext(), OnlineRunActivity.this.data.getData1(), R.layout.item_online_run_join);
                    lvJoin.setAdapter(adapter);
                }
                if (OnlineRunActivity.this.data.getData2().size() == 0) {
                    rlRecommend.setVisibility(View.GONE);
                } else {
                    rlRecommend.setVisibility(View.VISIBLE);
                    OnlineRunJoinAdapter adapter = new OnlineRunJoinAdapter(getApplicationContext(), OnlineRunActivity.this.data.getData2(), R.layout.item_online_run_join);
                    lvRecommend.setAdapter(adapter);
                }
                if (OnlineRunActivity.this.data.getData3().size() == 0) {
                    rlHabit.setVisibility(View.GONE);
                } else {
                    rlHabit.setVisibility(View.VISIBLE);
                    OnlineRunHabitAdapter adapter = new OnlineRunHabitAdapter(getApplicationContext(), OnlineRunActivity.this.data.getData3(), R.layout.item_online_run_habit);
                    lvHabit.setAdapter(adapter);
                }
            }

            // A failed request only logs the error code. The sections and `data` are left
            // unchanged.
            @Override
            public void failure(String error_code, String error_msg) {
                LogUtils.d(error_code);
            }
        });
    }

    /**
     * The binding class routes all four ids here. Only `btnPublish` has a case, which opens
     * PublishRunEventActivity; clicks on the other three ids match no case and do nothing.
     */
    @OnClick({R.id.tvJoinAll, R.id.tvRecommendAll, R.id.tvHabitAll, R.id.btnPublish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPublish:
                startActivity(new Intent(getApplicationContext(), PublishRunEventActivity.class));
                break;
        }
    }

    @Override
    protected Context getContext() {
        return this;
    }
}
