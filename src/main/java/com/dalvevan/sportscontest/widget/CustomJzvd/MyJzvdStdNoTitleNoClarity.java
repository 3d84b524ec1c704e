/*
 * Makes a MyJzvdStd variant that keeps the parent's behaviour but inflates a different layout
 * resource, so the player appears without the title bar shown by the standard layout.
 */
package com.dalvevan.sportscontest.widget.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;

import com.dalvevan.sportscontest.R;

public class MyJzvdStdNoTitleNoClarity  extends MyJzvdStd {
    public MyJzvdStdNoTitleNoClarity(Context context) {
        super(context);
    }

    public MyJzvdStdNoTitleNoClarity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 去除 头部 布局
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_jzstd_notitle;
    }
}
