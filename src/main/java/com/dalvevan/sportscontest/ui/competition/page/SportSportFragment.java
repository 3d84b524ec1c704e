/*
 * Shows the sport home screen: a bar chart, a horizontal row of five fixed sport categories, a
 * vertical list of recommended events loaded over HTTP, and a map that re-centres on location
 * updates. onCreateView drives setup: it starts the map view, runs initData (chart styling, sample
 * bars, both lists, then the request), then initOpration (item clicks), then registers a location
 * listener. recommendDatas is shared by the adapter, the response callback and the click handler,
 * so a click position indexes the same list the adapter shows. The map view's lifecycle calls are
 * forwarded from the fragment's own lifecycle methods.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.config.OnMapLocationListener;
import com.dalvevan.sportscontest.config.OnMapLocationListenerWrapper;
import com.dalvevan.sportscontest.http.GsonParseList;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewSportType;
import com.dalvevan.sportscontest.ui.competition.adapter.SportRecommendAdapter;
import com.dalvevan.sportscontest.ui.competition.bean.EventBean;
import com.dalvevan.sportscontest.ui.competition.http.Urls;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 运动主页
 */

public class SportSportFragment extends BaseFragment {

    /**
     * The BindView fields are filled by SportSportFragment_ViewBinding from the inflated layout;
     * they are null before binding and again after unbind.
     */
    @BindView(R.id.barchart)
    BarChart barchart;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.textview_goal_set)
    TextView textview_goal_set;
    @BindView(R.id.rlvRecommend)
    RecyclerView rlvRecommend;
    /**
     * Category items for the horizontal row, built once in initData and handed to
     * adapterRecyclerView.
     */
    List<ModelRecyclerView> list;
    /**
     * Used as a scratch reference while building list; after initData it points at the last
     * category added.
     */
    ModelRecyclerViewSportType modelRecyclerViewSportType;
    AdapterRecyclerView adapterRecyclerView;
    AMap aMap;

    /**
     * Backing list for recommendAdapter; the adapter holds this same object, so results are
     * written into it in place and then announced with notifyDataSetChanged.
     */
    private List<EventBean> recommendDatas;
    private SportRecommendAdapter recommendAdapter;
    /**
     * Kept so onDestroyView can remove the exact instance that onCreateView registered.
     */
    private OnMapLocationListenerWrapper mapLocationListenerWrapper;

    /**
     * The bundle is attached only when non-null, so for a null bundle getArguments stays null.
     */
    public static SportSportFragment newInstance(Bundle bundle) {
        SportSportFragment fragment = new SportSportFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View initContentView() {
        // Inflated with a null parent, so the root view's layout_ attributes are not resolved
        // against a container.
        return inflater.inflate(R.layout.fragment_sport_sport, null);
    }

    @Override
    protected void initData() {
        // initChart runs before showData so the styling is in place when the data is set.
        initChart();
        showData();
        // Builds the five fixed categories in display order, each as a new object so entries share
        // no state.
        list = new ArrayList<>();
        modelRecyclerViewSportType = new ModelRecyclerViewSportType();
        modelRecyclerViewSportType.name = "全部课程";
        list.add(modelRecyclerViewSportType);
        modelRecyclerViewSportType = new ModelRecyclerViewSportType();
        modelRecyclerViewSportType.name = "健走";
        list.add(modelRecyclerViewSportType);
        modelRecyclerViewSportType = new ModelRecyclerViewSportType();
        modelRecyclerViewSportType.name = "跑步";
        list.add(modelRecyclerViewSportType);
        modelRecyclerViewSportType = new ModelRecyclerViewSportType();
        modelRecyclerViewSportType.name = "骑行";
        list.add(modelRecyclerViewSportType);
        modelRecyclerViewSportType = new ModelRecyclerViewSportType();
        modelRecyclerViewSportType.name = "智能自行车";
        list.add(modelRecyclerViewSportType);
        adapterRecyclerView = new AdapterRecyclerView(activity, list);
        recyclerview.setAdapter(adapterRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(manager);

        recommendDatas = new ArrayList<>();
        //设置布局管理器
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rlvRecommend.setLayoutManager(manager2);
        // The adapter is bound to recommendDatas while it is still empty; getData fills it later.
        recommendAdapter = new SportRecommendAdapter(getActivity(), R.layout.adapter_sport_recommend, recommendDatas);
        rlvRecommend.setAdapter(recommendAdapter);

        // Requested last, after the adapter is attached, so the response callback has an adapter
        // to notify.
        getData();
    }

    private void initChart() {
        barchart.setBackgroundColor(Color.WHITE);
        barchart.setDrawGridBackground(false);
        barchart.setDrawBarShadow(false);
        barchart.setHighlightFullBarEnabled(false);
        barchart.setDrawBorders(true); //边框
        //X轴
        XAxis xAxis = barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //Y轴
        YAxis leftAxis = barchart.getAxisLeft();
        YAxis rightAxis = barchart.getAxisRight();

        // Both Y axes start at zero so every bar grows from a zero baseline.
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        Legend l = barchart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        //显示位置
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // The legend sits outside the plotting area, below it on the left.
        l.setDrawInside(false);

        barchart.setDrawBorders(false); //边框

        Description description = new Description();
        description.setEnabled(false);
        barchart.setDescription(description);   //最底 Description Label

        xAxis.setDrawAxisLine(true);
        leftAxis.setDrawAxisLine(false);
        rightAxis.setDrawAxisLine(false);
        // Of the two Y axes only the right one stays visible, and it is drawn without its axis
        // line.
        leftAxis.setEnabled(false);

    }

    private void showData() {

        // Fixed sample data: the ten values 0 through 9.
        List datas = new ArrayList();
        for (int i = 0; i < 10; i++) {
            datas.add(i);
        }
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();

        for (int i = 0; i < datas.size(); i++) {
            // Each bar's x is its index and its height the stored value, e.g. i = 4 gives
            // BarEntry(4, 4), so the chart shows a rising staircase from 0 to 9; the int cast
            // works because the raw list holds Integer boxes.
            values.add(new BarEntry(i, (int) datas.get(i)));
        }
        BarDataSet set1;
        // Empty label, so this set's legend entry has no text.
        set1 = new BarDataSet(values, "");
        // create a dataset and give it a type
        BarData data = new BarData(set1);
        barchart.setData(data);
    }

    /**
     * 获取推荐
     */
    private void getData() {
        // Request body: the shared base parameters from HttpUtil plus a fixed r_postcode value and
        // the current user's uid.
        Map<String, String> params = HttpUtil.getParams();
        params.put("r_postcode", "256500");
        params.put("uid", ApplicationContext.uid);
        HttpUtil.httpPost(Urls.event_recommend, params, new HttpUtil.CallBack() {
            @Override
            public void success(String result) {
                // The empty anonymous subclass carries the List<EventBean> type argument into the
                // parser.
                List<EventBean> dataArray = new GsonParseList<List<EventBean>>() {
                }.parse(result);
                // Clearing before adding makes a repeated call replace earlier results instead of
                // appending to them.
                recommendDatas.clear();
                recommendDatas.addAll(dataArray);
                recommendAdapter.notifyDataSetChanged();

            }

            @Override
            public void failure(String error, String msg) {
            }
        });

    }

    @Override
    protected void initOpration() {
        recommendAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                Intent intent = new Intent(getActivity(), CompetitionDetailActivity.class);
                // Sends the event's match id as "data", the value 1 under "from", and the event's
                // sign-up value to CompetitionDetailActivity.
                intent.putExtra("data", recommendDatas.get(position).getMatch_id());
                intent.putExtra("from", 1);
                intent.putExtra("sign_up", recommendDatas.get(position).getSign_up());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * One handler for both text views; textview_start has no field here, only this click binding.
     */
    @OnClick({R.id.textview_goal_set, R.id.textview_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textview_goal_set:
                OnGoalSetListener onGoalSetListener = new OnGoalSetListener() {
                    @Override
                    public void setGoal(float value) {

                    }
                };
                // Opens the goal dialog with a listener that receives the chosen value.
                SportGoalSetEditFragment.showDialog(activity, onGoalSetListener);
                break;
            case R.id.textview_start:
                Intent intent = new Intent(activity, SportActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mapview is used right after this call, so the base implementation must have inflated and
        // bound the views by the time it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Passing savedInstanceState lets the map restore what onSaveInstanceState stored.
        mapview.onCreate(savedInstanceState);// 此方法须覆写，虚拟机需要在很多情况下保存地图绘制的当前状态。
        aMap = mapview.getMap();

        // initData must run before initOpration, because initOpration attaches a listener to
        // recommendAdapter, which initData creates.
        initData();
        initOpration();
        //地图定位回调
        mapLocationListenerWrapper = new OnMapLocationListenerWrapper();
        // 设置定位
        mapLocationListenerWrapper.timeInterval = 600000L;
        mapLocationListenerWrapper.onMapLocationListener = new OnMapLocationListener() {
            @Override
            public void onLocate(LatLng latLng) {
                // Jumps the camera to each reported position at zoom level 15 without animation.
                CameraUpdate cameraUpdate = CameraUpdateFactory
                        .newLatLngZoom(latLng, 15);
                aMap.moveCamera(cameraUpdate);
            }
        };
        // The listener is registered with the application-wide context and holds aMap through the
        // callback, so onDestroyView removes it again.
        ApplicationContext.getInstance().addMapLocationListener(mapLocationListenerWrapper);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ApplicationContext.getInstance().removeMapLocationListener(mapLocationListenerWrapper);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves map state into the same bundle that onCreateView later passes to mapview.onCreate.
        mapview.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapview is null once the view bindings have been cleared, since unbind sets it to null.
        if (mapview != null)
            mapview.onDestroy();
    }
}
