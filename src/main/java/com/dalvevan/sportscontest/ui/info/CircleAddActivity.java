/*
 * Screen for posting a circle entry. Tapping the image starts the camera through CommontUtils with
 * REQUEST_TAKE_PHOTO. onActivityResult writes the returned bitmap to a cache file and previews it.
 * The header action calls release, which checks the title and the photo and then uploads through
 * MatchServices.releaseCircle.
 */
package com.dalvevan.sportscontest.ui.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.base.BaseActivity;
import com.dalvevan.sportscontest.config.ApplicationContext;
import com.dalvevan.sportscontest.http.MatchServices;
import com.dalvevan.sportscontest.util.CommontUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布圈子动态: 标题 + 一张相机照片 (标签由 MatchServices.releaseCircle 固定发送)
 */
public class CircleAddActivity extends BaseActivity {

    /**
     * Shared by the camera call and the check in onActivityResult.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;

    @BindView(R.id.edittext_title)
    EditText edittext_title;
    @BindView(R.id.imageview_add)
    ImageView imageview_add;

    // 拍下的照片 (相机返回的缩略图存成文件)
    private File imageFile;

    @Override
    protected String getHeadTitle() {
        return "发布动态";
    }

    @Override
    protected String getHeadAction() {
        return "发布";
    }

    @Override
    protected void onBack() {

    }

    @Override
    protected void onAction() {
        release();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_circle_add;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initOperat() {

    }

    @OnClick(R.id.imageview_add)
    public void onClick(View view) {
        //拍照
        CommontUtils.takePhoto(activity, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled camera and a reply without extras, leaving any
        // earlier photo in place.
        if (requestCode != REQUEST_TAKE_PHOTO || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = data.getParcelableExtra("data");
        // Fixed name in the cache directory, so each new photo overwrites the previous file.
        File file = new File(getCacheDir(), "circle_add.jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            // On a write failure imageFile keeps its old value and the preview is not changed.
            toast("图片保存失败");
            return;
        }
        // Set only after the file has been written and closed, so release only ever sends a fully
        // saved photo.
        imageFile = file;
        imageview_add.setImageBitmap(bitmap);
    }

    //发布
    private void release() {
        String title = edittext_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入标题");
            return;
        }
        if (imageFile == null) {
            toast("请拍一张照片");
            return;
        }
        List<String> imgArray = new ArrayList<>();
        // The list carries just the file name, circle_add.jpg, alongside the file itself.
        imgArray.add(imageFile.getName());
        // The postcode and the other fixed strings are sent as they stand; success closes the
        // screen, while failure shows the message and keeps the input.
        MatchServices.releaseCircle(ApplicationContext.uid, "250001", title, imageFile, imgArray, "2", "", new MatchServices.onNetListener() {
            @Override
            public void onFailed(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(@Nullable Object object) {
                toast("发布成功");
                finish();
            }
        });
    }
}
