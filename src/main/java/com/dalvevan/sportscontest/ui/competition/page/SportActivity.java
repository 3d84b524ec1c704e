/*
 * Tracks a running session by registering a location listener with the application-wide
 * ApplicationContext and storing a timestamped point in its shared listSport at most once per
 * second. On every location callback the screen rebuilds its coordinate list from that shared
 * list, then shows elapsed time, total distance and pace. Because the trail lives in
 * ApplicationContext rather than in this activity, other screens can read the same points. A long
 * press on the action text ends the session: it unregisters the listener, clears the shared list,
 * opens SportResultActivity and finishes. Tapping the map icon opens SportMapActivity.
 */
package com.dalvevan.sportscontest.ui.competition.page;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.config.OnMapLocationListener;
import com.dalvevan.sportscontest.config.OnMapLocationListenerWrapper;
import com.dalvevan.sportscontest.ui.competition.bean.ModelSport;
import com.dalvevan.sportscontest.util.DateUtil;
import com.dalvevan.sportscontest.util.MapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑步
 */
public class SportActivity extends BaseActivity {

    /**
     * addTrail compares with a strict "greater than", so a callback arriving exactly 1000 ms after
     * the last stored point is dropped.
     */
    private long timeLocateInterval = 1 * 1000;//记录轨迹最小间隔

    @BindView(R.id.textview_speed)
    TextView textview_speed;
    @BindView(R.id.textview_time)
    TextView textview_time;
    @BindView(R.id.textview_distance)
    TextView textview_distance;
    @BindView(R.id.imageview_map)
    ImageView imageview_map;
    @BindView(R.id.textview_action)
    TextView textview_action;
    /**
     * Starting at 0 means the first non-null location always passes the interval check, since now
     * minus 0 is far above 1000.
     */
    private long timeLocateLast = 0l;//最后记录时间
    private long timeLocateNow = 0l;
    /**
     * Holds only coordinates, copied again from the shared list on each callback, so it never
     * drifts from listSport.
     */
    List<LatLng> listLatlng = new ArrayList<>();
    ModelSport modelSport;
    OnMapLocationListenerWrapper onMapLocationListenerWrapper;

    /**
     * Wired by the generated binding; the only handled id opens the map screen.
     */
    @OnClick({R.id.imageview_map})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.imageview_map:
                Intent i = new Intent(activity,SportMapActivity.class);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The listener is registered with the application-wide context, so it is removed here and
        // again in onDestroy, or it would keep firing after this screen is gone.
        if(onMapLocationListenerWrapper!=null){
            ApplicationContext.getInstance().removeMapLocationListener(onMapLocationListenerWrapper);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also when the screen is left through the header's back button or closed by the system.
        if(onMapLocationListenerWrapper!=null){
            ApplicationContext.getInstance().removeMapLocationListener(onMapLocationListenerWrapper);
        }
    }

    @Override
    protected void onBack() {

    }

    @Override
    protected void onAction() {

    }

    @Override
    protected int getContentId() {
        return R.layout.activity_sport;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Stops recording before leaving, so no further points reach the list that is cleared
        // next.
        textview_action.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public boolean onLongClick(View v) {
                if(onMapLocationListenerWrapper!=null){
                    ApplicationContext.getInstance().removeMapLocationListener(onMapLocationListenerWrapper);
                }
                // Empties the shared trail so the next session starts with no points.
                ApplicationContext.getInstance().listSport.clear();
                startActivity(new Intent(activity,SportResultActivity.class));
                finish();
                return false;
            }
        });

        onMapLocationListenerWrapper = new OnMapLocationListenerWrapper();
        // Callbacks may come faster than points are stored; addTrail thins them to at most one per
        // timeLocateInterval.
        onMapLocationListenerWrapper.timeInterval = 100;
        onMapLocationListenerWrapper.onMapLocationListener = new OnMapLocationListener(){
            @Override
            public void onLocate(LatLng latLng) {
                // The new point is stored before the rebuild below, so this update already counts
                // it.
                addTrail(latLng);
                listLatlng.clear();
                // The same list supplies both the coordinates here and the first and last
                // timestamps below, so the two stay in step.
                List<ModelSport> list = ApplicationContext.getInstance().listSport;
                if(list.size()>0){
                    for(int i = 0;i<list.size();i++){
                        listLatlng.add(list.get(i).latLng);
                    }
                }
                float distance = 0f;
                // A segment needs two points; with zero or one stored point the labels keep their
                // previous text.
                if (listLatlng.size()>1){
                    // Elapsed time runs from the first to the last stored point; for example,
                    // points stored at 10000 and 70000 ms give timeS = 60000.
                    long time1 = list.get(0).time;
                    long time2 = list.get(list.size()-1).time;
                    textview_time.setText(DateUtil.getTimeInterval(time1,time2));
                    long timeS = (time2-time1);
                    for(int i = 1;i<listLatlng.size();i++){
                        // Each segment's straight-line length in metres from AMapUtils is passed
                        // through MapUtil.getFloatOptimized before it is summed.
                        distance += MapUtil.getFloatOptimized(MapUtil.floatInterval, AMapUtils.calculateLineDistance(listLatlng.get(i-1),listLatlng.get(i)));
                    }
                    // Pace in minutes per kilometre: ms / 60000 over m / 1000; guards against
                    // division by zero while no distance is covered.
                    if(distance>0){
                        // Worked example: 600000 ms over 2000 m gives 600000 / 60 / 2000 = 5.00
                        // minutes per kilometre.
                        textview_speed.setText(String.format("%.2f",timeS/60f/distance));//配速
                    }
                    // Metres are shown as kilometres with two decimals, for example 2000 m becomes
                    // "2.00".
                    textview_distance.setText(String.format("%.2f",distance/1000));//公里
                }
            }

        };
        // listLatlng is filled only inside the callback, so unless one has already run, the last
        // location held by ApplicationContext is stored as the starting point; addTrail ignores it
        // when it is null.
        ApplicationContext.getInstance().addMapLocationListener(onMapLocationListenerWrapper);
        if(listLatlng.size() == 0){
            addTrail(ApplicationContext.getInstance().latLng);
        }
    }

    /**
     * 添加轨迹点
     * @param latLng
     */
    private void addTrail(LatLng latLng){
        // A null location stores nothing and leaves timeLocateLast unchanged.
        if(latLng==null){
            return;
        }
        timeLocateNow = System.currentTimeMillis();
        // Only here is timeLocateLast moved forward, so skipped callbacks do not push back the
        // next stored point.
        if(timeLocateNow-timeLocateLast>timeLocateInterval){
            timeLocateLast = timeLocateNow;
            // A new ModelSport is made for each stored point and appended, so listSport stays
            // ordered by time.
            modelSport = new ModelSport();
            modelSport.time = timeLocateNow;
            modelSport.latLng = latLng;
            ApplicationContext.getInstance().listSport.add(modelSport);
        }
    }

    @Override
    protected void initOperat() {

    }

    @Override
    protected String getHeadTitle() {
        return "体育";
    }

    @Override
    protected String getHeadAction() {
        return null;
    }
}
