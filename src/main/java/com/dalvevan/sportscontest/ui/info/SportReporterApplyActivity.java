/*
 * An application screen whose layout depends on a status code fetched from the server. initData
 * requests that status, and setView either shows the input form or shows a result panel and loads
 * a news list into the RecyclerView. The two photo areas each start the camera with their own
 * request code. onActivityResult previews the returned Bitmap and writes it as a JPEG to a fixed
 * file in app storage. Submitting sends the trimmed form text and both files, and a ret of 1
 * reloads the status, which redraws the screen.
 */
package com.dalvevan.sportscontest.ui.info;

import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.entity.EntityNewsList;
import com.dalvevan.sportscontest.entity.EntityNewsListJson;
import com.dalvevan.sportscontest.http.InfoUtil;
import com.dalvevan.sportscontest.http.NewsUtils;
import com.dalvevan.sportscontest.util.CommontUtils;
import com.dalvevan.sportscontest.util.JSONHelper;
import com.dalvevan.sportscontest.util.http.ModelBase;
import com.dalvevan.sportscontest.widget.recyclerview.AdapterRecyclerView;
import com.dalvevan.sportscontest.widget.recyclerview.ModelRecyclerView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 申请体育记者
 * <p>
 * tip:
 * status == 1 申请成功
 * status == 2 已提交
 * status == 0 申请失败
 * status == 3 显示正常待申请
 */

public class SportReporterApplyActivity extends BaseActivity {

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
    @BindView(R.id.linearlayout_submit)
    LinearLayout linearlayout_submit;
    @BindView(R.id.edittext_name)
    EditText edittext_name;
    @BindView(R.id.edittext_phone)
    EditText edittext_phone;
    @BindView(R.id.edittext_code)
    EditText edittext_code;
    @BindView(R.id.textview_getverify)
    TextView textview_getverify;
    @BindView(R.id.edittext_yzm)
    EditText edittext_yzm;
    @BindView(R.id.linearlayout_card_head)
    LinearLayout linearlayout_card_head;
    @BindView(R.id.imageview_full)
    ImageView imageview_full;
    @BindView(R.id.linearlayout_card_back)
    LinearLayout linearlayout_card_back;
    @BindView(R.id.imageview_damage)
    ImageView imageview_damage;
    @BindView(R.id.linearlayout_news)
    LinearLayout linearlayout_news;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Holds the last ret read by getExamineResult. The same value is passed to setView.
     */
    int statusApply;


    /**
     * A single handler for all four clickable views, told apart by id. The two photo areas differ
     * only in the request code passed to the camera, which onActivityResult uses to pick the
     * preview view and file.
     */
    @OnClick({R.id.linearlayout_card_head, R.id.linearlayout_card_back, R.id.textview_getverify, R.id.textview_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textview_submit:
                //提交
                sportReporterSocialInstructorApply();
                break;

            case R.id.linearlayout_card_head:
                CommontUtils.takePhoto(activity, RequestCodeFull);
                break;

            case R.id.linearlayout_card_back:
                CommontUtils.takePhoto(activity, RequestCodeDamage);
                break;

            case R.id.textview_getverify:
                getVerifyCode();
                break;
        }
    }

    /**
     * Backing list of the news adapter. Items are only ever appended to it, by
     * getNewsListRelation.
     */
    private List<ModelRecyclerView> list = new ArrayList<>();
    AdapterRecyclerView adapterRecyclerView;


    @Override
    protected void onBack() {

    }

    @Override
    protected void onAction() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Request code for the first photo area. It must differ from RequestCodeDamage, or both photos
     * would land in the same preview and file.
     */
    private static final int RequestCodeFull = 0x00df;
    /**
     * Fixed names under getFilesDir(), where other apps cannot read the ID photos; each new
     * capture replaces the previous file with the same name, and a submitted application removes
     * them.
     */
    private static final String FileNamePhotoFull = "Full.jpg";

