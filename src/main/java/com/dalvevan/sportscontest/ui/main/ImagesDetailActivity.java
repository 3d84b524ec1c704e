/*
 * Shows one picture full screen and animates it between its place on the previous screen and the
 * full view. onCreate reads that place and size from the intent and loads the picture. After the
 * first layout, toOrigin shrinks the image view onto that place and an animation grows it back to
 * full size. onBackPressed, which a tap on the picture also calls, runs the reverse animation and
 * finishes when it ends. The closing flag makes the exit run once, and finish drops the system
 * transition so only this animation shows.
 */
package com.dalvevan.sportscontest.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvevan.sportscontest.R;

/**
 * 图片详情：全屏查看一张图片（场馆门头图）。
 * extras: "image" 图片地址；"locationX"/"locationY"/"width"/"height" 是图片在上一页的屏幕位置和大小，
 * 打开时从那里放大到全屏，点击或返回时缩回那里再关闭（调用方已关掉默认切换动画）。
 * "position" 是图片序号，这里只有一张图，不用。
 */
public class ImagesDetailActivity extends AppCompatActivity {
    /**
     * Length in ms of both the opening and the closing animation.
     */
    private static final long DURATION = 300;

    ImageView imageview;
    View framelayout_images;

    int locationX;
    int locationY;
    int width;
    int height;
    /**
     * Set by the first back press or tap, so later ones during the closing animation are ignored.
     */
    boolean closing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the picture can use the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_images_detail);
        framelayout_images = findViewById(R.id.framelayout_images);
        imageview = (ImageView) findViewById(R.id.imageview);

        Intent intent = getIntent();
        locationX = intent.getIntExtra("locationX", 0);
        locationY = intent.getIntExtra("locationY", 0);
        width = intent.getIntExtra("width", 0);
        height = intent.getIntExtra("height", 0);
        String image = intent.getStringExtra("image");
        if (image != null) {
            Glide.with(this).load(image).into(imageview);
        }

        imageview.setOnClickListener(view -> onBackPressed());

        // 第一次打开时从原图位置放大
        if (savedInstanceState == null) {
            // Posted so it runs after layout, when imageview has a size; before that, toOrigin
            // would return false. The surrounding check skips it on recreation so a restored
            // screen does not replay the opening.
            imageview.post(() -> {
                if (toOrigin()) {
                    imageview.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(DURATION).start();
                }
            });
        }
    }

    /**
     * 把图片摆到上一页的位置和大小；没有位置信息时返回 false
     */
    private boolean toOrigin() {
        // A zero size extra means the caller gave no place, and a zero view size would divide by
        // zero. Either case leaves the picture at full size with no animation.
        if (width <= 0 || height <= 0 || imageview.getWidth() <= 0 || imageview.getHeight() <= 0) {
            return false;
        }
        int[] location = new int[2];
        framelayout_images.getLocationOnScreen(location);
        // With the pivot at the top-left, scaling keeps that corner fixed and translation alone
        // decides where it lands. Example: a 270x180 picture at (40, 300) over a 1080x1920 view at
        // (0, 0) gives scale 0.25 by 0.09375 and translation (40, 300).
        imageview.setPivotX(0f);
        imageview.setPivotY(0f);
        imageview.setScaleX((float) width / imageview.getWidth());
        imageview.setScaleY((float) height / imageview.getHeight());
        // Screen coordinates become offsets inside the container by subtracting the container's
        // own screen position.
        imageview.setTranslationX(locationX - location[0]);
        imageview.setTranslationY(locationY - location[1]);
        return true;
    }

    @Override
    public void onBackPressed() {
        if (closing) {
            return;
        }
        closing = true;
        // With no known place or no laid-out view, it closes at once without animating.
        if (width <= 0 || height <= 0 || imageview.getWidth() <= 0 || imageview.getHeight() <= 0) {
            finish();
            return;
        }
        // 缩回原图位置后关闭（图片铺满 framelayout_images，取它的位置就是图片不变形时的位置）
        int[] location = new int[2];
        framelayout_images.getLocationOnScreen(location);
        imageview.setPivotX(0f);
        imageview.setPivotY(0f);
        // Animates to the same values that toOrigin sets. finish runs only when the animation
        // ends.
        imageview.animate()
                .scaleX((float) width / imageview.getWidth())
                .scaleY((float) height / imageview.getHeight())
                .translationX(locationX - location[0])
                .translationY(locationY - location[1])
                .setDuration(DURATION)
                .withEndAction(this::finish)
                .start();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the activity closes without the default exit transition,
        // since the shrink animation has already played.
        overridePendingTransition(0, 0);
    }
}
