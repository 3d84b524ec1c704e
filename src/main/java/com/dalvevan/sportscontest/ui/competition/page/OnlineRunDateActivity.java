/*
 * Shows a similar event screen to OnlineRunActivity but sends `type_id` "4". It fills a banner and
 * three lists from `data1`, `data2` and `data3`, all stored in `data` by the success callback of
 * the request sent in `initData`. When the first list is empty, its list is hidden and `cardAdd`
 * is shown in its place instead of hiding the section. Every row click opens
 * CompetitionDetailActivity. Both `rlAdd` and `btnPublish` open PublishRunDateActivity.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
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
import com.dalvevan.sportscontest.ui.competition.adapter.OnlineRunDateAdapter;
import com.dalvevan.sportscontest.ui.competition.bean.EventDataBean;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.widget.MyListView;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.Map;

/**
 * Function: 线上约跑
 */
public class OnlineRunDateActivity extends BaseMvpActivity {
    @BindView(R.id.lvJoin)
    MyListView lvJoin;
    @BindView(R.id.cardAdd)
    CardView cardAdd;
    @BindView(R.id.rlJoin)
    RelativeLayout rlJoin;
    @BindView(R.id.lvRecommend)
    MyListView lvRecommend;
    @BindView(R.id.rlRecommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.lvList)
    MyListView lvList;
    @BindView(R.id.rlList)
    RelativeLayout rlList;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    /**
     * Set only from a successful response. The row-click handlers index into its lists, and those
     * lists only get rows after this field is assigned.
     */
    private EventDataBean data;

    @Override
    protected void onLayout() {
        setBody(R.layout.activity_online_run_date);
    }

    @Override
    protected void initView() {
        setTitle("线上约跑");

        // Rows map to `getData2()`. Unlike the join and list handlers, this one also passes "from"
        // = 1 along with the match id and `sign_up`.
        lvRecommend.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(OnlineRunDateActivity.this, CompetitionDetailActivity.class);
            intent.putExtra("data", data.getData2().get(i).getMatch_id());
            intent.putExtra("from", 1);
            intent.putExtra("sign_up", data.getData2().get(i).getSign_up());
            startActivity(intent);
        });
        // Rows map to `getData1()`. Only the match id under "data" and `sign_up` are passed; no
        // "from" extra is set.
        lvJoin.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(OnlineRunDateActivity.this, CompetitionDetailActivity.class);
            intent.putExtra("data", data.getData1().get(i).getMatch_id());
            intent.putExtra("sign_up", data.getData1().get(i).getSign_up());
            startActivity(intent);
        });
        // Rows map to `getData3()`, the list given to `lvList`'s adapter, and pass the same two
        // extras as the join handler.
        lvList.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(OnlineRunDateActivity.this, CompetitionDetailActivity.class);
            intent.putExtra("data", data.getData3().get(i).getMatch_id());
            intent.putExtra("sign_up", data.getData3().get(i).getSign_up());
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {

        Map<String, String> params = HttpUtil.getParams();
        params.put("r_postcode", "256500");
        params.put("on_type", "1");
        params.put("type_id", "4");
        params.put("uid", ApplicationContext.uid);
        HttpUtil.httpPost(Urls.event_list, params, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                // A null `data` part ends the callback early, leaving every section as laid out.
                OnlineRunDateActivity.this.data = GsonUtil.fromJson(result, EventDataBean.class).data;
                if (OnlineRunDateActivity.this.data == null) {
                    return;
                }
                if (OnlineRunDateActivity.this.data.getBanner() != null) {
                    ImageLoader.loadCorner(ivBanner, OnlineRunDateActivity.this.data.getBanner(), 2);
                }
                // An empty first list hides only `lvJoin` and shows `cardAdd`, so the `rlJoin`
                // section stays on screen. A non-empty list reverses both visibilities.
                if (OnlineRunDateActivity.this.data.getData1().size() == 0) {
                    lvJoin.setVisibility(View.GONE);
                    cardAdd.setVisibility(View.VISIBLE);
                } else {
                    lvJoin.setVisibility(View.VISIBLE);
                    cardAdd.setVisibility(View.GONE);
                    OnlineRunDateAdapter adapter = new OnlineRunDateAdapter(getApplicationContext(), OnlineRunDateActivity.this.data.getData1(), R.layout.item_event_run_date);
                    lvJoin.setAdapter(adapter);
                }
                // `data2` is checked for null as well as for emptiness; a null list hides the
                // recommend section just like an empty one.
                if (OnlineRunDateActivity.this.data.getData2() == null || OnlineRunDateActivity.this.data.getData2().size() == 0) {
                    rlRecommend.setVisibility(View.GONE);
                } else {
                    rlRecommend.setVisibility(View.VISIBLE);
                    // All three sections use OnlineRunDateAdapter with the same row layout.
                    OnlineRunDateAdapter adapter = new OnlineRunDateAdapter(getApplicationContext(), OnlineRunDateActivity.this.data.getData2(), R.layout.item_event_run_date);
                    lvRecommend.setAdapter(adapter);
                }
                if (OnlineRunDateActivity.this.data.getData3().size() == 0) {
                    rlList.setVisibility(View.GONE);
                } else {
                    rlList.setVisibility(View.VISIBLE);
                    OnlineRunDateAdapter adapter = new OnlineRunDateAdapter(getApplicationContext(), OnlineRunDateActivity.this.data.getData3(), R.layout.item_event_run_date);
                    lvList.setAdapter(adapter);
                }


            }

            @Override
            public void failure(String error_code, String error_msg) {
                LogUtils.d(error_code);
            }
        });
    }

    @OnClick({R.id.tvJoinAll, R.id.rlAdd, R.id.tvRecommendAll, R.id.tvListAll, R.id.btnPublish})
    public void onClick(View view) {
        switch (view.getId()) {
            // `btnPublish` falls through to the `rlAdd` case, so both open PublishRunDateActivity.
            // The remaining bound ids match no case and do nothing.
            case R.id.btnPublish:
            case R.id.rlAdd:
                startActivity(new Intent(getApplicationContext(), PublishRunDateActivity.class));
                break;
        }
    }

    @Override
    protected Context getContext() {
        return this;
    }
}
