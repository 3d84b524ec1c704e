/*
 * Glide helpers for loading images. The first puts a URL into an ImageView asynchronously, using
 * the cache for both the original and the resized image, showing default_icon while loading and
 * default_eorr if loading fails.
 */
package com.dalvevan.sportscontest.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.dalvevan.sportscontest.R;

/**
 * 图片加载 (Glide)
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_eorr)
                .into(imageView);
    }

    /**
     * 同步取图, 只在工作线程调用; null when the picture cannot be had.
     */
    public static Bitmap load(Context context, String url) {
        try {
            // get() blocks until the bitmap is ready. SIZE_ORIGINAL keeps the source dimensions,
            // and any exception, including an interrupt or a failed download, becomes null.
            return Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
