/*
 * Shows one piece of equipment fetched from the server and offers a repair action for it. initData
 * reads the "ID" extra and, when it is present, getDetail asks SiteUtil for that equipment. The
 * response callback parses the reply, keeps the first record in entityEquipment and fills the
 * image and text views from it. The repair click hands an ID to EquipmentRepairActivity. The
 * header and the remaining BaseActivity hooks return null or do nothing.
 */
package com.dalvevan.sportscontest.ui.station;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.entity.EntityEquipment;
import com.dalvevan.sportscontest.entity.EntityEquipmentJson;
import com.dalvevan.sportscontest.http.SiteUtil;
import com.dalvevan.sportscontest.util.DateUtil;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class EquipmentDetailActivity extends BaseActivity {
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.textview_name)
    TextView textview_name;
    @BindView(R.id.textview_model)
    TextView textview_model;
    @BindView(R.id.textview_model1)
    TextView textview_model1;
    @BindView(R.id.textview_time)
    TextView textview_time;
    @BindView(R.id.textview_factory)
    TextView textview_factory;
    @BindView(R.id.textview_belong)
    TextView textview_belong;
    @BindView(R.id.textview_desc)
    TextView textview_desc;
    @BindView(R.id.textview_repair)
    TextView textview_repair;

    /**
     * Null until a response parses with a non-empty data list, and still null afterwards if that
     * list's first element is null; every view update below checks it first.
     */
    EntityEquipment entityEquipment;

    /**
     * Equipment id from the launching intent; it stays null when the extra is absent, and then no
     * request is made.
     */
    String stringId;

    /**
     * The repair action passes entityEquipment's id once the detail response has arrived and
     * parsed, and the incoming stringId until then.
     */
    @OnClick({R.id.textview_repair})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.textview_repair:
                intent = new Intent(activity, EquipmentRepairActivity.class);
                // Passes equipment_id, not the incoming stringId, so the repair screen keys on the
                // server's id; before the detail has arrived (or when it failed) stringId is passed.
                intent.putExtra("ID", entityEquipment != null ? entityEquipment.equipment_id : stringId);
                break;
        }
        if (intent != null)
            activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an intent or an "ID" extra the screen keeps its layout defaults and sends no
        // detail request.
        if (intent != null) {
            stringId = intent.getStringExtra("ID");
            if (stringId != null) {
                getDetail();
            }
        }
    }

    private void getDetail() {
        // Repeats initData's check, so a call made without an id returns at once.
        if (stringId == null) {
            return;
        }
        SiteUtil.getEquipmentDetail(stringId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error only the message is read; no view changes and entityEquipment keeps its
                // previous value.
                String err = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // A null parse result or an empty data list leaves entityEquipment and
                        // every view unchanged.
                        EntityEquipmentJson entityEquipmentsJsonObject = JSONHelper.fromJSONObject(response, EntityEquipmentJson.class);
                        if (entityEquipmentsJsonObject != null) {
                            List<EntityEquipment> list = entityEquipmentsJsonObject.getData();
                            if (list != null && list.size() > 0) {
                                // Only the first record is used; any further records in the list
                                // are not shown.
                                entityEquipment = list.get(0);
                                if (entityEquipment != null) {
                                    // Each optional field is written only when it is non-null, so
                                    // a missing value leaves that view's layout text in place.
                                    if (entityEquipment.equipment_img != null)
                                        Picasso.with(activity).load(entityEquipment.equipment_img).centerCrop().fit().into(imageview);
                                    if (entityEquipment.equipment_name != null)
                                        textview_name.setText(entityEquipment.equipment_name);
                                    if (entityEquipment.model != null) {
                                        // The model appears twice, in two views that use different
                                        // label prefixes.
                                        textview_model.setText("型号: " + entityEquipment.model);
                                        textview_model1.setText("设备型号: " + entityEquipment.model);
                                    }
                                    // installation_time is treated as seconds and scaled to
                                    // milliseconds. The long literal makes the product long, so
                                    // 3,000,000 seconds becomes 3,000,000,000 ms instead of
                                    // wrapping as int multiplication would. This line runs without
                                    // a null check, unlike the other fields.
                                    textview_time.setText("安装时间: " + DateUtil.getDateString(DateUtil.getDate(entityEquipment.installation_time * 1000L)));
                                    if (entityEquipment.factory != null)
                                        textview_factory.setText("设备厂商: " + entityEquipment.factory);
                                    if (entityEquipment.belong != null)
                                        textview_belong.setText("设备归属: " + entityEquipment.belong);
                                    if (entityEquipment.equipment_desc != null)
                                        textview_desc.setText("设备描述: " + entityEquipment.equipment_desc);
                                }
                            }
                        }
                    }
                    catch (Exception e) {}
                }
            }
        });
    }

    @Override
    protected int getContentId() {
        // Layout resource for this screen, supplied to BaseActivity through this hook.
        return R.layout.activity_equipment_detail;
    }

    @Override
    protected String getHeadTitle() {
        // Header title and action are both null, and the lifecycle hooks below do nothing on this
        // screen.
        return null;
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void onBack() {
    }

    @Override
    protected void onAction() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initOperat() {
    }
}
