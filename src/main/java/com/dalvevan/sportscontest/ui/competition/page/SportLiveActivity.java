/*
 * Live event screen that fills a ListView with twenty empty RankBean placeholders. initView
 * creates the data list and adapter; initData only appends to them, so initView must run first.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Context;
import android.widget.ListView;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseMvpActivity;
import com.dalvevan.sportscontest.entity.RankBean;
import com.dalvevan.sportscontest.ui.competition.adapter.SportLiveAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事直播
 */
public class SportLiveActivity extends BaseMvpActivity {

    private SportLiveAdapter adapter;
    private List<RankBean> data;

    @BindView(R.id.mRecyclerView)
    ListView myList;


    @Override
    protected void onLayout() {
        setBody(R.layout.activity_sport_live_layout);
    }

    @Override
    protected void initData() {
        // Adds twenty default-constructed entries to the list shared with the adapter, then one
        // notify redraws them all.
        for (int i = 0; i < 20; i++) {
            data.add(new RankBean());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        setTitle("赛事直播");
        setGreenStatusBarColor();
        // Creates the list and adapter that initData later fills.
        data=new ArrayList<>();
        adapter=new SportLiveAdapter(this,data);
        myList.setAdapter(adapter);

    }

    @Override
    protected Context getContext() {
        return this;
    }
}
