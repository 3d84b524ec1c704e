/*
 * Two Glide shortcuts that load a URL into an ImageView with full disk caching, a cross-fade and a
 * fallback image on error. MakeImage also shows a placeholder, runs at high priority and, once the
 * view has a size, decodes to that size; MakeRImage uses user_image on error and no placeholder.
 */
package com.dalvevan.sportscontest.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvevan.sportscontest.R;

public class Glided {
    public static void MakeImage(Context context, String url, ImageView imageView) {
        DrawableRequestBuilder builder = Glide.with(context).load(url);
        // Before layout the view's width and height are 0, so no override is set and Glide
        // measures the view itself.
        if (imageView.getWidth() > 0 && imageView.getHeight() >0 ){
            builder.override(imageView.getWidth(),imageView.getHeight());
        }
        builder.diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_eorr)
                .priority(Priority.HIGH)
                .crossFade()
                .into(imageView);
    }
    public static void MakeRImage(Context context,String url,ImageView imageView){
        Glide.with(context)
                .load(url)  //链接无法显示，就尝试显示资源文件
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.user_image)
                .crossFade()
                .into(imageView);
    }
}
