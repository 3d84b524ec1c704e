/*
 * Registers a subscriber with the process-wide default EventBus instance.
 */
package com.dalvevan.sportscontest.util;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }
}
