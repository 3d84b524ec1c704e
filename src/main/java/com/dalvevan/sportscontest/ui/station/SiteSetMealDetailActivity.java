/*
 * Shows one package's details. initData reads the square_id and package_id extras from the
 * launching intent and calls getSiteSetMealDetail. Its callback parses the reply, keeps the first
 * entry in entitySiteSetMealDetail, and has fillData write the name, item list and price into the
 * bound views. The detail, notice and comment headers act as tabs: onClick calls resetPager to
 * hide every indicator and panel, then shows the chosen pair, so only one panel is visible at a
 * time. The submit button opens SiteSquareSetMealOrderActivity.
 */
package com.dalvevan.sportscontest.ui.station;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.entity.EntitySiteSetMealDetail;
import com.dalvevan.sportscontest.entity.EntitySiteSetMealDetailJson;
import com.dalvevan.sportscontest.http.SiteUtil;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 套餐详情
 */
public class SiteSetMealDetailActivity extends BaseActivity {


    @BindView(R.id.textview_name)
    TextView textview_name;
    @BindView(R.id.textview_content)
    TextView textview_content;
    @BindView(R.id.linearlayout_detail)
    LinearLayout linearlayout_detail;
    @BindView(R.id.view_detail)
    View view_detail;
    @BindView(R.id.linearlayout_detail_content)
    LinearLayout linearlayout_detail_content;
    @BindView(R.id.linearlayout_read)
    LinearLayout linearlayout_read;
    @BindView(R.id.view_read)
    View view_read;
    @BindView(R.id.linearlayout_read_content)
    LinearLayout linearlayout_read_content;
    @BindView(R.id.linearlayout_comment)
    LinearLayout linearlayout_comment;
    @BindView(R.id.view_comment)
    View view_comment;
    @BindView(R.id.linearlayout_comment_content)
    LinearLayout linearlayout_comment_content;
    @BindView(R.id.textview_price)
    TextView textview_price;
    @BindView(R.id.textview_submit)
    TextView textview_submit;

    @Override
    protected void onBack() {

    }

    @Override
    protected void onAction() {


    }

    @Override
    protected int getContentId() {
        return R.layout.activity_site_set_meal_detail;
    }

    @Override
    protected String getHeadTitle() {
        return "套餐详情";
    }

    @Override
    protected String getHeadAction() {
        return null;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.linearlayout_detail, R.id.linearlayout_read, R.id.linearlayout_comment, R.id.textview_submit})
    public void onClick(View view) {
        // Stays null for the three tab headers, so only the submit button starts a new screen; the
        // null check below skips startActivity for tab clicks.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.linearlayout_detail:
                resetPager();
                view_detail.setVisibility(View.VISIBLE);
                linearlayout_detail_content.setVisibility(View.VISIBLE);
                break;
            case R.id.linearlayout_read:
                resetPager();
                view_read.setVisibility(View.VISIBLE);
                linearlayout_read_content.setVisibility(View.VISIBLE);
                break;
            case R.id.linearlayout_comment:
                resetPager();
                view_comment.setVisibility(View.VISIBLE);
                linearlayout_comment_content.setVisibility(View.VISIBLE);
                break;
            case R.id.textview_submit:
                // No extras are put on this intent, so the order screen gets neither square_id nor
                // package_id from here.
                intent = new Intent(activity, SiteSquareSetMealOrderActivity.class);
                break;
        }

        if (null != intent) {
            activity.startActivity(intent);
        }
    }

    /**
     * Indicators become INVISIBLE and keep their space, so the header row doesn't shift. Panels
     * become GONE and take no space. Callers then make exactly one indicator and panel pair
     * visible.
     */
    private void resetPager() {
        view_detail.setVisibility(View.INVISIBLE);
        view_read.setVisibility(View.INVISIBLE);
        view_comment.setVisibility(View.INVISIBLE);

        linearlayout_detail_content.setVisibility(View.GONE);
        linearlayout_read_content.setVisibility(View.GONE);
        linearlayout_comment_content.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            // Either extra is null when the caller didn't put it, and that value is passed on as
            // it is to the request.
            square_id = intent.getStringExtra("square_id");
            package_id = intent.getStringExtra("package_id");
        }

        // Runs after the ids are read, because the request is built from them.
        getSiteSetMealDetail();
    }

    String square_id,package_id;

    @Override
    protected void initOperat() {

    }

    /**
     * Holds the first entry of the last reply that had ret 200 and a non-empty list; stays null
     * until such a reply arrives.
     */
    EntitySiteSetMealDetail entitySiteSetMealDetail;

    private void fillData() {
        if(null!=entitySiteSetMealDetail){
            textview_name.setText(entitySiteSetMealDetail.package_name);
        }

        // Joins the non-null items with commas. For example, xiangmu1 "A", xiangmu2 null and
        // xiangmu3 "C" give "A,C,", and the trim below turns that into "A,C".
        String xiangmu="";
        if(null!=entitySiteSetMealDetail.xiangmu1){
            xiangmu+=entitySiteSetMealDetail.xiangmu1+",";
        }

        if(null!=entitySiteSetMealDetail.xiangmu2){
            xiangmu+=entitySiteSetMealDetail.xiangmu2+",";
        }

        if(null!=entitySiteSetMealDetail.xiangmu3){
            xiangmu+=entitySiteSetMealDetail.xiangmu3+",";
        }

        // The length check stops substring from getting an end index of -1 when all three items
        // are null and the string is empty.
        if(xiangmu.length()>0){
            xiangmu=xiangmu.substring(0,xiangmu.length()-1);
        }

        textview_content.setText(xiangmu);
        // The price is shown as a yuan sign, a space and the raw prices value, with no number
        // formatting.
        textview_price.setText("￥ "+entitySiteSetMealDetail.prices);
    }

    private void getSiteSetMealDetail(){
        SiteUtil.getSiteSetMealDetail(square_id, package_id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                String s = e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                // Only ret 200 with at least one entry updates the screen. A null parse result,
                // another ret, an empty or null list, or an exception thrown while parsing or
                // filling leaves the views as they were.
                if (null != response) {
                    try {
                        EntitySiteSetMealDetailJson entitySiteSetMealDetailJson = JSONHelper.fromJSONObject(response, EntitySiteSetMealDetailJson.class);
                        if (null != entitySiteSetMealDetailJson) {
                            if (entitySiteSetMealDetailJson.getRet() == 200) {
                                List<EntitySiteSetMealDetail> list = entitySiteSetMealDetailJson.getData();
                                if (null != list && list.size() > 0) {
                                    entitySiteSetMealDetail = list.get(0);
                                    fillData();
                                }
                                return;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

}
