/*
 * Loads a remote image into an ImageView as a center-cropped bitmap through Glide, then replaces
 * the plain bitmap with a rounded drawable. The corner radius is converted from dp to pixels using
 * the view's own display metrics.
 */
package com.dalvevan.sportscontest.http;

import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * 图片加载
 */
public class ImageLoader {

    /**
     * 加载圆角图片，radius 单位 dp
     */
    public static void loadCorner(final ImageView imageView, String url, final int radius) {
        // asBitmap is what makes the target receive a Bitmap, which setResource needs in order to
        // wrap it in a RoundedBitmapDrawable.
        Glide.with(imageView.getContext()).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), resource);
                // dp to px: a radius of 2 at density 3.0 gives 6 px corners.
                drawable.setCornerRadius(radius * imageView.getResources().getDisplayMetrics().density);
                imageView.setImageDrawable(drawable);
            }
        });
    }
}
