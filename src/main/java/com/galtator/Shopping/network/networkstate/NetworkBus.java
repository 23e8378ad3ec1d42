/*
 * A process-wide singleton, created lazily by its holder class, that forwards connectivity changes
 * to annotated methods. init registers a receiver for CONNECTIVITY_ACTION with the application.
 * register scans an object's declared methods once and keeps those that qualify. On each
 * broadcast, post reads the current NetType and calls every kept method whose filter matches. The
 * subscriber map is guarded by the instance lock. post works on a copy, so subscribers run outside
 * the lock and may register or unregister during delivery.
 */
package com.galtator.Shopping.network.networkstate;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.galtator.Shopping.network.networkstate.annotation.NetworkSubscribe;
import com.galtator.Shopping.network.networkstate.type.NetFilterType;
import com.galtator.Shopping.network.networkstate.type.NetType;
import com.galtator.Shopping.network.networkstate.util.NetstatusUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description :   描述: 网络状态总线。init 时注册网络变化广播，网络变化时把当前 NetType
 * 分发给已注册对象中带 @NetworkSubscribe 注解、参数为一个 NetType 的方法：
 * ALL 收到所有变化；WIFI / MOBILE 收到对应网络以及断网（NONE）；NONE 只收到断网。
 */
public class NetworkBus {

    private Application mApplication;
    /**
     * Keyed by the subscriber object through its equals and hashCode. A subscriber with no
     * qualifying methods is still stored, with an empty list.
     */
    private final Map<Object, List<Method>> mSubscribers = new HashMap<>();

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again before reading the network type, so only connectivity
            // broadcasts trigger a post.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                post(NetstatusUtil.getCurrentNetType());
            }
        }
    };

    public static NetworkBus getDefault() {
        return NetworkBusHolder.sBus;
    }

    private static class NetworkBusHolder {
        /**
         * Holder idiom: the instance is built on the first getDefault call, and class
         * initialisation makes that thread-safe.
         */
        private static final NetworkBus sBus = new NetworkBus();
    }

    private NetworkBus() {
    }

    /**
     * 初始化（一般在Application里），注册网络变化广播
     */
    public void init(Application application) {
        mApplication = application;
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Nothing is posted until init runs, although register already works and stores
        // subscribers before then.
        application.registerReceiver(mReceiver, filter);
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * 注册观察者，收集其带 @NetworkSubscribe 注解的方法
     */
    public synchronized void register(Object subscriber) {
        // Registering the same object again is ignored, so its methods are not collected twice.
        if (mSubscribers.containsKey(subscriber)) {
            return;
        }
        List<Method> methods = new ArrayList<>();
        // getDeclaredMethods sees only the object's own class. Annotated methods declared in
        // superclasses are not picked up.
        for (Method method : subscriber.getClass().getDeclaredMethods()) {
            Class<?>[] params = method.getParameterTypes();
            // 只接收参数为一个 NetType 的注解方法
            if (method.getAnnotation(NetworkSubscribe.class) == null
                    || params.length != 1 || params[0] != NetType.class) {
                continue;
            }
            // Allows private annotated methods to be invoked.
            method.setAccessible(true);
            methods.add(method);
        }
        mSubscribers.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    /**
     * 按各方法的 NetFilterType 分发网络状态
     */
    private void post(NetType netType) {
        Map<Object, List<Method>> subscribers;
        synchronized (this) {
            // Shallow copy taken under the lock. The method lists are shared, but register never
            // changes a list after storing it.
            subscribers = new HashMap<>(mSubscribers);
        }
        for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
            for (Method method : entry.getValue()) {
                // For example, when netType is NONE, methods with filters WIFI, MOBILE, NONE and
                // ALL all fire. When it is WIFI, only WIFI and ALL methods fire.
                NetFilterType filterType = method.getAnnotation(NetworkSubscribe.class).netFilterType();
                boolean match;
                switch (filterType) {
                    case WIFI:
                        match = netType == NetType.WIFI || netType == NetType.NONE;
                        break;
                    case MOBILE:
                        match = netType == NetType.MOBILE || netType == NetType.NONE;
                        break;
                    case NONE:
                        match = netType == NetType.NONE;
                        break;
                    default:
                        match = true;
                        break;
                }
                if (match) {
                    invoke(entry.getKey(), method, netType);
                }
            }
        }
    }

    private void invoke(Object subscriber, Method method, NetType netType) {
        try {
            // The receiver's onReceive runs on the main thread, so subscriber methods are called
            // there.
            method.invoke(subscriber, netType);
        } catch (Exception e) {
            // A subscriber's exception is printed and swallowed, so the remaining subscribers
            // still receive the event.
            e.printStackTrace();
        }
    }
}
