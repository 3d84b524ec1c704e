/*
 * Drives the social instructor application screen from a status returned by the server. initData
 * asks for the current status and for any previously entered applicant details. The status reply
 * goes to setView, which picks between the application form and a result panel; for result states
 * it also loads related news into the grid backed by list and adapterRecyclerView. Clicks request
 * a verification code, open photo capture for the four image slots, or submit the form. Captured
 * photos are shown at once and saved as JPEG files in the app's private files directory, and
 * submission reads the two card files back from there.
 */
package com.dalvevan.sportscontest.ui.info;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.entity.EntityExamineData;
import com.dalvevan.sportscontest.entity.EntityExamineDataJson;
import com.dalvevan.sportscontest.entity.EntityNewsList;
import com.dalvevan.sportscontest.entity.EntityNewsListJson;
import com.dalvevan.sportscontest.http.InfoUtil;
import com.dalvevan.sportscontest.http.NewsUtils;
import com.dalvevan.sportscontest.util.CommontUtils;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.util.http.ModelBase;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SocialInstructorApplyActivity extends BaseActivity {

    /**
     * Each request code marks which photo slot a capture belongs to; onActivityResult switches on
     * it to choose the image view and the file name below.
     */
    private static final int RequestCodeCardHead = 223;
    private static final int RequestCodeCardBack = 433;
    private static final int RequestCodeCertificateHead = 286;
    private static final int RequestCodeCertificateBack = 854;

    /**
     * Names of the JPEG files written under getFilesDir; the two card files are also read back
     * when the form is submitted.
     */
    private static final String FileNamePhotoCardHead = "CardHead.jpg";
    private static final String FileNamePhotoCardBack = "CardBack.jpg";
    private static final String FileNamePhotoCertificateHead = "CertificateHead.jpg";
    private static final String FileNamePhotoCertificateBack = "CertificateBack.jpg";

    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.imageview_1)
    ImageView imageview_1;
    @BindView(R.id.imageview_2)
    ImageView imageview_2;
    @BindView(R.id.imageview_3)
    ImageView imageview_3;
    @BindView(R.id.linearlayout_result)
    LinearLayout linearlayout_result;
    @BindView(R.id.textview_title)
    TextView textview_title;
    @BindView(R.id.textview_content)
    TextView textview_content;
    @BindView(R.id.edittext_name)
    EditText edittext_name;
    @BindView(R.id.edittext_code)
    EditText edittext_code;
    @BindView(R.id.edittext_phone)
    EditText edittext_phone;
    @BindView(R.id.edittext_yzm)
    EditText edittext_yzm;
    @BindView(R.id.textview_getverify)
    TextView textview_getverify;
    @BindView(R.id.linearlayout_card_head)
    LinearLayout linearlayout_card_head;
    @BindView(R.id.linearlayout_card_back)
    LinearLayout linearlayout_card_back;
    @BindView(R.id.edittext_addr)
    EditText edittext_addr;
    @BindView(R.id.edittext_project)
    EditText edittext_project;
    @BindView(R.id.edittext_certificate_no)
    EditText edittext_certificate_no;
    @BindView(R.id.edittext_certificate_level)
    EditText edittext_certificate_level;
    @BindView(R.id.edittext_certificate_time_register)
    EditText edittext_certificate_time_register;
    @BindView(R.id.edittext_certificate_time_examine)
    EditText edittext_certificate_time_examine;
    @BindView(R.id.linearlayout_certificate_head)
    LinearLayout linearlayout_certificate_head;
    @BindView(R.id.linearlayout_certificate_back)
    LinearLayout linearlayout_certificate_back;
    @BindView(R.id.linearlayout_submit)
    LinearLayout linearlayout_submit;
    @BindView(R.id.imageview_card_head)
    ImageView imageview_card_head;
    @BindView(R.id.imageview_card_back)
    ImageView imageview_card_back;
    @BindView(R.id.imageview_certificate_head)
    ImageView imageview_certificate_head;
    @BindView(R.id.imageview_certificate_back)
    ImageView imageview_certificate_back;
    @BindView(R.id.linearlayout_news)
    LinearLayout linearlayout_news;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Built in initOperat over list; news replies append to list and then notify it.
     */
    AdapterRecyclerView adapterRecyclerView;
    /**
     * Backing list for the news grid; only getNewsListRelation adds to it.
     */
    private List<ModelRecyclerView> list = new ArrayList<>();
    /**
     * Last ret value from the examine-result reply, also passed straight to setView.
     */
    int statusApply;

    @Override
    protected int getContentId() {
        return R.layout.activity_social_instructor_apply;
    }

    @Override
    protected String getHeadTitle() {
        return "社会指导员认证";
    }

    @Override
    protected String getHeadAction() {
        return "";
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
    protected void initData() {
        // Both requests are sent together and their replies can arrive in either order; each reply
        // updates a different set of views.
        getExamineResult();
        getExamineData();
    }

    @Override
    protected void initOperat() {
        adapterRecyclerView = new AdapterRecyclerView(activity,list);
        // Vertical, non-reversed grid with a span count of 20.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity,20,GridLayoutManager.VERTICAL,false);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(adapterRecyclerView);
    }

    /**
     * The six views the switch below handles.
     */
    @OnClick({R.id.textview_getverify, R.id.linearlayout_card_head, R.id.linearlayout_card_back, R.id.linearlayout_certificate_head, R.id.linearlayout_certificate_back, R.id.textview_submit})
    public void onClick(View view) {
        // The verify-code and submit views trigger network calls; the four photo areas each start
        // a capture with their own request code.
        switch (view.getId()) {
            case R.id.textview_getverify:
                getVerifyCode();
                break;
            case R.id.linearlayout_certificate_head:
                // Each capture passes the request code of its slot, which onActivityResult matches
                // to find the preview and file.
                CommontUtils.takePhoto(activity, RequestCodeCertificateHead);
                break;
            case R.id.linearlayout_certificate_back:
                CommontUtils.takePhoto(activity, RequestCodeCertificateBack);
                break;
            case R.id.linearlayout_card_head:
                CommontUtils.takePhoto(activity, RequestCodeCardHead);
                break;
            case R.id.linearlayout_card_back:
                CommontUtils.takePhoto(activity, RequestCodeCardBack);
                break;
            case R.id.textview_submit:
                sportReporterSocialInstructorApply();
                break;
        }
    }

    /**
     * Resets the three step indicators and the panel visibilities to a default, then applies the
     * case for status. Codes 0 and 1 are final results, 2 means submitted and awaiting review, and
     * 3 shows the form with the first step selected. Any other value keeps the defaults: result
     * panel and news visible, submit panel hidden, no step selected and no news request. For
     * example, status 2 selects imageview_2, keeps the default black text and fetches news.
     */
    private void setView(int status) {
        imageview_1.setSelected(false);
        imageview_2.setSelected(false);
        imageview_3.setSelected(false);

        linearlayout_result.setVisibility(View.VISIBLE);
        textview_content.setTextColor(Color.BLACK);
        linearlayout_submit.setVisibility(View.GONE);
        // These defaults hold for every status; the cases below override only what differs.
        linearlayout_news.setVisibility(View.VISIBLE);
        switch (status) {
            case 0:
                imageview_3.setSelected(true);

                linearlayout_result.setVisibility(View.VISIBLE);
                textview_title.setText("申请结果");
                // Orange text marks a rejected application and green an accepted one; state 2
                // keeps the black set above.
                textview_content.setTextColor(Color.parseColor("#FF6200"));
                textview_content.setText("您的申请未能通过");
                // States 0, 1 and 2 each fetch news; state 3 hides the news area and makes no
                // request.
                getNewsListRelation();
                break;
            case 1:
                imageview_3.setSelected(true);

                linearlayout_result.setVisibility(View.VISIBLE);
                textview_title.setText("申请结果");
                textview_content.setTextColor(Color.parseColor("#1AAF77"));
                textview_content.setText("恭喜！您的申请通过了");
                getNewsListRelation();
                break;
            case 2:
                imageview_2.setSelected(true);

                linearlayout_result.setVisibility(View.VISIBLE);
                textview_title.setText("您的信息已提交");
                textview_content.setText("请耐心等到审核结果");
                getNewsListRelation();
                break;
            case 3:
                imageview_1.setSelected(true);

                // State 3 is the only one that shows the submit panel and hides the result and
                // news areas.
                linearlayout_result.setVisibility(View.GONE);
                linearlayout_submit.setVisibility(View.VISIBLE);
                linearlayout_news.setVisibility(View.GONE);
                break;
        }
    }

    //请求验证码
    private void getVerifyCode() {
        // Sends the trimmed phone field text; the reply is not read.
        InfoUtil.getPhoneVerify(1, edittext_phone.getText().toString().trim(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }

    //请求审核结果
    private void getExamineResult() {
        // The reply's ret value becomes the screen state; a null reply, a null parse result or a
        // parse exception leaves the state and views unchanged.
        InfoUtil.getExamineResult("zdy", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if(response != null) {
                    try {
                        ModelBase modelBase = JSONHelper.fromJSONObject(response, ModelBase.class);
                        if(modelBase != null) {
                            statusApply = modelBase.getRet();
                            setView(statusApply);
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    //获取资讯
    private void getNewsListRelation() {
        InfoUtil.getNewsListRelationSportReporterSicialInstructorApply(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if(response != null) {
                    try {
                        EntityNewsListJson entityNewsListJson = JSONHelper.fromJSONObject(response, EntityNewsListJson.class);
                        if(entityNewsListJson != null) {
                            // Rows are added only when the reply is a success and carries a
                            // non-null data list.
                            if(entityNewsListJson.isSuccess()) {
                                List<EntityNewsList> entityNewsLists = entityNewsListJson.getData();
                                if(entityNewsLists != null) {
                                    // Rows are appended to list without clearing it first, so each
                                    // successful call adds after any rows already present.
                                    list.addAll(NewsUtils.changeNewsListToNewsSingle(entityNewsLists));
                                    adapterRecyclerView.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    private void getExamineData() {
        // Fills the form from earlier data only when ret equals 1.
        InfoUtil.getExamineData(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if(response != null) {
                    try {
                        EntityExamineDataJson entityExamineDataJson = JSONHelper.fromJSONObject(response, EntityExamineDataJson.class);
                        if(entityExamineDataJson != null && entityExamineDataJson.getRet() == 1){
                            EntityExamineData entityExamineData = entityExamineDataJson.getData();
                            if(entityExamineData != null) {
                                // Each field is set only when the server supplied it, so null
                                // fields leave whatever the view already held.
                                if(entityExamineData.name != null) {
                                    edittext_name.setText(entityExamineData.name);
                                }
                                if(entityExamineData.phone != null) {
                                    edittext_phone.setText(entityExamineData.phone);
                                }
                                if(entityExamineData.shenfenzheng != null) {
                                    edittext_code.setText(entityExamineData.shenfenzheng);
                                }
                                if(entityExamineData.shenfenzheng_img_qian != null) {
                                    // The card images are loaded from the returned strings,
                                    // center-cropped and fitted to the image view's size; fit
                                    // defers loading until the view has been measured.
                                    Picasso.with(activity).load(entityExamineData.shenfenzheng_img_qian).centerCrop().fit().into(imageview_card_head);
                                }
                                if(entityExamineData.shenfenzheng_img_hou != null) {
                                    Picasso.with(activity).load(entityExamineData.shenfenzheng_img_hou).centerCrop().fit().into(imageview_card_back);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    //提交申请
    private void sportReporterSocialInstructorApply() {
        // These are the files onActivityResult writes for the two card slots, so the last saved
        // captures are what gets uploaded.
        File imageCardHead = new File(getFilesDir(), FileNamePhotoCardHead);
        File imageCardBack = new File(getFilesDir(), FileNamePhotoCardBack);

        // Arguments in order: the same fixed first value as getExamineResult, then the
        // verification code, name, code field, phone and the two card images.
        InfoUtil.sportReporterSocialInstructorApply("zdy", edittext_yzm.getText().toString().trim(),
                edittext_name.getText().toString().trim(), edittext_code.getText().toString().trim(),
                edittext_phone.getText().toString().trim(), imageCardHead, imageCardBack, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.getMessage();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(response != null) {
                            try {
                                ModelBase modelBase = JSONHelper.fromJSONObject(response, ModelBase.class);
                                if(modelBase != null) {
                                    // On ret 1 the status is queried again so setView can redraw
                                    // from the server's new state.
                                    if(modelBase.getRet() == 1) {
                                        // The toast confirms submission before the refresh request
                                        // is sent.
                                        Toast.makeText(activity, "申请提交成功", Toast.LENGTH_SHORT).show();
                                        getExamineResult();
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures change nothing.
        if (resultCode == RESULT_OK) {
            // The captured bitmap is read from the data extra of the returned intent.
            Bitmap bmp = data.getParcelableExtra("data");
            File f = null;
            // The request code picks both the preview and the file name; the bitmap is shown
            // before it is saved.
            switch (requestCode) {
                case RequestCodeCardHead:
                    imageview_card_head.setImageBitmap(bmp);
                    f = new File(getFilesDir(), FileNamePhotoCardHead);
                    break;
                case RequestCodeCardBack:
                    imageview_card_back.setImageBitmap(bmp);
                    f = new File(getFilesDir(), FileNamePhotoCardBack);
                    break;
                case RequestCodeCertificateHead:
                    imageview_certificate_head.setImageBitmap(bmp);
                    f = new File(getFilesDir(), FileNamePhotoCertificateHead);
                    break;
                case RequestCodeCertificateBack:
                    imageview_certificate_back.setImageBitmap(bmp);
                    f = new File(getFilesDir(), FileNamePhotoCertificateBack);
                    break;
            }
            // Any I/O error is discarded, so the preview stays on screen even if the file was not
            // written.
            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
                // Quality 100 is the highest JPEG setting, and opening the stream replaces any
                // earlier file of the same name.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            } catch (Exception e) {

            }
        }
    }
}
