/*
 * Search-driven list of repair records. initOpration creates the backing list and adapter and
 * attaches them to the XListView, and each tap on the search button runs getList. getList sends
 * the trimmed search text through SiteUtil.getEquipmentRepairList. On ret 200 with a data list, it
 * replaces the list's contents with the non-null records and refreshes the adapter. Instances are
 * made through newInstance, which stores its single argument in the arguments bundle.
 */
package com.dalvevan.sportscontest.ui.station;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.entity.EntityEquipmentRepair;
import com.dalvevan.sportscontest.entity.EntityEquipmentRepairJson;
import com.dalvevan.sportscontest.http.SiteUtil;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.widget.XListView;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link StationEquipmentRepairListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StationEquipmentRepairListFragment extends BaseFragment {
    /**
     * Key under which newInstance stores param1 in the arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    @BindView(R.id.textview_search)
    TextView textview_search;
    @Override
    protected View initContentView() {
        // Inflated with a null root, so the root element's layout parameters have no parent to be
        // applied against.
        return inflater.inflate(R.layout.fragment_station_equipment_repair_list,null);
    }
    @BindView(R.id.edittext_search)
    EditText edittext_search;
    @BindView(R.id.listview)
    XListView listview;

    /**
     * Declared to hold ModelListView items; getList adds the EntityEquipmentRepair results
     * directly into it.
     */
    List<ModelListView> list;
    AdapterListView adapterListView;


    @Override
    protected void initOpration() {
        // The list and adapter are set up here, and getList refills this same list, so it must run
        // before any search.
        list= new ArrayList<ModelListView>();

        adapterListView=new AdapterListView(activity,list);
        listview.setAdapter(adapterListView);
    }

    @OnClick(R.id.textview_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textview_search:
                getList();
                break;
        }
    }

    private void getList(){

        // The trimmed text is sent even when it is empty, so an empty search box still makes a
        // request.
        String search = edittext_search.getText().toString().trim();

        SiteUtil.getEquipmentRepairList(search, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                String s = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != response) {
                    try {
                        EntityEquipmentRepairJson entityEquipmentRepairJson = JSONHelper.fromJSONObject(response, EntityEquipmentRepairJson.class);
                        if (null != entityEquipmentRepairJson) {
                            // A ret other than 200, a null data list or an exception during
                            // parsing leaves the previous results on screen.
                            if (entityEquipmentRepairJson.getRet() == 200) {
                                List<EntityEquipmentRepair> list_temp = entityEquipmentRepairJson.getData();
                                // Each search's results replace the last one's. Null items are
                                // skipped.
                                if (null != list_temp) {
                                    list.clear();
                                    for (int i = 0; i < list_temp.size(); i++) {
                                        EntityEquipmentRepair entityEquipmentRepair = list_temp.get(i);
                                        if(null!=entityEquipmentRepair){
                                            list.add(entityEquipmentRepair);
                                        }
                                    }
                                    adapterListView.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Android recreates fragments through this no-argument constructor, so arguments must come
     * through the bundle rather than constructor parameters.
     */
    public StationEquipmentRepairListFragment() {
        // Required empty public constructor
    }


    /**
     * The station repair screen passes null; the value goes into the bundle under ARG_PARAM1
     * either way.
     */
    public static StationEquipmentRepairListFragment newInstance(String param1) {
        StationEquipmentRepairListFragment fragment = new StationEquipmentRepairListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

}
