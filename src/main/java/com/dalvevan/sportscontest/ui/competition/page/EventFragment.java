/*
 * Builds the event home page from four parts: a bar chart, a horizontal row of sport labels, a
 * map, and a vertical list of recommended events loaded from the server. onCreateView starts the
 * map right after the parent call and centres it on the position held in the application context.
 * initData styles and fills the chart, builds the label row and the recommendation list, and fires
 * the request. initOpration attaches row clicks to the adapter that initData creates, so initData
 * must run first. The map view is driven through the fragment's resume, pause, save and destroy
 * callbacks, and the text buttons open separate online activity screens.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.GsonParseList;
import com.dalvevan.sportscontest.http.HttpUtil;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewSportType;
import com.dalvevan.sportscontest.ui.competition.adapter.EventRecommendAdapter;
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

public class EventFragment extends BaseFragment {

    @BindView(R.id.barchart)
    BarChart barchart;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.rlvRecommend)
    RecyclerView rlvRecommend;

    /**
     * Used as a scratch reference while list is filled; after initData it points to the last label
     * added.
     */
    ModelRecyclerViewSportType modelRecyclerViewSportType;
    AdapterRecyclerView adapterRecyclerView;
    /**
     * Five sport labels for the horizontal row, with the all-courses option first.
     */
    List<ModelRecyclerView> list;

    AMap aMap;

    /**
     * Backs recommendAdapter and the click handler, and is filled in place on each response so
     * both keep seeing the same list.
     */
    private List<EventBean> recommendDatas;
    private EventRecommendAdapter recommendAdapter;

    public static EventFragment newInstance(Bundle bundle) {
        EventFragment f = new EventFragment();
        if (bundle != null) {
            f.setArguments(bundle);
        }
        return f;
    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fragment_event, null);
    }

    @Override
    protected void initData() {
        initChart();
        showData();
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
        // Horizontal, non-reversed layout so the five labels sit in one scrolling row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);

        recommendDatas = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvRecommend.setLayoutManager(manager);
        // Each recommended event is drawn with the item_event_recommend_run row layout.
        recommendAdapter = new EventRecommendAdapter(getActivity(), R.layout.item_event_recommend_run, recommendDatas);
        rlvRecommend.setAdapter(recommendAdapter);
        // Started last so that recommendDatas and recommendAdapter exist before the callback can
        // touch them.
        getData();

    }

    private void initChart() {
        /*
         * 图表的基本设置
         */
        // 背景颜色
        barchart.setBackgroundColor(Color.WHITE);
        // 不显示网格
        barchart.setDrawGridBackground(false);
        // 背景阴影
        barchart.setDrawBarShadow(false);
        barchart.setHighlightFullBarEnabled(false);
        // 显示边框
        barchart.setDrawBorders(true);

        XAxis xAxis = barchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 把x轴放在底部

        // 设置左y轴坐标，设置右y轴坐标
        YAxis leftAxis = barchart.getAxisLeft();
        YAxis rightAxis = barchart.getAxisRight();
        // 最小值为0
        leftAxis.setAxisMinimum(0f);
        // Both axes start at 0, so a bar for value 0 sits on the base line.
        rightAxis.setAxisMinimum(0f);

        Legend legend = barchart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);  //设置比例块的形状，默认为方块
        legend.setTextSize(11f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT); //起始位置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL); //图列的展示形式，水平

        legend.setDrawInside(false); //显示在外面
        // This later call overrides the earlier setDrawBorders(true), so the chart ends up drawn
        // without borders.
        barchart.setDrawBorders(false);

        // 不显示右下角的描述
        Description description = new Description();
        description.setEnabled(false);
        barchart.setDescription(description);

        xAxis.setDrawAxisLine(true); //显示底轴
        leftAxis.setDrawAxisLine(false);
        rightAxis.setDrawAxisLine(false);

        // Disabling the left axis hides it entirely, leaving only the right axis labels.
        leftAxis.setEnabled(false);
    }

    private void showData() {
        // 模拟数据
        List<Integer> yValues = new ArrayList<>();
        // Ten entries with x from 0 to 9 and y equal to x; for example, entry 3 is drawn as a bar
        // of height 3.
        for (int i = 0; i < 10; i++) {
            yValues.add(i);
        }
        ArrayList<BarEntry> entries = new ArrayList<>();

        // 创建 BarEntry 集合
        for (int i = 0; i < yValues.size(); i++) {
            entries.add(new BarEntry(i, yValues.get(i)));
        }

        // 创建set
        BarDataSet set = new BarDataSet(entries, "");
        BarData data = new BarData(set);
        barchart.setData(data); // 设置数据
    }

    private void getData() {
        Map<String, String> params = HttpUtil.getParams();
        params.put("r_postcode", "256500");
        params.put("uid", ApplicationContext.uid);
        HttpUtil.httpPost(Urls.event_recommend, params, new HttpUtil.CallBack() {

            @Override
            public void success(String str) {

                // Created as an anonymous subclass so its generic argument List<EventBean> is
                // recorded in the class and can be read at runtime.
                GsonParseList<List<EventBean>> listGsonParseList = new GsonParseList<List<EventBean>>() {
                };
                List<EventBean> eventBeans = listGsonParseList.parse(str);
                // Clearing and refilling in place keeps the adapter's list reference; a failed
                // request leaves the previous contents untouched.
                recommendDatas.clear();
                recommendDatas.addAll(eventBeans);
                recommendAdapter.notifyDataSetChanged();
            }

            @Override
            public void failure(String code, String message) {

            }
        });
    }

    @Override
    protected void initOpration() {
        recommendAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent it = new Intent(getActivity(), CompetitionDetailActivity.class);
                it.putExtra("data", recommendDatas.get(position).getMatch_id());
                // The value 1 marks this list as the origin for the detail screen;
                // CompetitionItemFragment sends 2.
                it.putExtra("from", 1);
                it.putExtra("sign_up", recommendDatas.get(position).getSign_up());
                startActivity(it);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * Each matched view id opens its own online activity screen; ids without a case are ignored.
     */
    @OnClick({R.id.tvRun, R.id.tvBike, R.id.tvRunDate,R.id.tvSkip,R.id.tvTeam})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRun:
                startActivity(new Intent(getActivity(),OnlineRunActivity.class));
                break;
            case R.id.tvBike:
                startActivity(new Intent(getActivity(),OnlineBikeActivity.class));
                break;
            case R.id.tvSkip:
                startActivity(new Intent(getActivity(),OnlineSkipActivity.class));
                break;
            case R.id.tvRunDate:
                startActivity(new Intent(getActivity(),OnlineRunDateActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // mapview is used right after the parent call, so it must already be bound by then. The
        // map view's onCreate receives the saved state before getMap is called.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mapview.onCreate(savedInstanceState);
        aMap = mapview.getMap();
        // With no stored position the camera keeps its default view; with one it moves to that
        // point at zoom level 15.
        if (ApplicationContext.getInstance().latLng != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(ApplicationContext.getInstance().latLng, 15);
            aMap.moveCamera(update);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMapView.onResume (),实现地图生命周期管理
        mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mMapView.onPause (),实现地图生命周期管理
        mapview.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在fragment执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapview.onDestroy();
    }
}
