/*
 * Shows the online skipping event page. One event_list POST returns a banner and three lists
 * (data1, data2, data3), and each list fills its own section or hides it when empty. Item clicks
 * are wired in initView before any data arrives. The click handlers read the data field that the
 * request callback sets. A tap opens CompetitionDetailActivity with the event's match id, a fixed
 * from value and its sign_up value.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.GsonUtil;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.http.ImageLoader;
import com.dalvevan.sportscontest.ui.competition.adapter.OnlineSkipAdapter;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;
import com.dalvevan.sportscontest.ui.competition.bean.EventDataBean;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.widget.MyListView;
import com.tsy.sdk.myokhttp.util.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * Function: 线上跳绳（我参与的、推荐、最新三栏，空的栏不显示）
 */
public class OnlineSkipActivity extends BaseMvpActivity {

    /**
     * Banner image, filled only when the reply carries a banner value.
     */
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.llJoin)
    LinearLayout llJoin;
    @BindView(R.id.lvJoin)
    MyListView lvJoin;
    @BindView(R.id.llRecommend)
    LinearLayout llRecommend;
    @BindView(R.id.lvRecommend)
    MyListView lvRecommend;
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.lvNew)
    MyListView lvNew;
    /**
     * Holds the last successful reply. The lists get adapters only after it is set, so no row can
     * be tapped while it is null.
     */
    private EventDataBean data;

    @Override
    protected void onLayout() {
        // The page body goes inside the base activity's frame rather than into setContentView.
        setBody(R.layout.activity_online_skip);
    }

    @Override
    protected void initView() {
        setTitle("线上跳绳");
        // Each position indexes the same list the section's adapter was built from. Row 2 of
        // lvJoin, for example, opens data1's third event.
        lvJoin.setOnItemClickListener((parent, view, position, id) -> openDetail(data.getData1().get(position)));
        lvRecommend.setOnItemClickListener((parent, view, position, id) -> openDetail(data.getData2().get(position)));
        lvNew.setOnItemClickListener((parent, view, position, id) -> openDetail(data.getData3().get(position)));
    }

    @Override
    protected void initData() {
        // Starts from the parameter map returned by HttpUtil.getParams, then adds the page's own
        // filter values.
        Map<String, String> params = HttpUtil.getParams();
        // type_id "3" 跳绳（1 自行车 2 路跑 4 约跑）
        params.put("r_postcode", "256500");
        params.put("on_type", "1");
        params.put("type_id", "3");
        params.put("uid", ApplicationContext.uid);
        HttpUtil.httpPost(Urls.event_list, params, new HttpUtil.CallBack() {
            @Override
            public void success(String response) {
                // Unwraps the {code, msg, data} envelope through GsonUtil.Wrapper and keeps only
                // data as an EventDataBean.
                data = GsonUtil.fromJson(response, EventDataBean.class).data;
                // An envelope without data leaves every section as the layout defines it.
                if (data == null) {
                    return;
                }
                if (data.getBanner() != null) {
                    // Uses a 2 dp corner radius, which becomes 6 px at density 3.0.
                    ImageLoader.loadCorner(ivBanner, data.getBanner(), 2);
                }
                // The sections are decided independently. For example, an empty data2 hides only
                // llRecommend, while the other two sections still show.
                showList(llJoin, lvJoin, data.getData1());
                showList(llRecommend, lvRecommend, data.getData2());
                showList(llNew, lvNew, data.getData3());
            }

            @Override
            public void failure(String code, String msg) {
                // The failure is only logged. The page keeps its initial state, and no retry
                // happens.
                LogUtils.d(code);
            }
        });
    }

    private void showList(View section, MyListView listView, List<EventBean> list) {
        // A null list and an empty list are treated alike. The whole section, title included, is
        // hidden rather than shown empty.
        if (list == null || list.size() == 0) {
            section.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches, so the section always matches its list.
            section.setVisibility(View.VISIBLE);
            // The adapter is given the application context and the same list the click handler
            // indexes into.
            listView.setAdapter(new OnlineSkipAdapter(getApplicationContext(), list, R.layout.item_online_skip));
        }
    }

    private void openDetail(EventBean bean) {
        Intent intent = new Intent(this, CompetitionDetailActivity.class);
        // Only the match id is passed under "data", not the whole bean.
        intent.putExtra("data", bean.getMatch_id());
        intent.putExtra("from", 1);
        intent.putExtra("sign_up", bean.getSign_up());
        startActivity(intent);
    }

    @Override
    protected Context getContext() {
        // Gives the base class this activity as its Context.
        return this;
    }
}
