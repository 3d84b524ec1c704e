/*
 * Counts down remaining time in a TextView once a second. Posting runnable, or sending any
 * message, starts a tick: handleMessage takes 1000 ms off countDown, shows the rest through
 * DateUtil.getTime and posts runnable again a second later. runnable sends a message only while
 * running is true, so setRunning(false) ends the chain.
 */
package com.dalvevan.sportscontest.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class HandlerCount extends Handler {

    private boolean running = true;

    Activity activity;
    TextView textView;
    long countDown;
    int seconds;

    public HandlerCount(Activity activity, TextView textView, long countDown) {
        this.activity = activity;
        this.textView = textView;
        this.countDown = countDown;
    }

    //使用runnable来达到轮询的目的
    public Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (running) {
                sendEmptyMessage(0);// 每隔1秒给本Handler发送一个msg
            }
        }
    };

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        //再次减掉1秒
        countDown = countDown - 1000;
        seconds = (int) countDown / 1000;
        // The ticks stop once under a whole second remains, leaving the last text shown: from 3000
        // it shows 00:00:02, then 00:00:01, then stops.
        if (seconds > 0) {
            // DateUtil.getTime formats in UTC, so it wraps after 24 hours.
            textView.setText("  距离结束 " + DateUtil.getTime(countDown));
            postDelayed(runnable, 1000);
        }
    }
}
