/*
 * Shows one sports venue's details: it reads the venue's name, id and type from the launching
 * intent, then loads content by type. Types 2, 5, 9, 11 and 12 fetch set-meal packages and the
 * comment list; types 3 and 4 fetch venue info with its equipment. Either path fills the header
 * views from the first record it gets and appends rows to `list`, the ListView's data, after a
 * fixed group head. Comments go to `listComment` behind a count head at index 0. One shared
 * OnItemClickListener is attached to every row and sends its clicks to detail screens, praise
 * requests or the comment input. initView must run before initData because the network callbacks
 * use the lists and adapters it creates.
 */
package com.dalvevan.sportscontest.ui.station;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.entity.EntitySiteSetMeal;
import com.dalvevan.sportscontest.entity.EntitySiteSetMealJson;
import com.dalvevan.sportscontest.entity.EntitySiteSquareComment;
import com.dalvevan.sportscontest.entity.EntitySiteSquareCommentJson;
import com.dalvevan.sportscontest.http.ApiServices;
import com.dalvevan.sportscontest.http.SiteUtil;
import com.dalvevan.sportscontest.http.bean.SiteDetail;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewGroupHead;
import com.dalvevan.sportscontest.model.modellistview.ModelListViewSiteEquipment;
import com.dalvevan.sportscontest.model.modelrecyclerview.ModelSiteSquareCommentHead;
import com.dalvevan.sportscontest.ui.main.ImagesDetailActivity;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.util.http.ModelBase;
import com.dalvevan.sportscontest.widget.listview.AdapterListView;
import com.dalvevan.sportscontest.widget.listview.ModelListView;
import com.dalvevan.sportscontest.widget.listview.OnItemClickListener;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SiteInfoActivity extends BaseActivity {
    /**
     * The three fields below are filled by getIntentData and sent unchanged in every request this
     * screen makes.
     */
    private String mSiteName;
    private String mSiteId;
    /**
     * Holds -1 when the launching intent has no "site_type" extra; initData then takes its default
     * branch and loads nothing.
     */
    private int mSiteTypeId;

    @BindView(R.id.siteImg) ImageView mSiteImg;
    @BindView(R.id.siteNameTv) TextView mSiteNameTv;
    @BindView(R.id.phoneTv) TextView mPhoneTv;
    @BindView(R.id.locationTv) TextView mLocationTv;
    @BindView(R.id.businessHoursInfoTv) TextView mBusinessHoursInfoTv;
    @BindView(R.id.synopsisInfoTv) TextView mSynopsisInfoTv;
    @BindView(R.id.listview) ListView listview;
    @BindView(R.id.recyclerviewComment) RecyclerView recyclerviewComment;
    @BindView(R.id.linearlayout_comment) LinearLayout linearlayout_comment;
    @BindView(R.id.edittext_comment) EditText edittext_comment;
    @BindView(R.id.textview_send) TextView textview_send;

    /**
     * Index 0 always holds the group head added in initView, so fetched packages or equipment
     * start at index 1.
     */
    List<ModelListView> list;// 套餐、器材列表
    List<ModelRecyclerView> listComment;// 评论列表
    AdapterListView adapterListView;
    AdapterRecyclerView adapterRecyclerView;
    /**
     * A single head object reused on every comment reload: its count is updated and it is inserted
     * again at index 0.
     */
    ModelSiteSquareCommentHead modelSiteSquareCommentHead;


    @Override
    protected int getContentId() {
        return R.layout.activity_site_info;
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
    protected void initView() {
        // Runs first because the title set on the next line comes from mSiteName.
        getIntentData();
        head_title.setText(mSiteName);
        // BaseActivity adds the body with no params; it needs the screen's height for the two
        // weighted lists to share it.
        ((View) listview.getParent()).setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Both lists are created here and never replaced; the callbacks below add to these same
        // objects and then refresh the adapters built over them.
        list = new ArrayList<>();
        listComment = new ArrayList<>();

        // The head goes in before any network data, which keeps it on top and puts the first
        // fetched item at list.get(1), where onClick reads the header image.
        ModelListViewGroupHead groupHead = new ModelListViewGroupHead();
        groupHead.title = "选择套餐";
        list.add(groupHead);

        adapterListView = new AdapterListView(activity, list);
        listview.setAdapter(adapterListView);

        modelSiteSquareCommentHead = new ModelSiteSquareCommentHead();
        modelSiteSquareCommentHead.onItemClickListener = onItemClickListener;
        adapterRecyclerView = new AdapterRecyclerView(activity, listComment);
        // Uses a 20-span grid; each row's span width is decided outside this class.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 20);
        recyclerviewComment.setLayoutManager(gridLayoutManager);
        recyclerviewComment.setAdapter(adapterRecyclerView);
    }

    @Override
    protected void initData() {
        // Chooses what to load from the venue type. For example, type 5 loads packages and
        // comments; type 7 calls getSiteInfo, which issues no request for 7; -1 or any unlisted
        // type loads nothing.
        switch(mSiteTypeId) {
            case 2:
            case 5:
            case 9:
            case 11:
            case 12:
                getSiteSetMeal();
                getSquareComment();
                break;
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 10:
                getSiteInfo();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onAction() {

    }

    @Override
    protected void onBack() {

    }

    @Override
    protected void initOperat() {

    }

    private void getIntentData(){
        Intent intent = getIntent();
        mSiteName = intent.getStringExtra("site_name");
        mSiteId = intent.getStringExtra("site_id");
        // Defaults to -1 when the extra is missing.
        mSiteTypeId = intent.getIntExtra("site_type", -1);
        Log.d("qqq", "getIntentData: " + mSiteName + " " + mSiteId + " " + mSiteTypeId);
    }

    /**
     *  获取场馆信息及器材列表
     */
    private void getSiteInfo() {
        // Only types 3 and 4 send a request here; every other type that reaches this method shows
        // nothing beyond the group head.
        switch(mSiteTypeId) {
            case 3:
            case 4:
                String postcode = "256500";
                ApiServices.getSiteInfoOutdoor(mSiteId, postcode, new ApiServices.onNetListener() {
                    @Override
                    public void onSuccess(@Nullable Object obj) {
                        // A null result leaves the header and the list unchanged.
                        if(obj == null)
                            return;

                        SiteDetail siteDetail = (SiteDetail)obj;
                        List<SiteDetail.DataBean> data = siteDetail.getData();
                        // The first record fills the header, and it is also turned into an
                        // equipment row by the loop below, like every other record.
                        if(data != null && data.size() > 0)
                            initSiteInfoView(data.get(0));

                        if(data != null) {
                            for(int i = 0;i<data.size();i++) {
                                SiteDetail.DataBean dataBean = data.get(i);
                                ModelListViewSiteEquipment modelListViewSiteEquipment = new ModelListViewSiteEquipment();
                                modelListViewSiteEquipment.images = dataBean.getImages();
                                modelListViewSiteEquipment.squareName = dataBean.getSquareName();
                                modelListViewSiteEquipment.addressInfo = dataBean.getAddressInfo();
                                modelListViewSiteEquipment.remark = dataBean.getRemark();
                                modelListViewSiteEquipment.equipmentId = dataBean.getEquipmentId();
                                modelListViewSiteEquipment.equipmentImg = dataBean.getEquipmentImg();
                                modelListViewSiteEquipment.equipmentName = dataBean.getEquipmentName();
                                modelListViewSiteEquipment.isRepair = dataBean.getIsRepair();
                                modelListViewSiteEquipment.belong = dataBean.getBelong();
                                modelListViewSiteEquipment.factory = dataBean.getFactory();
                                modelListViewSiteEquipment.installationTime = dataBean.getInstallationTime();
                                // The shared listener lets the repair button and the row itself
                                // open EquipmentRepairActivity or EquipmentDetailActivity.
                                modelListViewSiteEquipment.onItemClickListener = onItemClickListener;
                                list.add(modelListViewSiteEquipment);
                            }

                            adapterListView.setData(list);
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        Toast.makeText(context, err, Toast.LENGTH_SHORT).show();
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * 获取场馆套餐
     */
    private void getSiteSetMeal() {
        // On error only the message is read, so the screen keeps whatever it showed before.
        SiteUtil.getSiteSetMeal(mSiteId, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                String message = e.getMessage();
            }

            @Override
            public void onResponse(String response, int i) {
                if(response == null)
                    return;

                try {
                    EntitySiteSetMealJson entitySiteSetMealJson = JSONHelper.fromJSONObject(response, EntitySiteSetMealJson.class);
                    // Only ret 200 is treated as success; a parse failure or any other code leaves
                    // the list as it was, because the catch below is empty.
                    if(entitySiteSetMealJson != null && entitySiteSetMealJson.getRet() == 200) {
                        // 获取套餐数据
                        List<EntitySiteSetMeal> entitySiteSetMealList = entitySiteSetMealJson.getData();
                        for(int j =0; j < entitySiteSetMealList.size(); j++) {
                            EntitySiteSetMeal entitySiteSetMeal = entitySiteSetMealList.get(j);
                            if(entitySiteSetMeal != null) {
                                entitySiteSetMeal.onItemClickListener = onItemClickListener;

                                // 初始化门头数据
                                if(j == 0)
                                    initSiteInfo(entitySiteSetMeal);

                                list.add(entitySiteSetMeal);
                            }
                        }
                        // Refreshes once, after all packages have been appended.
                        adapterListView.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    // 获取场馆评论列表
    private void getSquareComment() {
        // Also called after a comment has been sent, so each run must replace the rows rather than
        // add to them.
        SiteUtil.getSiteSquareCommentList(mSiteId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                String message = e.getMessage();
            }

            @Override
            public void onResponse(String response, int i) {
                if(response == null)
                    return;

                try {
                    EntitySiteSquareCommentJson entitySiteSquareCommentJson = JSONHelper.fromJSONObject(response, EntitySiteSquareCommentJson.class);
                    if(entitySiteSquareCommentJson != null && entitySiteSquareCommentJson.getRet() == 200) {
                        List<EntitySiteSquareComment> entitySiteSquareCommentList = entitySiteSquareCommentJson.getData();
                        if(entitySiteSquareCommentList != null) {
                            // The count comes from the raw list size, before null entries are
                            // skipped. With 3 entries and one of them null, the head shows 3 over
                            // 2 comment rows.
                            modelSiteSquareCommentHead.count = entitySiteSquareCommentList.size();

                            // Clearing first lets a reload replace the old rows instead of adding
                            // to them.
                            listComment.clear();
                            for(int j = 0; j < entitySiteSquareCommentList.size(); j++) {
                                EntitySiteSquareComment entitySiteSquareComment = entitySiteSquareCommentList.get(j);
                                if(entitySiteSquareComment != null) {
                                    entitySiteSquareComment.onItemClickListener = onItemClickListener;
                                    listComment.add(entitySiteSquareComment);
                                }
                            }
                            // The head is inserted after the loop so it ends up first: 2 comments
                            // give 3 rows, with the head at index 0.
                            listComment.add(0, modelSiteSquareCommentHead);
                            adapterRecyclerView.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * The binding class wires the header image and the send button to this method.
     */
    @OnClick({R.id.siteImg, R.id.textview_send})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.siteImg:
                Intent imageDetailsIntent = new Intent(activity, ImagesDetailActivity.class);
                imageDetailsIntent.putExtra("position", 0);
                // Takes the images of the first fetched package or equipment row at index 1, since
                // index 0 is the group head. If only the head is present, as before data arrives
                // or after an empty response, null is passed.
                imageDetailsIntent.putExtra("image", list.size() > 1 && list.get(1) instanceof EntitySiteSetMeal ? ((EntitySiteSetMeal) list.get(1)).images : list.size() > 1 && list.get(1) instanceof ModelListViewSiteEquipment ? ((ModelListViewSiteEquipment) list.get(1)).images : null); // 门头图片（第一条套餐或器材的 images）
                // Passes the thumbnail's on-screen position and size to the image viewer along
                // with the image.
                int[] location = new int[2];
                mSiteImg.getLocationOnScreen(location);
                imageDetailsIntent.putExtra("locationX", location[0]);
                imageDetailsIntent.putExtra("locationY", location[1]);
                imageDetailsIntent.putExtra("width", mSiteImg.getWidth());
                imageDetailsIntent.putExtra("height", mSiteImg.getHeight());
                startActivity(imageDetailsIntent);
                // Zero animation resources turn off the default window transition for this launch.
                overridePendingTransition(0, 0);
                break;
            case R.id.textview_send:
                commentSend();
                break;
            default:
                break;
        }
    }

    /**
     * 评论发送
     */
    private void commentSend() {
        // Whitespace-only input is trimmed to empty, and nothing is sent.
        String text = edittext_comment.getText().toString().trim();
        if(text == null || text.length() == 0)
            return;

        SiteUtil.siteSquareCommentSend(mSiteId, text, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                String error = e.getMessage();
            }

            @Override
            public void onResponse(String response, int i) {
                if(response == null)
                    return;

                try {
                    ModelBase<Integer> modelBase = JSONHelper.fromJSONObject(response, new TypeToken<ModelBase<Integer>>(){}.getType());
                    // For this request, success is ret 3. On success the input panel is hidden and
                    // the comment list is fetched again so the new comment appears.
                    if(modelBase != null && modelBase.getRet() == 3) {
                        Toast.makeText(activity, "发表评论成功",Toast.LENGTH_SHORT).show();
                        linearlayout_comment.setVisibility(View.GONE);
                        getSquareComment();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 场馆-评论-点赞
     */
    private void siteSquareCommentPraise(final String commentId) {
        // On success, only the local status of the matching comment is flipped; the list is not
        // fetched again.
        SiteUtil.siteSquareCommentPraise(commentId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                String error_message = e.getMessage();
            }

            @Override
            public void onResponse(String response, int i) {
                if(response == null)
                    return;

                try {
                    ModelBase<Integer> modelBase = JSONHelper.fromJSONObject(response, new TypeToken<ModelBase<Integer>>(){}.getType());
                    if(modelBase != null && modelBase.getRet() == 200) {
                        Toast.makeText(activity, "点赞成功",Toast.LENGTH_SHORT).show();

                        for(int j = 0; j < listComment.size(); j++ ) {
                            ModelRecyclerView modelRecyclerView = listComment.get(j);
                            if(modelRecyclerView instanceof EntitySiteSquareComment) {
                                EntitySiteSquareComment entitySiteSquareComment = (EntitySiteSquareComment)modelRecyclerView;
                                if(commentId.equals(entitySiteSquareComment.comment_id)) {
                                    // Flips between 1 and 2: 1 becomes 2, 2 becomes 1, and any
                                    // other value, such as 0, becomes 1. Only the first comment
                                    // with the given id is changed, because of the break.
                                    if(entitySiteSquareComment.status == 1)
                                        entitySiteSquareComment.status = 2;
                                    else
                                        entitySiteSquareComment.status = 1;
                                    break;
                                }
                            }
                        }
                        adapterRecyclerView.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shared by all package rows, equipment rows, comments and the comment head, and chosen by the
     * id of the clicked view. The type of obj depends on that view: an EntitySiteSetMeal for a
     * package row, and a String id for the praise, repair and equipment-row views.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, Object obj) {
            Intent intent = null;
            switch(view.getId()) {
                case R.id.linearlayout_main_site_square_set_meal:
                    // Casts obj without checking its type, so the package row's view must pass its
                    // EntitySiteSetMeal here.
                    EntitySiteSetMeal entitySiteSetMeal= (EntitySiteSetMeal)obj;
                    if(entitySiteSetMeal != null) {
                        intent = new Intent(activity, SiteSetMealDetailActivity.class);
                        intent.putExtra("square_id", entitySiteSetMeal.square_id);
                        intent.putExtra("package_id", entitySiteSetMeal.package_id);
                    }
                    break;
                case R.id.imageview_praise:
                    final String commentId = (String)obj;
                    if(commentId != null)
                        siteSquareCommentPraise(commentId);
                    break;
                // Only shows the input panel; the text is sent later through the send button in
                // onClick.
                case R.id.linearlayout_comment:
                    linearlayout_comment.setVisibility(View.VISIBLE);
                    break;
                case R.id.textview_repare:
                    String id = (String)obj;
                    intent = new Intent(activity, EquipmentRepairActivity.class);
                    intent.putExtra("ID", id);
                    break;
                case R.id.linearlayout_main:
                    String equipmentId = (String)obj;
                    intent = new Intent(activity, EquipmentDetailActivity.class);
                    intent.putExtra("ID", equipmentId);
                    break;
                default:
                    break;
            }

            // The praise, comment-panel and unknown-view cases leave intent null, so no screen is
            // opened for them.
            if(intent != null)
                activity.startActivity(intent);
        }
    };

    /**
     * Fills the header from an equipment-type record. This record supplies no phone or business
     * hours, so those views are set to empty.
     */
    private void initSiteInfoView(SiteDetail.DataBean dataBean) {
        Glide.with(context).load(dataBean.getImages()).into(mSiteImg);
        mSiteNameTv.setText(dataBean.getSquareName());
        mPhoneTv.setText("");
        mBusinessHoursInfoTv.setText("");
        mLocationTv.setText(dataBean.getAddressInfo());
        mSynopsisInfoTv.setText(dataBean.getRemark());
    }

    /**
     * 初始化场馆详情
     */
    private void initSiteInfo(EntitySiteSetMeal entitySiteSetMeal) {
        // Each view is set only when its field is non-null, so missing fields keep the layout's
        // defaults. The image is center-cropped to fit the header's size.
        if(entitySiteSetMeal == null)
            return;

        if(entitySiteSetMeal.images != null)
            Picasso.with(activity).load(entitySiteSetMeal.images).centerCrop().fit().into(mSiteImg);
        if(entitySiteSetMeal.square_name != null)
            mSiteNameTv.setText(entitySiteSetMeal.square_name);
        if(entitySiteSetMeal.phone != null)
            mPhoneTv.setText(entitySiteSetMeal.phone);
        if(entitySiteSetMeal.business_hours != null)
            mBusinessHoursInfoTv.setText(entitySiteSetMeal.business_hours);
        if(entitySiteSetMeal.address_info != null)
            mLocationTv.setText(entitySiteSetMeal.address_info);
        if(entitySiteSetMeal.remark != null)
            mSynopsisInfoTv.setText(entitySiteSetMeal.remark);
    }


}
