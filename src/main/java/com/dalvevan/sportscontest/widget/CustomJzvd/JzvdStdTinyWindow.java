/*
 * Makes a JzvdStd player that can leave its place in the layout and float as a small window over
 * the activity. gotoTinyScreen does nothing when the player is idle, failed or finished. Otherwise
 * it records the slot it occupies, removes itself from its parent and hands that parent to the
 * library's clone and container-list bookkeeping. It then adds itself to the activity's decor view
 * at the bottom-right and switches the player into tiny-screen mode.
 */
package com.dalvevan.sportscontest.widget.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

/**
 *
 * 该类为 点击可小窗口播放视频的基类，可自行对其中的UI进行自定义布局
 */

public class JzvdStdTinyWindow extends JzvdStd {
    public JzvdStdTinyWindow(Context context) {
        super(context);
    }

    public JzvdStdTinyWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(JZDataSource dataSourceObjects, int defaultUrlMapIndex, Class mediaInterfaceClass) {
        super.setUp(dataSourceObjects, defaultUrlMapIndex, mediaInterfaceClass);
    }

    /**
     * The player must already be attached to a ViewGroup parent; otherwise getParent() yields null
     * and the cast or the first parent call fails.
     */
    public void gotoTinyScreen() {
        Log.i("JZVD", "startWindowTiny " + " [" + this.hashCode() + "] ");

        // 未播放、出错或播放完成时不进入小窗
        if (state == STATE_NORMAL || state == STATE_ERROR || state == STATE_AUTO_COMPLETE) {
            return;
        }
        ViewGroup vg = (ViewGroup) getParent();
        jzvdContext = vg.getContext();;
        // The layout params, child index, width and height are captured before removeView, because
        // once the view is detached its index and size in the old parent can no longer be read.
        blockLayoutParams = this.getLayoutParams();
        blockIndex = vg.indexOfChild(this);
        blockWidth = this.getWidth();
        blockHeight = this.getHeight();
        vg.removeView(this);
        cloneAJzvd(vg);
        // The old parent is pushed onto the library's shared CONTAINER_LIST, so this call changes
        // state that is global to all players.
        CONTAINER_LIST.add(vg);
        ViewGroup decorView = (ViewGroup) (JZUtils.scanForActivity(getContext()))
                .getWindow().getDecorView();
        // The size is a fixed 400 by 400 pixels, not dp, so the floating window looks smaller on
        // denser screens.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(400, 400);
        lp.gravity = Gravity.BOTTOM|Gravity.RIGHT;//设置右下角
        decorView.addView(this, lp);
        // The screen mode is switched only after the view is in the decor view, so the tiny-screen
        // UI is applied to the view in its new place.
        setScreenTiny();
    }
}
