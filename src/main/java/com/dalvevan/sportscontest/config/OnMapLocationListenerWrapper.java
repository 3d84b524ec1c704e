/*
 * Pairs a location callback with its throttle interval and last-call time.
 */
package com.dalvevan.sportscontest.config;

public class OnMapLocationListenerWrapper {
    public OnMapLocationListener onMapLocationListener;
    //两次回调之间的最小间隔（毫秒）
    public long timeInterval;
    //上次回调的时间
    public long timeLast;
}
