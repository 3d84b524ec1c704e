/*
 * Page-change animations: one helper slides the new page in from the right, and the other uses the
 * platform slide-in-left and slide-out-right animations. Each one calls overridePendingTransition,
 * so it takes effect only right after startActivity or finish.
 */
package com.dalvevan.sportscontest.util;

import android.app.Activity;

import com.dalvevan.sportscontest.R;

/**
 * 页面切换动画
 */
public class AnimationUtil {

    /**
     * 新页面从右侧进入
     */
    public static void setAnimationOfRight(Activity activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * 返回时页面向右退出
     */
    public static void setAnimationOfLeft(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
