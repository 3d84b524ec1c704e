/*
 * Shows a list of TeamBean items passed in through the fragment arguments under the key "data".
 * onCreate creates an empty list, wraps it in a GroupAdapter and reads the teams. initData then
 * attaches the adapter to the bound mRecyclerView and copies the teams into the list. Group button
 * clicks come back to onGroupClick, which only shows a toast.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.entity.TeamBean;
import com.dalvevan.sportscontest.ui.competition.adapter.GroupAdapter;
import com.dalvevan.sportscontest.util.ToastUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 小组或赛事分组页
 */
public class GroupFragment extends BaseFragment implements GroupAdapter.OnGroupClickListener{
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Callers put a serializable List<TeamBean> under "data", as
     * GroupMatchDetailActivity.initPager does.
     */
    public static GroupFragment newInstance(Bundle bundle){
        GroupFragment fragment = new GroupFragment();
        if (bundle != null){
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Same list instance that was given to GroupAdapter, so it is changed in place and never
     * replaced.
     */
    private List<TeamBean> data;
    private GroupAdapter adapter;
    /**
     * Teams read from the arguments; loadData copies them into data.
     */
    private List<TeamBean> teamBeans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = new ArrayList<>();
        adapter = new GroupAdapter(getContext(),data);
        // Unchecked cast: the result is whatever Serializable the caller stored under "data".
        teamBeans = (List<TeamBean>) getArguments().getSerializable("data");
    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fg_competition_layout, null);
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Row taps do nothing. onItemLongClick returns false, so a long press is not reported as
        // handled.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        adapter.setOnGroupClickListener(this);
        loadData();
    }

    @Override
    protected void initOpration() {

    }

    /**
     * The list is cleared first so that a repeated call does not add the rows twice.
     * notifyDataSetChanged redraws every row because the whole list may differ.
     */
    private void loadData(){
        data.clear();
        data.addAll(teamBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGroupClick(String teamName) {
        ToastUtils.showToast("点击了团队功能按钮");
    }


}
