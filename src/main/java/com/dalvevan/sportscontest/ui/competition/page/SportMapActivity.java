/*
 * Shows the live sport route on an AMap map and keeps the pace, distance and elapsed-time labels
 * in step with it. onCreate binds the views, forwards lifecycle calls to the MapView and registers
 * a location listener wrapper on the shared ApplicationContext; onDestroy removes that same
 * wrapper. On each fix the camera is re-centred at most once per timeInterval, and then the whole
 * trail is redrawn from ApplicationContext.listSport, which this class only reads. The locate
 * button re-centres the map at once on ApplicationContext.latLng.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.config.OnMapLocationListener;
import com.dalvevan.sportscontest.config.OnMapLocationListenerWrapper;
import com.dalvevan.sportscontest.util.DateUtil;
import com.dalvevan.sportscontest.util.MapUtil;

import java.util.ArrayList;
import java.util.List;

public class SportMapActivity extends AppCompatActivity {
    @BindView(R.id.mapview)
    MapView mapview;
    /**
     * timeNow and timeLast are epoch milliseconds used only to throttle camera moves; timeLast
     * starts at 0, so the first fix always moves the camera.
     */
    private long timeNow;
    private long timeLast;
    /**
     * This interval is separate from the 3000 ms timeInterval that onCreate sets on the listener
     * wrapper.
     */
    private long timeInterval = 10000; //需要多久移动一次地图镜头
    Marker marker;
    List<LatLng> listLatlng = new ArrayList<>();
    AMap aMap;
    OnMapLocationListenerWrapper onMapLocationListenerWrapper;

    @OnClick(R.id.imageview_locate)
    public void onClick(View view) {
        if (view.getId() == R.id.imageview_locate) {
            locate(ApplicationContext.getInstance().latLng);//自己手动定位
        }
    }

    @BindView(R.id.imageview_locate)
    ImageView imageview_locate;

    @BindView(R.id.textview_speed)
    TextView textview_speed;
    @BindView(R.id.textview_distance)
    TextView textview_distance;
    @BindView(R.id.textview_time)
    TextView textview_time;

    //定位，每隔一段时间定位一次，因为地图可以拖动
    private void locate(LatLng latlng) {
        // A null position leaves the camera as it is; otherwise moveCamera jumps to the point at
        // zoom level 15 without animation.
        if (latlng != null) {
            CameraUpdate u = CameraUpdateFactory.newLatLngZoom(latlng, 15);
            aMap.moveCamera(u);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sport_map);
        ButterKnife.bind(this);
        // This must come before getMap below and before the other mapview lifecycle calls.
        mapview.onCreate(savedInstanceState);// 此方法必须调用
        aMap = mapview.getMap();
        onMapLocationListenerWrapper = new OnMapLocationListenerWrapper();
        // Sets the wrapper's own interval to 3000 ms; the wrapper and ApplicationContext decide
        // what this interval limits.
        onMapLocationListenerWrapper.timeInterval = 3 * 1000;
        onMapLocationListenerWrapper.onMapLocationListener = new OnMapLocationListener() {
            public void onLocate(LatLng latLng) {
                timeNow = System.currentTimeMillis();
                // Example: if fixes arrive 3 s apart, the camera moves on the first fix and then
                // about every fourth fix (12 s > 10 s), so a map the user has dragged away is
                // pulled back only now and then, while the trail is redrawn on every fix.
                if (timeNow - timeLast > timeInterval) {
                    locate(latLng);
                    timeLast = timeNow;
                }
                drawTrail();
            }
        };
        ApplicationContext.getInstance().addMapLocationListener(onMapLocationListenerWrapper);//加入定位监听器
        //运动的每次路线点已经记录下来了，所以不用在这里记录。
    }

    private void drawTrail() {
        // Clearing removes the previous start marker and polyline, so each call rebuilds the whole
        // trail instead of appending to it.
        aMap.clear();
        if (ApplicationContext.getInstance().listSport.size() > 0) {
            //设置数据
            listLatlng.clear();
            for (int i = 0; i < ApplicationContext.getInstance().listSport.size(); i++) {
                listLatlng.add(ApplicationContext.getInstance().listSport.get(i).latLng);
            }
            MarkerOptions markerOptions = new MarkerOptions();//画开始点
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.sport_map_trail_start));
            markerOptions.position(listLatlng.get(0));
            marker = aMap.addMarker(markerOptions);
            aMap.addPolyline(new PolylineOptions().
                    addAll(listLatlng).width(5).color(Color.rgb(0, 255, 0)));
            //算出运动参数
            //速度，最后一个点的时间减去第一个点的时间即为所有的时间
            //距离
            long time = 0;
            float distance = 0;
            // With a single point, time and distance stay 0, so the pace label is left unchanged
            // and the distance shows 0.00.
            if (listLatlng.size() > 1) {
                time = ApplicationContext.getInstance().listSport.get(ApplicationContext.getInstance().listSport.size() -
                        1).time - ApplicationContext.getInstance().listSport.get(0).time;
                // Adds up the straight-line distance in metres between each pair of neighbouring
                // points, as given by AMapUtils, after passing each value through
                // MapUtil.getFloatOptimized with MapUtil.floatInterval.
                for (int i = 1; i < listLatlng.size(); i++) {
                    distance = distance + MapUtil.getFloatOptimized(MapUtil.floatInterval, AMapUtils.calculateLineDistance(listLatlng
                            .get(i - 1), listLatlng.get(i)));
                }
            }
            // Pace in minutes per kilometre: ms / 60000 over m / 1000; guards against division by
            // zero while no distance is covered.
            if (distance > 0) {
                // For example, 180000 ms over 500 m gives 180000 / 60 / 500 = 6.00.
                textview_speed.setText(String.format("%.2f", time / 60f / distance));
            }
            // Metres are shown as kilometres with two decimals, so 500 m becomes 0.50.
            textview_distance.setText(String.format("%.2f", distance / 1000));
            // DateUtil formats the elapsed time from the times of the first and last recorded
            // points.
            textview_time.setText(DateUtil.getTimeInterval(ApplicationContext.getInstance().listSport.get(0).time,
                    ApplicationContext.getInstance().listSport.get(ApplicationContext.getInstance().listSport.size() -
                            1).time));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
        // Unregisters the same wrapper instance that onCreate added; the null check covers an
        // onCreate that did not reach that registration.
        if (onMapLocationListenerWrapper != null) {
            ApplicationContext.getInstance().removeMapLocationListener(onMapLocationListenerWrapper);
        }
    }
}
