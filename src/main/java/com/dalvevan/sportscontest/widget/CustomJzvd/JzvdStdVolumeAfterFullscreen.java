/*
 * Makes a JzvdStd player that plays muted in its normal inline size and with sound in fullscreen.
 * The volume is set when the media becomes prepared and again on every switch between fullscreen
 * and normal, so it follows the current screen mode.
 */
package com.dalvevan.sportscontest.widget.CustomJzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

//进入全屏后打开声音播放
public class JzvdStdVolumeAfterFullscreen extends JzvdStd {

    public JzvdStdVolumeAfterFullscreen(Context context) {
        super(context);
    }

    public JzvdStdVolumeAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // screen 为 1 时为全屏
        if (screen == SCREEN_FULLSCREEN) {
            mediaInterface.setVolume(1, 1);
        } else {
            mediaInterface.setVolume(0, 0);
        }
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // A screen switch can happen before any media interface exists, so the null check skips
        // the volume call and leaves it to onPrepared.
        if (mediaInterface != null) {
            mediaInterface.setVolume(1, 1);
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (mediaInterface != null) {
            mediaInterface.setVolume(0, 0);
        }
    }
}
