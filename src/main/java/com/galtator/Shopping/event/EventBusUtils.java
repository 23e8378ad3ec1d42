/*
 * Wraps the default EventBus, so every register, unregister and post in the app goes through one
 * shared bus.
 */
package com.galtator.Shopping.event;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   : EventBus 工具类
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 发送事件
     */
    public static void sendEvent(Event event) {
        // Takes the raw Event type, so any data type can be posted. Subscribers receive the event
        // by the Event class.
        EventBus.getDefault().post(event);
    }
}