    private static final int RequestCodeDamage = 0x01b1;
    private static final String FileNamePhotoDamage = "damage.jpg";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture changes nothing, so any earlier preview and saved file
        // stay in place.
        if (resultCode == Activity.RESULT_OK) {

            // The photo arrives as a Bitmap in the extra named "data". It is both shown and saved,
            // so the preview matches what will be uploaded.
            Bitmap bitmap = data.getParcelableExtra("data");

            File file = null;

            // An unknown request code leaves file as null, and the write below then fails inside
            // the catch.
            switch (requestCode) {
                case RequestCodeFull:
                    imageview_full.setImageBitmap(bitmap);
                    file = new File(getFilesDir(), FileNamePhotoFull);
                    break;

                case RequestCodeDamage:
                    imageview_damage.setImageBitmap(bitmap);
                    file = new File(getFilesDir(), FileNamePhotoDamage);
                    break;
            }

            try {
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                // Quality 100 keeps the most detail JPEG allows. The stream is flushed and closed
                // before the file counts as complete for submission.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            } catch (Exception e) {
                // A photo that could not be saved is not uploaded: its file is removed and the
                // user is asked to take it again.
                if (file != null) {
                    file.delete();
                }
                Toast.makeText(activity, "照片保存失败，请重新拍摄", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_sport_reporter_apply;
    }

    @Override
    protected void initOperat() {
        // The adapter is built over the same list instance that getNewsListRelation appends to, so
        // notifyDataSetChanged alone is enough to show new items.
        adapterRecyclerView = new AdapterRecyclerView(activity, list);
        // Sets up a vertical grid of 20 spans for the news items.
        GridLayoutManager manager = new GridLayoutManager(activity, 20, GridLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapterRecyclerView);

    }

    @Override
    protected String getHeadTitle() {
        return "申请体育记者";
    }

    @Override
    protected String getHeadAction() {
        return "";
    }


    @Override
    protected void initData() {
        // The screen shows the static layout until this status reply arrives and setView
        // rearranges it.
        getExamineResult();

    }


    /**
     * 显示申请状态  和新闻
     *
     * @param status
     */
    private void setView(int status) {

        // Every indicator and panel is reset before the switch, so calling setView again after a
        // submit leaves no stale selection. A status outside 0 to 3 keeps only this reset state:
        // result and news shown, form hidden, no step selected.
        imageview_1.setSelected(false);
        imageview_2.setSelected(false);
        imageview_3.setSelected(false);
        linearlayout_result.setVisibility(View.VISIBLE);
        textview_content.setTextColor(Color.BLACK);
        linearlayout_submit.setVisibility(View.GONE);
        linearlayout_news.setVisibility(View.VISIBLE);

        switch (status) {
            case 0:
                imageview_3.setSelected(true);
                // In statuses 0, 1 and 2 the news list is requested each time setView runs.
                linearlayout_result.setVisibility(View.VISIBLE);
                textview_title.setText("申请结果");
                textview_content.setTextColor(Color.parseColor("#FF6200"));
                textview_content.setText("您的申请未能通过");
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

            // Status 3 is the only case that shows the form and hides both the result panel and
            // the news list. It also requests no news.
            case 3:
                imageview_1.setSelected(true);
                linearlayout_result.setVisibility(View.GONE);
                linearlayout_submit.setVisibility(View.VISIBLE);
                linearlayout_news.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Sends the trimmed phone text even when empty. The reply body is ignored here, so the
        // user gets no feedback either way.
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

    /**
     * 获取申请结果
     */
    private void getExamineResult() {
        // Uses the same type string that the submit request sends.
        InfoUtil.getExamineResult("tyjz", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        // The reply is parsed into ModelBase, and its ret becomes the status. A
                        // reply that is null, fails to parse or parses to null leaves the screen
                        // as it was.
                        ModelBase base = JSONHelper.fromJSONObject(response, ModelBase.class);
                        if (base != null) {
                            statusApply = base.getRet();
                            setView(statusApply);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * 获取新闻列表
     */
    private void getNewsListRelation() {
        InfoUtil.getNewsListRelationSportReporterSicialInstructorApply(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        EntityNewsListJson json = JSONHelper.fromJSONObject(response, EntityNewsListJson.class);
                        // Items are added only when the reply reports success and carries data.
                        // Each entry is converted by NewsUtils before it reaches the adapter.
                        if (json != null && json.isSuccess()) {
                            List<EntityNewsList> newsLists = json.getData();
                            if (newsLists != null) {
                                list.addAll(NewsUtils.changeNewsListToNewsSingle(newsLists));
                                adapterRecyclerView.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }


    /**
     * 提交申请
     */
    private void sportReporterSocialInstructorApply() {
        // Files are resolved by their fixed names at submit time, so the request carries whatever
        // the most recent capture of each photo wrote.
        final File full = new File(getFilesDir(), FileNamePhotoFull);
        final File damage = new File(getFilesDir(), FileNamePhotoDamage);

        // The arguments are the type string, verification code, name, ID number and phone, each
        // trimmed, followed by both photo files.
        InfoUtil.sportReporterSocialInstructorApply("tyjz", edittext_yzm.getText().toString().trim(), edittext_name.getText().toString().trim(), edittext_code.getText().toString().trim(), edittext_phone.getText().toString().trim(), full, damage, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
                Toast.makeText(activity, "申请提交失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    try {
                        ModelBase base = JSONHelper.fromJSONObject(response, ModelBase.class);
                        // Only a ret of 1 counts as accepted. Any other ret, or a reply that
                        // cannot be parsed, shows no message and keeps the photo files.
                        if (base != null && base.getRet() == 1) {
                            Toast.makeText(activity, "申请提交成功", Toast.LENGTH_SHORT).show();
                            // The photos are removed only after acceptance, so a rejected submit
                            // can be retried without retaking them.
                            full.delete();
                            damage.delete();

                            // Reloading the status redraws the screen, which normally moves it
                            // away from the form.
                            getExamineResult();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

}
