/*
 * Lets a user report broken equipment. The user picks a place on an AMap map, whose center marker
 * is turned into an address by reverse geocoding, enters a name and description, ticks repair
 * types, and takes three photos and a video. Taps on the capture views start the camera with a
 * request code, and onActivityResult uses that code to show the result in the matching image view
 * and write it to a fixed file. Submit joins the checked type ids and sends them, with the texts
 * and the four files, through SiteUtil.equipmentRepair, deleting the files after a successful
 * reply. initData builds the type list, and the map view follows the fragment's lifecycle calls.
 */
package com.dalvevan.sportscontest.ui.station;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseFragment;
import com.dalvevan.sportscontest.config.Constants;
import com.dalvevan.sportscontest.http.SiteUtil;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewEquipmentRepairType;
import com.dalvevan.sportscontest.util.CommontUtils;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.util.http.ModelBase;
import com.dalvevan.sportscontest.widget.LinearLayoutMap;
import com.dalvevan.sportscontest.widget.listview.OnItemClickListener;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 设备报修
 *
 * You must use the
 * {@link EquipmentRepairManualFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EquipmentRepairManualFragment extends BaseFragment {
    /**
     * Key under which newInstance stores its argument.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Request codes given to the camera and matched in onActivityResult to pick the target image
     * view and file; each must differ from the others.
     */
    private static final int RequestCodeFull = 223;
    private static final int RequestCodeDamage = 433;
    private static final int RequestCodePlate = 905;
    private static final int RequestCodeVideo = 323;
    /**
     * Fixed paths on external storage: each new capture overwrites the last one, and submit
     * uploads whatever file is at these paths; initData deletes them so a new report starts with
     * none.
     */
    private static final String FileNamePhotoFull = Environment.getExternalStorageDirectory() + "/Full.jpg";    //拍照文件名
    private static final String FileNamePhotoDamage = Environment.getExternalStorageDirectory() + "/damage.jpg";    //拍照文件名
    private static final String FileNamePhotoPlate = Environment.getExternalStorageDirectory() + "/plate.jpg";    //拍照文件名
    private static final String FileNameVideo = Environment.getExternalStorageDirectory() + "/Temp.mp4";    //视频文件名

    private String mParam1;

    @BindView(R.id.nestscrollview)
    NestedScrollView nestscrollview;
    @BindView(R.id.linearlayout_map)
    LinearLayoutMap linearlayout_map;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.textview_address)
    TextView textview_address;
    @BindView(R.id.edittext_name)
    EditText edittext_name;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.imageview_full)
    ImageView imageview_full;
    @BindView(R.id.imageview_damage)
    ImageView imageview_damage;
    @BindView(R.id.imageview_plate)
    ImageView imageview_plate;
    @BindView(R.id.imageview_video)
    ImageView imageview_video;
    @BindView(R.id.edittext_desc)
    EditText edittext_desc;
    @BindView(R.id.textview_submit)
    TextView textview_submit;
    AdapterRecyclerView adapterRecyclerView;
    ModelRecyclerViewEquipmentRepairType modelRecyclerViewEquipmentRepairType;
    /**
     * Repair-type rows built by initData, all of type ModelRecyclerViewEquipmentRepairType, which
     * equipmentRepair relies on when it casts each one.
     */
    List<ModelRecyclerView> list;
    /**
     * Shared by every row; it redraws all rows after any of them reports a click.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, Object o) {
            adapterRecyclerView.notifyDataSetChanged();
        }
    };
    /**
     * Created in onCreateView and used by the camera listener to start each address lookup.
     */
    private GeocodeSearch geocoderSearch;

    public EquipmentRepairManualFragment() {
        // Required empty public constructor
    }

    /**
     * Every bound capture view and the submit button share this handler, and the view id picks the
     * action.
     */
    @OnClick({R.id.imageview_full,R.id.imageview_damage,R.id.imageview_plate,R.id.imageview_video,R.id.textview_submit})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.imageview_full://整机图
                // The request code given here is the one onActivityResult matches to decide where
                // the image is shown and saved.
                CommontUtils.takePhoto(activity,RequestCodeFull);
                break;
            case R.id.imageview_damage://故障件图
                CommontUtils.takePhoto(activity,RequestCodeDamage);
                break;
            case R.id.imageview_plate://铭牌图
                CommontUtils.takePhoto(activity,RequestCodePlate);
                break;
            case R.id.imageview_video://视频
                Log.i("filepath:",FileNameVideo);
                // Unlike the photos, the video is given its output path here, and onActivityResult
                // reads it back from that same path.
                CommontUtils.takeVideo(activity,RequestCodeVideo,FileNameVideo);
                break;
            case R.id.textview_submit://提交
                equipmentRepair();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures leave the views and files unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // The camera result is expected to carry the image under the "data" extra; a video
            // result may come with no intent at all.
            Bitmap bitmap = data == null ? null : data.getParcelableExtra("data");
            File fileTemp = null;
            // The request code selects the image view and the file for this capture; for the
            // video, the preview is a frame read from FileNameVideo.
            switch (requestCode) {
                case RequestCodeFull:
                    imageview_full.setImageBitmap(bitmap);//bitmap
                    fileTemp = new File(FileNamePhotoFull);
                    break;
                case RequestCodeDamage:
                    imageview_damage.setImageBitmap(bitmap);//bitmap
                    fileTemp = new File(FileNamePhotoDamage);
                    break;
                case RequestCodePlate:
                    imageview_plate.setImageBitmap(bitmap);//bitmap
                    fileTemp = new File(FileNamePhotoPlate);
                    break;
                case RequestCodeVideo:
                    try {
                        // The retriever is released in finally whether or not the frame read
                        // succeeds, and a failing release is only logged.
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        try {
                            media.setDataSource(FileNameVideo);
                            Bitmap firstFrame = media.getFrameAtTime();//获取第一帧图片
                            imageview_video.setImageBitmap(firstFrame);//bitmap
                        } catch (IllegalArgumentException ex) {
                            ex.printStackTrace();
                        } catch (RuntimeException ex) {
                            ex.printStackTrace();
                        } finally {
                            try {
                                media.release();
                            } catch (RuntimeException ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        Log.e(getClass().getSimpleName(), "File select error", ex);
                    }
                    break;
            }
            // The shown bitmap is written as a JPEG at quality 100 to the file chosen above,
            // replacing what was there; any exception here is ignored, so a preview can stay on
            // screen even if its file was not written.
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileTemp));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rebuilt on each submit; it holds the checked ids joined by commas.
     */
    String stringEquipmentRepairType;
    private void equipmentRepair() {
        // Reset first so a second submit does not append to the ids from the first one.
        stringEquipmentRepairType = "";
        if (list != null) {
            // Example: with rows 1, 2 and 3 and rows 1 and 3 checked, the loop builds "1,3," and
            // the trim below makes "1,3"; with none checked it stays empty.
            for (int i = 0; i < list.size(); i++) {
                ModelRecyclerViewEquipmentRepairType m = (ModelRecyclerViewEquipmentRepairType) list.get(i);
                if (m.check == true) {
                    stringEquipmentRepairType += m.id + ",";
                }
            }
            // Drops the trailing comma; this is skipped when nothing was checked, since substring
            // would then get an end index of -1.
            if (stringEquipmentRepairType.length() > 0) {
                stringEquipmentRepairType = stringEquipmentRepairType.substring(0, stringEquipmentRepairType.length() - 1);
            }
        }


        // The files are passed whether or not they exist; they are deleted after a ret of 200
        // and when the report starts (initData).
        File fileFull = new File(FileNamePhotoFull);
        File fileDamage = new File(FileNamePhotoDamage);
        File filePlate = new File(FileNamePhotoPlate);
        File fileVideo = new File(FileNameVideo);

        // Both texts are trimmed, so input made only of whitespace is sent as an empty string.
        String name = edittext_name.getText().toString().trim();
        String desc = edittext_desc.getText().toString().trim();

        // The request runs asynchronously, and its result arrives in the callback below.
        SiteUtil.equipmentRepair(null, name, null, desc, "2", stringEquipmentRepairType, fileFull, fileDamage, filePlate, fileVideo, "", "", "", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is parsed as a ModelBase with an Integer payload, and only its ret and
                // msg are used.
                if (response != null) {
                    try {
                        Type type = new TypeToken<ModelBase<Integer>>() {}.getType();
                        ModelBase<Integer> m = JSONHelper.fromJSONObject(response, type);
                        if (m != null) {
                            // A ret of 200 is success; only then are the capture files removed, so
                            // a failed submit can be retried with the same captures.
                            if (m.getRet() == 200) {
                                Toast.makeText(activity, "报修成功", Toast.LENGTH_SHORT).show();
                                if (fileFull.exists()) {
                                    fileFull.delete();
                                }
                                if (fileDamage.exists()) {
                                    fileDamage.delete();
                                }
                                if (filePlate.exists()) {
                                    filePlate.delete();
                                }
                                if (fileVideo.exists()) {
                                    fileVideo.delete();
                                }
                            } else {
                                // Otherwise the server's message is shown; a reply that cannot be
                                // parsed shows nothing.
                                Toast.makeText(activity, m.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment EquipmentRepairManualFragment.
     */
    public static EquipmentRepairManualFragment newInstance(String param1) {
        // Stores param1 in the arguments bundle, which the system keeps when it recreates the
        // fragment.
        EquipmentRepairManualFragment fragment = new EquipmentRepairManualFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, param1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The fields used below must already be bound by the time super.onCreateView returns.
        View view = super.onCreateView(inflater, container, bundle);
        linearlayout_map.setScrollView(nestscrollview);
        // MapView needs its onCreate before getMap and before the lifecycle calls forwarded
        // further down.
        mapview.onCreate(bundle);    //必须要写
        aMap = mapview.getMap();

        // marker的坐标
        CameraPosition cameraPosition = aMap.getCameraPosition();//获得中心点坐标
        // The marker starts at the camera's initial center.
        marker = aMap.addMarker(new MarkerOptions().position(cameraPosition.target).icon(
                BitmapDescriptorFactory.defaultMarker(240.0F)));
        // Each camera change moves the marker to the new center and starts a reverse geocode of
        // that point within 200 meters; the answer comes back in onRegeocodeSearched.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                marker.setPosition(cameraPosition.target);
                // 位置发生改变后，自动到到选中的经纬度
                LatLonPoint latLonPoint = new LatLonPoint(cameraPosition.target.latitude,cameraPosition.target.longitude);
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, "autonavi");// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
                geocoderSearch.getFromLocationAsyn(query);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });

        geocoderSearch = new GeocodeSearch(activity);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {//逆地理编码回调
                // The full formatted address replaces the label text; a failed search (rCode other
                // than 1000) leaves the label as it was.
                if (rCode != 1000 || result == null || result.getRegeocodeAddress() == null) return;
                String address = result.getRegeocodeAddress().getFormatAddress();
                textview_address.setText(address);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }

        });

        return view;
    }

    @Override
    protected View initContentView() {
        // The layout is inflated with no parent, so the root's layout parameters from XML are not
        // applied.
        return inflater.inflate(R.layout.fragment_equipment_repair_manual, null);
    }

    @Override
    protected void initData() {
        // Captures left by an earlier report are not this report's evidence.
        for (String f : new String[]{FileNamePhotoFull, FileNamePhotoDamage, FileNamePhotoPlate, FileNameVideo}) new File(f).delete();
        list = new ArrayList<ModelRecyclerView>();
        // Example: a three-entry Constants.stringsTypeRepair gives rows with ids 1, 2 and 3, and
        // these ids are what equipmentRepair sends.
        for (int i = 0; i < Constants.stringsTypeRepair.length; i++) {
            modelRecyclerViewEquipmentRepairType = new ModelRecyclerViewEquipmentRepairType();
            modelRecyclerViewEquipmentRepairType.id = i + 1;
            modelRecyclerViewEquipmentRepairType.name = Constants.stringsTypeRepair[i];
            modelRecyclerViewEquipmentRepairType.onItemClickListener = onItemClickListener;
            list.add(modelRecyclerViewEquipmentRepairType);
        }
        adapterRecyclerView = new AdapterRecyclerView(activity, list);
        // The grid is divided into 20 spans.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 20);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(adapterRecyclerView);
    }

    @Override
    protected void initOpration() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the fragment: resume, pause and state saving are forwarded, and the
        // map view is destroyed along with the fragment's view.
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
        mapview.onSaveInstanceState(outState);
    }

    // The map view made in onCreateView goes with the view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapview.onDestroy();
    }


    /**
     * Set in onCreateView; the camera listener moves this marker to each new center.
     */
    AMap aMap;
    Marker marker;
}
