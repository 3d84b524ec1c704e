/*
 * Records a repair report for one piece of equipment. The user captures full, plate and damage
 * photos and a video, ticks repair types in a grid, types a description and submits. initData
 * deletes old capture files, starts the detail request that fills entityEquipment, and builds the
 * type list. Each capture click launches a request whose code onActivityResult uses to pick the
 * thumbnail view and the target file. equipmentRepair joins the ticked type ids and, once
 * entityEquipment is present, uploads the text and the four fixed-path files through SiteUtil,
 * then toasts the server's reply.
 */
package com.dalvevan.sportscontest.ui.station;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.entity.EntityEquipment;
import com.dalvevan.sportscontest.entity.EntityEquipmentJson;
import com.dalvevan.sportscontest.http.SiteUtil;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelRecyclerViewEquipmentRepairType;
import com.dalvevan.sportscontest.util.CommontUtils;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.util.http.ModelBase;
import com.dalvevan.sportscontest.widget.listview.OnItemClickListener;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EquipmentRepairActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.imageview_full)
    ImageView imageview_full;
    @BindView(R.id.imageview_plate)
    ImageView imageview_plate;
    @BindView(R.id.imageview_damage)
    ImageView imageview_damage;
    @BindView(R.id.imageview_video)
    ImageView imageview_video;
    @BindView(R.id.edittext_desc)
    EditText edittext_desc;
    @BindView(R.id.textview_submit)
    TextView textview_submit;

    /**
     * Both are created once in initData; list holds the repair-type models in display order and is
     * read back at submit time.
     */
    AdapterRecyclerView adapterRecyclerView;
    List<ModelRecyclerView> list;
    /**
     * Only a loop temporary for initData; submission reads the models from list instead.
     */
    ModelRecyclerViewEquipmentRepairType modelRecyclerViewEquipmentRepairType;
    /**
     * Every type item gets this listener. A click on an item redraws the whole list, so whatever
     * that item changed becomes visible.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, Object object) {
            adapterRecyclerView.notifyDataSetChanged();
        }
    };

    /**
     * Filled by getDetail's callback; equipmentRepair sends nothing while it is null.
     */
    EntityEquipment entityEquipment;

    String stringId;

    /**
     * Rebuilt on each submit from the ticked items.
     */
    String stringEquipmentRepairType;

    /**
     * The four codes only need to differ from one another; onActivityResult matches the returned
     * code to pick the view and the file.
     */
    private static final int RequestCodeFull = 223;
    private static final int RequestCodeDamage = 433;
    private static final int RequestCodePlate = 905;
    private static final int RequestCodeVideo = 323;

    /**
     * Fixed paths: each new capture overwrites the previous file, and submission uploads whatever
     * is at these paths; initData deletes them so a new record starts with none.
     */
    private static final String FileNamePhotoFull = Environment.getExternalStorageDirectory() + "/Full.jpg";
    private static final String FileNamePhotoDamage = Environment.getExternalStorageDirectory() + "/damage.jpg";
    private static final String FileNamePhotoPlate = Environment.getExternalStorageDirectory() + "/plate.jpg";
    private static final String FileNameVideo = Environment.getExternalStorageDirectory() + "/Temp.mp4";

    @OnClick({R.id.imageview_full, R.id.imageview_plate, R.id.imageview_damage,R.id.imageview_video, R.id.textview_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageview_full:
                // CommontUtils starts the capture; its result returns to onActivityResult under
                // the same code.
                CommontUtils.takePhoto(activity, RequestCodeFull);
                break;
            case R.id.imageview_plate:
                CommontUtils.takePhoto(activity, RequestCodePlate);
                break;
            case R.id.imageview_damage:
                CommontUtils.takePhoto(activity, RequestCodeDamage);
                break;
            case R.id.imageview_video:
                {
                    Log.i("filepath:", FileNameVideo);
                    // onActivityResult later reads this same FileNameVideo path back to extract a
                    // thumbnail frame.
                    CommontUtils.takeVideo(activity, RequestCodeVideo, FileNameVideo);
                }
                break;
            case R.id.textview_submit:
                // No checks are made here; equipmentRepair itself returns early while the detail
                // is missing.
                equipmentRepair();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled capture, leaves the views and files as they
        // were.
        if (resultCode == RESULT_OK) {
            // Photo results carry only the thumbnail bitmap in the "data" extra; that bitmap is
            // what gets written to the file below. A video result may come with no intent at all.
            Bitmap bitmap = data == null ? null : data.getParcelableExtra("data");

            File file = null;
            // An unknown request code leaves file null, so the write below is skipped.
            switch (requestCode) {
                case RequestCodeFull:
                    // A photo result with no "data" extra makes bitmap null. The view is then
                    // cleared, and the compress call below throws, so no file is written.
                    imageview_full.setImageBitmap(bitmap);
                    file = new File(FileNamePhotoFull);
                    break;
                case RequestCodePlate:
                    imageview_plate.setImageBitmap(bitmap);
                    file = new File(FileNamePhotoPlate);
                    break;
                case RequestCodeDamage:
                    imageview_damage.setImageBitmap(bitmap);
                    file = new File(FileNamePhotoDamage);
                    break;
                case RequestCodeVideo:
                    // Show the first frame of the recorded video as its thumbnail
                    try {
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        try {
                            media.setDataSource(FileNameVideo);
                            Bitmap firstFrame = media.getFrameAtTime();
                            imageview_video.setImageBitmap(firstFrame);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (RuntimeException ex) {
                            ex.printStackTrace();
                        } finally {
                            try {
                                // Released in finally, so the retriever's resources are freed
                                // whether or not the frame was read.
                                media.release();
                            } catch (RuntimeException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    catch (Exception e) {
                        Log.e(getClass().getSimpleName(),"File select error",e);
                    }
                    break;
            }
            // Runs for every OK result; for video file is null, so opening the stream throws and
            // the empty catch skips the write. Any write error is swallowed.
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                // Quality 100 is JPEG's maximum, so the saved file loses as little of the
                // thumbnail bitmap as JPEG allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void initData() {
        // Captures left by an earlier record are not this record's evidence.
        for (String f : new String[]{FileNamePhotoFull, FileNamePhotoDamage, FileNamePhotoPlate, FileNameVideo}) new File(f).delete();
        // The detail request starts only with an "ID" extra; without it entityEquipment stays null
        // and submit sends nothing.
        Intent intent = getIntent();
        if (intent != null) {
            stringId = intent.getStringExtra("ID");
            if (stringId != null) {
                getDetail();
            }
        }

        // Types come from config Constants.stringsTypeRepair. Ids are 1-based positions, so the
        // third name gets id 3, and these ids are what submission sends.
        list = new ArrayList<>();
        for (int i = 0; i < com.dalvevan.sportscontest.config.Constants.stringsTypeRepair.length; i++) {
            modelRecyclerViewEquipmentRepairType = new ModelRecyclerViewEquipmentRepairType();
            modelRecyclerViewEquipmentRepairType.id = i + 1;
            modelRecyclerViewEquipmentRepairType.name = com.dalvevan.sportscontest.config.Constants.stringsTypeRepair[i];
            modelRecyclerViewEquipmentRepairType.onItemClickListener = onItemClickListener;
            list.add(modelRecyclerViewEquipmentRepairType);
        }

        adapterRecyclerView = new AdapterRecyclerView(activity, list);
        // 20 is the span count; with no span size lookup set here, each item takes one span, so a
        // row holds up to 20 items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 20);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(adapterRecyclerView);
    }

    /**
     * Fills entityEquipment, which submission needs; submitting before this returns (or after it
     * failed) sends nothing.
     */
    private void getDetail() {
        if (stringId == null) {
            return;
        }
        SiteUtil.getEquipmentDetail(stringId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure leaves entityEquipment as it was, and no message is shown.
                String err = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // A null parse result or an empty data list leaves entityEquipment
                        // unchanged.
                        EntityEquipmentJson entityEquipmentsJsonObject = JSONHelper.fromJSONObject(response, EntityEquipmentJson.class);
                        if (entityEquipmentsJsonObject != null) {
                            List<EntityEquipment> list = entityEquipmentsJsonObject.getData();
                            if (list != null && list.size() > 0) {
                                // Only the first record is kept.
                                entityEquipment = list.get(0);
                            }
                        }
                    }
                    catch (Exception e) {}
                }
            }
        });
    }

    /**
     * With the items of id 2 and 5 ticked, the loop builds "2,5," and the trim below yields "2,5";
     * with none ticked the value stays the empty string.
     */
    private void equipmentRepair() {
        stringEquipmentRepairType = "";
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // The cast relies on list holding only ModelRecyclerViewEquipmentRepairType items,
                // which is how initData fills it.
                ModelRecyclerViewEquipmentRepairType modelRecyclerViewEquipmentRepairType = (ModelRecyclerViewEquipmentRepairType) list.get(i);
                if (modelRecyclerViewEquipmentRepairType.check) {
                    stringEquipmentRepairType += modelRecyclerViewEquipmentRepairType.id + ",";
                }
            }
            // Drops the trailing comma; this is skipped when nothing was ticked, so substring
            // never gets an end of -1.
            if (stringEquipmentRepairType.length() > 0) {
                stringEquipmentRepairType = stringEquipmentRepairType.substring(0, stringEquipmentRepairType.length() - 1);
            }
        }

        // Files are passed by fixed path; only captures made on this screen are there.
        File fileFull = new File(FileNamePhotoFull);
        File fileDamage = new File(FileNamePhotoDamage);
        File filePlate = new File(FileNamePhotoPlate);
        File fileVideo = new File(FileNameVideo);

        // The description is trimmed, so one made only of spaces is sent as an empty string.
        String desc = edittext_desc.getText().toString().trim();
        // Without the loaded detail, this returns with no request and no message.
        if (entityEquipment == null) return;

        // The id, name and square name come from the fetched detail rather than from stringId.
        SiteUtil.equipmentRepair(entityEquipment.equipment_id, entityEquipment.equipment_name, entityEquipment.square_name,
                desc, "1", stringEquipmentRepairType, fileFull, fileDamage, filePlate,fileVideo,  "", "", "", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        String err = e.getMessage();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            try {
                                // The response is parsed as a ModelBase with an Integer payload;
                                // only its ret and msg are used.
                                ModelBase modelBase = JSONHelper.fromJSONObject(response, new TypeToken<ModelBase<Integer>>() {
                                }.getType());
                                if (modelBase != null) {
                                    // A ret of 200 shows the success toast and any other ret shows
                                    // the server's msg; a parse failure or a null model shows
                                    // nothing.
                                    if (modelBase.getRet() == 200) {
                                        Toast.makeText(activity, "报修成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(activity, modelBase.getMsg(), Toast.LENGTH_SHORT).show();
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
        return R.layout.activity_equipment_repair;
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
