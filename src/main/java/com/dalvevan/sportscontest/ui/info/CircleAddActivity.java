package com.dalvevan.sportscontest.ui.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布圈子动态: 标题 + 一张图片 (标签由 MatchServices.releaseCircle 固定发送)
 */
public class CircleAddActivity extends BaseActivity {

    private static final int REQUEST_PICK_IMAGE = 1;

    @BindView(R.id.edittext_title)
    EditText edittext_title;
    @BindView(R.id.imageview_add)
    ImageView imageview_add;

    // 选中的图片 (复制到缓存目录)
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
        //从相册选图
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File file = copyToCache(data.getData());
        if (file == null) {
            toast("图片读取失败");
            return;
        }
        imageFile = file;
        imageview_add.setImageBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
    }

    // 把选中的图片复制成文件, 用于上传
    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "circle_add_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //发布
    private void release() {
        String title = edittext_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请输入标题");
            return;
        }
        if (imageFile == null) {
            toast("请选择图片");
            return;
        }
        List<String> imgArray = new ArrayList<>();
        imgArray.add(imageFile.getName());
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
