/*
 * Writes a remaining time into hour, minute and second TextViews each time a message arrives. It
 * posts nothing itself, so every update needs a message whose obj's text holds the milliseconds.
 */
package com.dalvevan.sportscontest.util;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

public class HandlerTimeCountDown extends Handler {

    TextView textViewHour;
    TextView textViewMinute;
    TextView textViewSecond;

    public HandlerTimeCountDown(TextView textViewHour,TextView textViewMinute,TextView textViewSecond){
        this.textViewHour = textViewHour;
        this.textViewMinute = textViewMinute;
        this.textViewSecond = textViewSecond;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        Object obj = msg.obj;

        // A null obj, or text that Long.parseLong rejects, leaves time at 0, showing 00, 00, 00.
        long time = 0;
        if (obj != null) {
            String str = obj.toString();
            if (str != null) {
                try {
                    time = Long.parseLong(str);
                } catch (Exception e) {
                }
            }
        }

        CommontUtils.ModelTime modelTime = CommontUtils.getTimeElapse(time);

        // Days are dropped and hours are taken modulo 24, so 90061500 shows 01, 01, 01.
        textViewHour.setText(String.format("%02d",modelTime.hour));
        textViewMinute.setText(String.format("%02d",modelTime.minute));
        textViewSecond.setText(String.format("%02d",modelTime.second));

    }
}
