/*
 * Builds the result screen shown after exercise: a MapView, a list of pace rows with summaries,
 * and a styled line chart. Through its overrides the class gives BaseActivity the layout id and
 * the initView and initData hooks; initView fills the RecyclerView with placeholder models, sets
 * up the chart axes in setLine1 and then loads points in setData. initData empties the shared
 * ApplicationContext.listSport that SportMapActivity draws from. The remaining lifecycle overrides
 * pass each stage on to the MapView.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.MapView;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewSportSpeed;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewSportSpeedSummary;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SportResultActivity extends BaseActivity {
    @BindView(R.id.mapview)
    MapView mapview;

    @Override
    protected int getContentId() {
        return R.layout.activity_sport_result;
    }

    @Override
    protected String getHeadTitle() {
        return null;
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void initOperat() {

    }

    @Override
    protected void onBack() {

    }

    @Override
    protected void onAction() {

    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ModelRecyclerViewSportSpeed modelRecyclerViewSportSpeed;
    List<ModelRecyclerView> list = new ArrayList<>();
    AdapterRecyclerView adapterRecyclerView;
    ModelRecyclerViewSportSpeedSummary modelRecyclerViewSportSpeedSummary;
    @BindView(R.id.linechart)
    LineChart linechart;

    @Override
    protected void initView() {
        // The list ends up with 12 entries in this order: five pace rows, a summary, five more
        // pace rows and another summary; each field keeps only the last model of its kind.
        for (int i = 0; i < 5; i++) {
            modelRecyclerViewSportSpeed = new ModelRecyclerViewSportSpeed();
            list.add(modelRecyclerViewSportSpeed);
        }
        modelRecyclerViewSportSpeedSummary = new ModelRecyclerViewSportSpeedSummary();
        list.add(modelRecyclerViewSportSpeedSummary);
        for (int i = 0; i < 5; i++) {
            modelRecyclerViewSportSpeed = new ModelRecyclerViewSportSpeed();
            list.add(modelRecyclerViewSportSpeed);
        }
        modelRecyclerViewSportSpeedSummary = new ModelRecyclerViewSportSpeedSummary();
        list.add(modelRecyclerViewSportSpeedSummary);
        // A vertical layout that is not reversed, so the rows appear from top to bottom in list
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        adapterRecyclerView = new AdapterRecyclerView(activity, list);
        recyclerview.setAdapter(adapterRecyclerView);
        // setLine1 fixes the left axis at -50..200 before setData adds points, and the fill
        // formatter in setData reads that minimum.
        setLine1();
        setData(15, 180);
    }

    private void setLine1() {
        linechart.setBackgroundColor(Color.WHITE);
        linechart.getDescription().setEnabled(false);
        linechart.setTouchEnabled(true);
        linechart.setDrawGridBackground(false);
        // enable scaling and dragging
        linechart.setDragEnabled(true);
        linechart.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        linechart.setPinchZoom(true);

        XAxis xAxis = linechart.getXAxis();
        // Dashed grid lines with dash length 10, gap 10 and phase 0.
        xAxis.enableGridDashedLine(10f, 10f, 0f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);

        YAxis leftAxis = linechart.getAxisLeft();
        YAxis rightAxis = linechart.getAxisRight();
        // Only the left axis is shown; its fixed range of -50..200 covers every value setData can
        // produce, from -30 up to just under 150.
        rightAxis.setEnabled(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        leftAxis.setAxisMaximum(200f);
        leftAxis.setAxisMinimum(-50f);


        Legend l = linechart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    private void setData(int count, float range) {
        ArrayList<Entry> values = new ArrayList<>();
        // Math.random() lies in [0, 1), so each value lies in [-30, range - 30); with a range of
        // 180 that is [-30, 150), and 0.5 gives 60.
        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range) - 30;
            // Each entry carries an icon, but temSet.setDrawIcons(false) below keeps the icons
            // from being drawn.
            values.add(new Entry(i, val, getResources().getDrawable(R.drawable.five)));
        }
        // When the chart already holds data, the first dataset keeps its styling and only its
        // values are replaced; both notify calls are needed so the data object and the chart
        // refresh their cached ranges.
        if (linechart.getData() != null &&
                linechart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) linechart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.notifyDataSetChanged();

            linechart.getData().notifyDataChanged();
            linechart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type

            LineDataSet set1 = new LineDataSet(values, "DataSet 1");

            // temSet is the dataset that gets styled and added to the chart: a dashed black line
            // with small filled circles and dashed highlight lines.
            LineDataSet temSet = new LineDataSet(values, "");
            temSet.setDrawIcons(false);

            temSet.enableDashedLine(10f, 5f, 0f);
            temSet.setColor(Color.BLACK);
            temSet.setCircleColor(Color.BLACK);
            temSet.setLineWidth(1f);
            temSet.setCircleRadius(3f);
            temSet.setDrawCircleHole(false);
            temSet.setFormLineWidth(1f);
            temSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            temSet.setFormSize(15.f);
            temSet.setValueTextSize(9f);
            temSet.enableDashedHighlightLine(10f, 5f, 0f);
            temSet.setDrawFilled(true);
            // The filled area runs from the line down to the left axis minimum, -50 as set in
            // setLine1, not down to zero.
            temSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {

                    return linechart.getAxisLeft().getAxisMinimum();
                }
            });
            // From API 18 (JELLY_BEAN_MR2) the fill uses a drawable made from the main_color
            // resource; older versions fall back to a plain black fill.
            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

                Drawable drawable = ContextCompat.getDrawable(this, R.color.main_color);
                temSet.setFillDrawable(drawable);
            } else {
                temSet.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(temSet); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            linechart.setData(data);
        }
    }

    /**
     * Empties the shared point list that SportMapActivity.drawTrail reads, so a later drawTrail
     * call only clears the map until the list has points again.
     */
    @Override
    protected void initData() {
        //运动结束，清空记录的运动数据
        ApplicationContext.getInstance().listSport.clear();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on super.onCreate having set the content view and bound mapview, because mapview
        // is used right after it.
        mapview.onCreate(savedInstanceState);// 此方法必须调用
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mapview.onResume()
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mapview.onPause()
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时必须调用mapview.onSaveInstanceState(outState)
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时必须调用mapview.onDestroy()
        mapview.onDestroy();
    }
}
