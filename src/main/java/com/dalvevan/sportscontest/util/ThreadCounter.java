/*
 * A Runnable that wakes every interval ms, passes each list item with the interval to onResolve,
 * and then calls onFinish, all on the thread that runs it. Another thread stops it by setting
 * endThread. The flag is checked after each sleep, so the loop ends within one interval.
 */
package com.dalvevan.sportscontest.util;

import java.util.List;

/**
 * 计时线程: every interval ms hands each item to onResolve, then calls onFinish; runs until
 * endThread is set.
 */
public class ThreadCounter<T> implements Runnable {
    public volatile boolean endThread = false;

    private List<T> list;
    private long interval;
    private OnResolve<T> onResolve;

    public interface OnResolve<T> {
        void onResolve(long interval, T t);

        void onFinish();
    }

    public ThreadCounter(List<T> list, long interval, OnResolve<T> onResolve) {
        this.list = list;
        this.interval = interval;
        this.onResolve = onResolve;
    }

    @Override
    public void run() {
        while (!endThread) {
            try {
                Thread.sleep(interval);
            } catch (InterruptedException e) {
                // An interrupt ends the run without calling onFinish.
                return;
            }
            if (endThread) return;
            for (T t : list) {
                onResolve.onResolve(interval, t);
            }
            onResolve.onFinish();
        }
    }
}
