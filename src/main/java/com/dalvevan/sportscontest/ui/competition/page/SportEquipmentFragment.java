/*
 * Equipment tab of the sport screen, showing two lists. The first is a fixed horizontal row of
 * seven entries that all use the same icon, several of them with the same name. The second is a
 * vertical list of recommended events, loaded by an HTTP POST and parsed from JSON. initData
 * installs both adapters before calling getData, so the network callback only has to refill
 * recommendDatas and notify its adapter.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.GsonParseList;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewSportEquipment;
import com.dalvevan.sportscontest.ui.competition.adapter.SportRecommendAdapter;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 体育设备
 */
public class SportEquipmentFragment extends BaseFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.recyclerview_equipment)
    RecyclerView recyclerview_equipment;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    List<ModelRecyclerView> list;
    ModelRecyclerViewSportEquipment modelRecyclerViewSportEquipment;
    AdapterRecyclerView adapterRecyclerView;

    private String mParam1;
    private SportRecommendAdapter recommendAdapter;
    private List<EventBean> recommendDatas;

    public SportEquipmentFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment SportEquipmentFragment.
     */
    public static SportEquipmentFragment newInstance(String param1) {
        // The argument is stored in the fragment's arguments bundle under ARG_PARAM1, which
        // Android keeps when it recreates the fragment.
        SportEquipmentFragment fragment = new SportEquipmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fragment_sport_equipment, null);
    }

    @Override
    protected void initData() {
        // A new list is built on each initData call, so entries are not added twice to an old one.
        list = new ArrayList<>();
        modelRecyclerViewSportEquipment = new ModelRecyclerViewSportEquipment();
        modelRecyclerViewSportEquipment.image = R.mipmap.camera;
        modelRecyclerViewSportEquipment.name = "跳绳";
        list.add(modelRecyclerViewSportEquipment);

        modelRecyclerViewSportEquipment = new ModelRecyclerViewSportEquipment();
        modelRecyclerViewSportEquipment.image = R.mipmap.camera;
        modelRecyclerViewSportEquipment.name = "智能器材";
        list.add(modelRecyclerViewSportEquipment);

        modelRecyclerViewSportEquipment = new ModelRecyclerViewSportEquipment();
        modelRecyclerViewSportEquipment.image = R.mipmap.camera;
        modelRecyclerViewSportEquipment.name = "健身车";
        list.add(modelRecyclerViewSportEquipment);

        modelRecyclerViewSportEquipment = new ModelRecyclerViewSportEquipment();
        modelRecyclerViewSportEquipment.image = R.mipmap.camera;
        modelRecyclerViewSportEquipment.name = "智能手环";
        list.add(modelRecyclerViewSportEquipment);

        modelRecyclerViewSportEquipment = new ModelRecyclerViewSportEquipment();
        modelRecyclerViewSportEquipment.image = R.mipmap.camera;
        modelRecyclerViewSportEquipment.name = "跳绳";
        list.add(modelRecyclerViewSportEquipment);

        modelRecyclerViewSportEquipment = new ModelRecyclerViewSportEquipment();
        modelRecyclerViewSportEquipment.image = R.mipmap.camera;
        modelRecyclerViewSportEquipment.name = "跳绳";
        list.add(modelRecyclerViewSportEquipment);

        modelRecyclerViewSportEquipment = new ModelRecyclerViewSportEquipment();
        modelRecyclerViewSportEquipment.image = R.mipmap.camera;
        modelRecyclerViewSportEquipment.name = "跳绳";
        list.add(modelRecyclerViewSportEquipment);

        // The adapter receives the list after all seven entries are in it.
        adapterRecyclerView = new AdapterRecyclerView(activity,list);
        recyclerview_equipment.setAdapter(adapterRecyclerView);
        // Horizontal and not reversed, so entries appear left to right in the order they were
        // added.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false);
        recyclerview_equipment.setLayoutManager(linearLayoutManager);

        // The same list instance is handed to the adapter below; success changes its contents in
        // place, so the adapter sees the new data without being replaced.
        recommendDatas = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recommendAdapter = new SportRecommendAdapter(getActivity(),R.layout.adapter_sport_recommend,recommendDatas);
        recyclerview.setAdapter(recommendAdapter);
        // Runs last because its success callback uses recommendAdapter, which must exist by then.
        getData();
    }

    private void getData(){
        // Starts from HttpUtil's parameter map, then adds a fixed postcode and the uid held in
        // ApplicationContext.
        Map<String,String> params = HttpUtil.getParams();
        params.put("r_postcode","256500");
        params.put("uid", ApplicationContext.uid);
        HttpUtil.httpPost(Urls.event_recommend, params, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                // The empty braces create an anonymous subclass, so the List<EventBean> type
                // argument is kept in its superclass signature and is available for parsing.
                List<EventBean> datas = new GsonParseList<List<EventBean>>(){}.parse(result);
                // Clearing first means a repeated load replaces the list instead of adding to it.
                recommendDatas.clear();
                recommendDatas.addAll(datas);
                recommendAdapter.notifyDataSetChanged();
            }

            // On failure the list keeps whatever it showed before, which is empty on the first
            // load.
            @Override
            public void failure(String code, String msg) {

            }
        });
    }

    @Override
    protected void initOpration() {

    }
}
