/*
 * Compound view that inflates an hour/minute/second layout, computes the milliseconds left until
 * the end of the current day, and runs a ThreadCounter on a new thread once start is called. The
 * counter's callbacks shrink the stored time and post it to a HandlerTimeCountDown as a message
 * with what set to 0. Both onViewRemoved and onDetachedFromWindow raise the counter's endThread
 * flag. start depends on init having filled list, which every constructor does.
 */
package com.dalvevan.sportscontest.widget;

import android.content.Context;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvevan.sportscontest.R;
import com.dalvevan.sportscontest.util.CommontUtils;
import com.dalvevan.sportscontest.util.HandlerTimeCountDown;
import com.dalvevan.sportscontest.util.ThreadCounter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 倒计时线程控件
 */

public class LinearLayoutCountDown extends LinearLayout {

    private Context context;
    LayoutInflater layoutInflater;
    View viewGroup;

    @BindView(R.id.textview_hour)
    TextView textview_hour;
    @BindView(R.id.textview_minute)
    TextView textview_minute;
    @BindView(R.id.textview_second)
    TextView textview_second;

    /**
     * Replaced in initAction after binding, so the instance created here is not the one that
     * receives messages.
     */
    HandlerTimeCountDown handler = new HandlerTimeCountDown(textview_hour, textview_minute, textview_second);
    List<Model> list = new ArrayList<>();

    /**
     * Milliseconds per tick, handed to ThreadCounter and subtracted from the model in onResolve.
     */
    int interval = 1000;
    Thread thread;
    ThreadCounter<?> threadCounter;

    public LinearLayoutCountDown(Context context) {
        super(context);
        init(context);
    }

    public LinearLayoutCountDown(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinearLayoutCountDown(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initLayout(context);
        initAction();
    }

    private void initLayout(Context context) {
        this.context = context;
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(this.context);
        }
        // Inflated with no parent and then added explicitly; ButterKnife.bind(this) searches this
        // view's own tree, so addView must come first or the three text views would not be found.
        viewGroup = layoutInflater.inflate(R.layout.linearlayout_count_down, null);
        addView(viewGroup);
        ButterKnife.bind(this);
    }

    // 计算距离当天结束的剩余时间
    private void initAction() {
        synchronized (handler) {
            // Created after initLayout so it receives the bound text views rather than the null
            // fields present when the field initializer ran.
            handler = new HandlerTimeCountDown(textview_hour, textview_minute, textview_second);
        }
        Model model = new Model();
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(System.currentTimeMillis());
        CommontUtils.ModelTime startTime = new CommontUtils.ModelTime();
        startTime.hour = calendar.get(Calendar.HOUR_OF_DAY);
        startTime.minute = calendar.get(Calendar.MINUTE);
        startTime.second = calendar.get(Calendar.SECOND);
        startTime.milliSecond = calendar.get(Calendar.MILLISECOND);
        CommontUtils.ModelTime countDownTime = new CommontUtils.ModelTime();
        // Each field is subtracted from 23:59:60.1000. At 22:30:15.250 this gives hour 1, minute
        // 29, second 45 and ms 750, so time = ((1*60+29)*60+45)*1000+750 = 5,385,750 ms. Each
        // difference stays non-negative for valid clock values.
        countDownTime.hour = 23 - startTime.hour;
        countDownTime.minute = 59 - startTime.minute;
        countDownTime.second = 60 - startTime.second;
        countDownTime.milliSecond = 1000 - startTime.milliSecond;
        long time = ((((countDownTime.hour*60) + countDownTime.minute)*60) + countDownTime.second)*1000 + countDownTime.milliSecond;
        model.time = 50 * 1000;
        model.time = time;
        list = new ArrayList<>();
        list.add(model);
    }

    public void start(){
        // Each interval subtracts interval ms from the model; once time goes negative, initAction
        // rebuilds the list for the next day.
        threadCounter = new ThreadCounter<>(list, interval, new ThreadCounter.OnResolve<Model>() {
            @Override
            public void onResolve(long interval, Model t) {
                // Time can step once below zero before the reset. Starting at 500 ms with an
                // interval of 1000, it goes to -500, and the next call runs initAction.
                if (t.time >= 0) {
                    t.time = t.time - interval;
                } else {
                    initAction();
                }

            }

            @Override
            public void onFinish() {
                // Message.obtain reuses a pooled message. obj stays null if the list is empty or
                // holds a null entry, so the handler must accept a missing value; otherwise obj is
                // the remaining milliseconds boxed as a Long.
                Message msg = Message.obtain();
                msg.what = 0;
                if (list != null && list.size() > 0 && list.get(0) != null)
                    msg.obj = list.get(0).time;
                handler.sendMessage(msg);
            }
        });
        // Each start call creates a fresh thread. The only stop signal this class sends is
        // endThread in retrieve.
        thread = new Thread(threadCounter);
        thread.start();
    }

    @Override
    public void onViewRemoved(View child) {
        // Fires for any child removal, including the inflated layout, and stops the counter just
        // as detaching does.
        super.onViewRemoved(child);
        retrieve();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        retrieve();
    }

    /*
    回收分配空间
     */
    private void retrieve() {
        if (threadCounter != null) {
            // Raising the flag and dropping the reference makes a later retrieve a no-op for the
            // counter, while the running thread still holds its own reference to the Runnable.
            threadCounter.endThread = true;
            threadCounter = null;
        }
        HandlerTimeCountDown handler = this.handler;
        System.gc();
    }

    /**
     * Mutable holder, so the counter callbacks can update the time in place inside the list.
     */
    class Model {
        long time;
    }
}
