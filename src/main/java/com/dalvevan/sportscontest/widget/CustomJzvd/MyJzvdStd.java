/*
 * Subclass of JzvdStd that only forwards both constructors, so it behaves like the library's
 * standard player.
 */
package com.dalvevan.sportscontest.widget.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 新闻详情的视频播放器 (JzvdStd with its standard layout)
 */
public class MyJzvdStd extends JzvdStd {
    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
