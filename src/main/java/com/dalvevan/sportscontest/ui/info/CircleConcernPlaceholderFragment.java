/*
 * Shows ten placeholder items from ModelRecyclerViewCircleConcern in a two-column staggered grid.
 * It uses the same layout as the followed-circle list, with no network call, refresh or paging.
 */
package com.dalvevan.sportscontest.ui.info;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewCircleConcern;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CircleConcernPlaceholderFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    List<ModelRecyclerView> list;
    AdapterRecyclerView adapterRecyclerView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    public static CircleConcernPlaceholderFragment newInstance(String param1) {
        CircleConcernPlaceholderFragment fragment = new CircleConcernPlaceholderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fragment_circle_list_concern, null);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // Builds ten empty models. Each initData call makes a new list and a new adapter and
        // replaces whatever the grid showed.
        for (int i = 0; i < 10; i++) {
            ModelRecyclerViewCircleConcern modelRecyclerViewCircleConcern = new ModelRecyclerViewCircleConcern();
            list.add(modelRecyclerViewCircleConcern);
        }

        // The layout manager is set before the adapter. Unlike the followed-circle list, the grid
        // keeps its default gap handling.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);


        adapterRecyclerView = new AdapterRecyclerView(activity, list);
        recyclerview.setAdapter(adapterRecyclerView);
    }

    @Override
    protected void initOpration() {

    }
}
