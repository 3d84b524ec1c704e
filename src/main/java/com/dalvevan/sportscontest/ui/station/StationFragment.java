/*
 * Shows sports venues as markers on an AMap map. initData fetches the venue types and fills a
 * horizontal type list, then fetches the venues of every type and places one marker per venue. The
 * venues are collected in mSiteInfoList. Tapping a type clears the map and reloads only that type.
 * Tapping a marker finds its venue by exact coordinates, fills the info panel and, unless already
 * known, asks SiteUtil whether the venue is collected; the collect button then toggles that state.
 * The map view receives the fragment's lifecycle calls, and an app-wide location listener
 * recentres the camera.
 */
package com.dalvevan.sportscontest.ui.station;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.config.OnMapLocationListener;
import com.dalvevan.sportscontest.config.OnMapLocationListenerWrapper;
import com.dalvevan.sportscontest.http.ApiServices;
import com.dalvevan.sportscontest.http.SiteUtil;
import com.dalvevan.sportscontest.http.bean.SiteBean;
import com.dalvevan.sportscontest.http.bean.SiteInfo;
import com.dalvevan.sportscontest.ui.station.adapter.SiteTypeAdapter;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.util.http.ModelBase;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class StationFragment extends BaseFragment implements AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener, AMap.OnMarkerDragListener, AMap.OnMapLoadedListener,
        AMap.OnCameraChangeListener,LocationSource {
    /**
     * Outline colour of the own-location circle, a mostly opaque blue. The fill colour below has
     * alpha 10 of 255, so it is nearly transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.siteTypeRv)
    RecyclerView mSiteTypeRv;
    @BindView(R.id.siteInfoLayout)
    ConstraintLayout mSiteInfoLayout;
    @BindView(R.id.siteInfoClickLayout)
    ConstraintLayout mSiteInfoClickLayout;
    @BindView(R.id.collectLayout)
    ConstraintLayout mCollectLayout;
    @BindView(R.id.collectImg)
    ImageView collectImg;
    @BindView(R.id.navigateLayout)
    ConstraintLayout mNavigateLayout;
    @BindView(R.id.reserveLayout)
    ConstraintLayout mReserveLayout;
    @BindView(R.id.siteInfoNameTv)
    TextView mSiteInfoNameTv;
    @BindView(R.id.locationTv)
    TextView mLocationTv;
    @BindView(R.id.siteInfoImg)
    ImageView mSiteInfoImg;
    @BindView(R.id.siteInfoTv)
    TextView mSiteInfoTv;

    /**
     * Action string used by the last collect request, chosen from the current collect state just
     * before each request is sent.
     */
    String stringCollectAction;

    private static final String ARG_PARAM = "param";
    private AMap aMap;
    private MarkerOptions markerOption;
    private Marker selectedMarker;
    private OnMapLocationListenerWrapper wrapper;
    /**
     * Venue of the last matched marker tap. onCollectChange, isCollect and collect all read it, so
     * they rely on a tap having set it first. Its collect field is 2 for collected and 1 for not
     * collected. Any other value makes the next tap ask the server.
     */
    SiteInfo.DataBean squareCurrent;

    private String mParam;
    private SiteTypeAdapter mSiteTypeAdapter;
    /**
     * During the initial load this takes each type id in turn, so afterwards it holds the last
     * type's id.
     */
    private String mDefSiteType;
    String strTitle = "";
    /**
     * Venues behind the markers placed on the map, searched by onMarkerClick. The initial load
     * appends every type's venues; a type tap replaces them.
     */
    private List<SiteInfo.DataBean> mSiteInfoList = new ArrayList<>();

    /**
     * Position used only by drawMarkers.
     */
    private LatLng latlng = new LatLng(36.061, 103.834);
    // 按场馆类型 (squareCatId - 2) 取标注图标
    int[] map_icons = new int[]{
            R.mipmap.fitness_venues_indoor,
            R.mipmap.fitness_square_outdoor,
            R.mipmap.playground_outdoor,
            R.mipmap.playground_indoor,
            R.mipmap.intelligent_footpath,
            R.mipmap.lottery_site,
            R.mipmap.social_instructor_activity_site,
            R.mipmap.comprehensive_gymnasium,
            R.mipmap.sport_park,
            R.mipmap.cage_football,
            R.mipmap.gymnasium
    };

    public StationFragment() {
        // Required empty public constructor
    }

    /**
     * Stores param1 under ARG_PARAM in the arguments bundle, which the framework keeps when the
     * fragment is re-created.
     */
    public static StationFragment newInstance(String param1) {
        StationFragment fragment = new StationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initContentView() {
        return inflater.inflate(R.layout.fragment_station,null);
    }

    @Override
    protected void initOpration() {

    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        aMap.setOnCameraChangeListener(this);// 设置地图视角变化事件监听器
        showLocationSelf();
        //用于定位当前位置

        wrapper = new OnMapLocationListenerWrapper();
        wrapper.timeInterval = 600000;
        // Each location fix moves the camera, without animation, to the reported point at zoom 15.
        wrapper.onMapLocationListener = new OnMapLocationListener() {
            @Override
            public void onLocate(LatLng markers) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(markers,15);
                aMap.moveCamera(cameraUpdate);
            }
        };
        // The listener is registered on the application-wide instance; onDestroy removes it.
        ApplicationContext.getInstance().addMapLocationListener(wrapper);
    }



    /**
     * 方法必须重写
     *
     * **/
    @Override
    public void onResume() {
        super.onResume();
        // The AMap MapView needs the host's lifecycle calls to run its rendering, so each override
        // here forwards to it after the fragment's own super call.
        mapview.onResume();
    }
    /**
     * 方法必须重写
     * **/
    @Override
    public void onPause() {
        super.onPause();
        mapview.onPause();

    }
    /**
     * 方法必须重写
     * @param savedInstanceState
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Lets the map view store its state in the same bundle that onCreate receives after
        // re-creation.
        mapview.onSaveInstanceState(savedInstanceState);
    }

    /**
     * 方法必须重写
     * **/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same wrapper instance that setUpMap added, so the application instance
        // stops moving this fragment's map. The map view is released after that.
        ApplicationContext.getInstance().removeMapLocationListener(wrapper);
        mapview.onDestroy();
    }
    /**
     * 方法必须重写
     * **/
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.equals(selectedMarker)) {
            AMap map = aMap;
        }

        Log.d("qqq", "你点击的是" + marker.getPosition());

        // Markers carry no venue reference, so the venue is found by comparing the parsed
        // coordinates exactly with the marker position. This matches because each marker was
        // placed from the same parsed strings. The first venue with those coordinates wins: if two
        // venues share one spot, both markers open the first.
        for (SiteInfo.DataBean info : mSiteInfoList) {
            if (Double.parseDouble(info.getLatitude()) == marker.getPosition().latitude && Double.parseDouble(info.getLongitude()) == marker.getPosition().longitude) {
                squareCurrent = info;
                // A known state (1 or 2) only refreshes the icon. Otherwise the server is asked,
                // and the icon updates when it answers.
                if (squareCurrent.collect == 1 || squareCurrent.collect == 2) {
                    onCollectChange();
                } else {
                    isCollect();
                }
                initSiteInfoView(info);
                break;
            }
        }

        // Returning false keeps AMap's default marker-tap behaviour.
        return false;
    }

    /**
     * 监听点击infowindow窗口事件回调
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        // Shows the marker's map-assigned id as a toast.
        Toast.makeText(activity, marker.getId(),Toast.LENGTH_SHORT).show();
    }

    /**
     * 监听拖动marker时事件回调
     */
    @Override
    public void onMarkerDrag(Marker marker) {
        String curDes = marker.getTitle() + "拖动时当前位置:(lat,lng)\n("
                + marker.getPosition().latitude + ","
                + marker.getPosition().longitude + ")";
    }

    /**
     * 监听拖动marker结束事件回调
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
    }

    /**
     * 监听拖动marker开始事件回调
     */
    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    /**
     * 监听amap地图加载成功事件回调
     */

    @Override
    public void onMapLoaded() {
        Log.d("qqq", "onMapLoaded: ");
        // 设置所有maker显示在View中
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Includes every coordinate that addMarkersToMap has added to Constants.latlngs, so the
        // bounds cover all venues placed so far.
        for (int i = 0; i < Constants.latlngs.size(); i++) {
            builder = builder.include(Constants.latlngs.get(i));
        }
        LatLngBounds bounds = builder.build();
        // The padding passed here is -180. The zoomTo step right after changes only the zoom, so
        // the camera ends at zoom 15 on the centre of those bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, -180));

        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        Log.i("amap", aMap.getMaxZoomLevel() + "," + aMap.getMinZoomLevel());
        CameraPosition cameraPosition = aMap.getCameraPosition();
    }



    /**
     * 对地图添加一个marker
     */
    public void drawMarkers() {


        // Adds one draggable marker at latlng with the default icon at hue 210, and opens its info
        // window at once.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(latlng)
                .title("好好学习")
                .icon(BitmapDescriptorFactory.defaultMarker(210.0F))
                .draggable(true));
        marker.showInfoWindow();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class must have inflated and bound the layout by the time it returns, because
        // mapview is used next. MapView.onCreate has to run before its map is used.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mapview.onCreate(savedInstanceState);
        return view;
    }

    @Override
    protected void initData() {
        // The info panel stays hidden until a marker tap fills it.
        mSiteInfoLayout.setVisibility(View.GONE);

        // getMap and setUpMap run only while aMap is unset, so the location listener is not
        // registered a second time if initData runs again.
        if (aMap == null) {
            aMap = mapview.getMap();
            setUpMap();
        }

        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                Log.i("LatLng", point.latitude + "," + point.longitude);
            }
        });
        getSiteTypes();

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        Log.d("qqq", "onCameraChange: " + cameraPosition.toString());

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Log.d("qqq", "onCameraChangeFinish: " + cameraPosition.toString());
    }

    /**
     * 激活
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {

    }

    /**
     * 销毁
     */
    @Override
    public void deactivate() {

    }

    /**
     *  获取场馆类型
     * **/
    private void getSiteTypes() {
        ApiServices.getSiteType(new ApiServices.onNetListener() {
            @Override
            public void onSuccess(@Nullable Object o) {
                if (o != null) {
                    // Builds the type list first. It then requests venues for every type with
                    // allTypes true, so the markers of all types build up on the map together.
                    List<SiteBean.DataBean> data = ((SiteBean) o).getData();
                    if(data != null && data.size() > 0) {
                        initSiteTypeRv(data);
                        for (int i = 0; i < data.size(); i++) {
                            mDefSiteType = data.get(i).getCatId();
                            getSiteTypeSquare(true,mDefSiteType);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initSiteTypeRv(List<SiteBean.DataBean> dataBeans) {
        mSiteTypeAdapter = new SiteTypeAdapter(dataBeans);
        mSiteTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Removes every marker before loading only the tapped type. allTypes false also clears
            // mSiteInfoList, so later marker taps search only the new venues.
            aMap.clear();
            SiteBean.DataBean bean  = (SiteBean.DataBean) adapter.getItem(position);
            if (bean != null) getSiteTypeSquare(false, bean.getCatId());
        });
        mSiteTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mSiteTypeRv.setAdapter(mSiteTypeAdapter);
    }

    /**
     *  获取场馆信息
     * **/
    private void getSiteTypeSquare(boolean allTypes, String catId) {
        // With allTypes set to true (initial load) failures are not shown, which avoids a toast for
        // every type that fails.
        ApiServices.getSiteTypeSquare(catId,"256500",new ApiServices.onNetListener() {
            @Override
            public void onFailed(String msg) {
                if (!allTypes) Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(@Nullable Object o) {
                if (o != null) {
                    List<SiteInfo.DataBean> dataBeans = ((SiteInfo)o).getData();
                    // A null body or an empty venue list adds no markers.
                    if(dataBeans != null && dataBeans.size() > 0) addMarkersToMap(allTypes,dataBeans);
                }
            }
        });
    }

    /**
     *  添加标注
     * **/
    private void addMarkersToMap(boolean allTypes, List<SiteInfo.DataBean> dataBeans) {
        // Clearing only for a single-type load lets the initial per-type responses append to one
        // shared list.
        if (!allTypes) mSiteInfoList.clear();
        for (SiteInfo.DataBean dataBean :dataBeans) {
            mSiteInfoList.add(dataBean);
            markerOption = new MarkerOptions();
            double latitude = Double.parseDouble(dataBean.getLatitude());
            double longitude = Double.parseDouble(dataBean.getLongitude());
            LatLng latlng = new LatLng(latitude, longitude);
            // Every coordinate also goes into Constants.latlngs, which onMapLoaded uses for its
            // bounds. This happens in both load modes.
            Constants.latlngs.add(latlng);
            markerOption.position(new LatLng(latitude, longitude));
            try {
                // Icons are picked by squareCatId minus 2. For example, squareCatId 2 gives the
                // first icon and 12 gives the eleventh. Ids below 2 or above 12 throw, the
                // exception is swallowed, and the marker is added with no custom icon.
                int img = map_icons[dataBean.getSquareCatId()-2];
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(img);
                markerOption.icon(bitmapDescriptor);
            } catch (Exception indexOutBoundExc) {
            }
            aMap.addMarker(markerOption);
        }
    }

    private void initSiteInfoView(SiteInfo.DataBean info) {
        // The click listeners are replaced on every call, so each one acts on the venue from the
        // latest tap.
        mSiteInfoLayout.setVisibility(View.VISIBLE);
        Glide.with(context).load(info.getImages()).into(mSiteInfoImg);
        mSiteInfoNameTv.setText(info.getSquareName());
        mLocationTv.setText(info.getAddressInfo());
        mSiteInfoTv.setText(info.getRemark());
        // Shows the state known at this moment; if isCollect is still waiting for the server, the
        // icon updates again when the answer arrives.
        onCollectChange();
        mCollectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collect();
            }
        });
        // Navigation only shows a toast.
        mNavigateLayout.setOnClickListener(view -> Toast.makeText(context,"导航",Toast.LENGTH_SHORT).show());
        mReserveLayout.setOnClickListener(view -> {
            // With no phone number, a toast is shown and no call is attempted.
            if (TextUtils.isEmpty(info.getPhone())) {
                Toast.makeText(activity,"暂无电话", Toast.LENGTH_SHORT).show();
                return;
            }
            //判断是否具有拨打电话权限
            if (lacksPermission(context, Manifest.permission.CALL_PHONE)) {
                Toast.makeText(context,"请打开权限", Toast.LENGTH_SHORT).show();
            } else {
                Intent phoneintent = new Intent(Intent.ACTION_CALL);
                phoneintent.setData(Uri.parse("tel:" + info.getPhone()));
                startActivity(phoneintent);

            }

        });
        mSiteInfoClickLayout.setOnClickListener(view -> {
            // Opens SiteInfoActivity with the venue's name, type id and venue id as extras.
            Intent intent = new Intent(context,SiteInfoActivity.class);
            intent.putExtra("site_name",info.getSquareName());
            intent.putExtra("site_type",info.getSquareCatId());
            intent.putExtra("site_id",info.getSquareId());
            startActivity(intent);
        });
    }

    /**
     * 检查是否缺少权限
     */
    private static boolean lacksPermission(Context context, String permission) {
        // True only for an explicit PERMISSION_DENIED result.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    private void showLocationSelf() {
        // Registers this fragment as the location source and turns on the location button and the
        // own-location layer. The layer is drawn with the gps_point icon and a circle of width 5
        // in the two colours above.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(5);
        myLocationStyle.radiusFillColor(FILL_COLOR);
        aMap.setMyLocationStyle(myLocationStyle);

    }

    private void onCollectChange() {
        // Only 2 shows the star icon; 1 and any unknown value show the collect icon.
        if (squareCurrent.collect == 2) {
            collectImg.setImageResource(R.mipmap.star);
        }else {
            collectImg.setImageResource(R.mipmap.collect);
        }

    }


    /****
     *  是否收藏
     * ****/
    private void isCollect() {
        // A reply with ret 1 marks the venue as collected (2), and any other ret marks it as not
        // collected (1). Null responses, unparsable JSON and network errors leave both the state
        // and the icon unchanged.
        SiteUtil.isCollect(squareCurrent.getSquareId(), "站点", "one", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) return;
                try {
                    ModelBase<Integer> modelBase = JSONHelper.fromJSONObject(response, new TypeToken<ModelBase<Integer>>() {
                    }.getType());
                    if (modelBase == null ) return;
                    if (modelBase.getRet() == 1) {
                        squareCurrent.collect = 2;
                    } else {
                        squareCurrent.collect = 1;
                    }
                    onCollectChange();
                } catch (Exception ex) {
                }

            }
        });
    }

    /****
     *    收藏
     * ****/
    private void collect() {
        // The action string depends on the current state. The first string is used when collect is
        // 2, and the second one otherwise, including when the state is unknown.
        if (squareCurrent.collect == 2) {
            stringCollectAction = "qxsc";
        } else {
            stringCollectAction = "sc";
        }
        SiteUtil.collect(squareCurrent.getSquareId(), "站点", stringCollectAction, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                String msg = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) return;
                try {
                    ModelBase<Integer> modelBase = JSONHelper.fromJSONObject(response, new TypeToken<ModelBase<Integer>>() {
                    }.getType());
                    // Only ret 1 flips the state: 2 becomes 1, and anything else becomes 2. Each
                    // flip shows a matching toast and updates the icon.
                    if (modelBase == null || modelBase.getRet() != 1) return;
                    if (squareCurrent.collect == 2) {
                        Toast.makeText(activity, "收藏取消", Toast.LENGTH_SHORT).show();
                        squareCurrent.collect = 1;
                    } else {
                        Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
                        squareCurrent.collect = 2;
                    }
                    onCollectChange();
                } catch (Exception ex) {
                }

            }
        });
    }


}
