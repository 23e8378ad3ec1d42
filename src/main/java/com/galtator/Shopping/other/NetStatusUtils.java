/*
 * Answers whether the device currently has a connected network by asking the system connectivity
 * service.
 */
package com.galtator.Shopping.other;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具
 */
public class NetStatusUtils {

    /** 当前是否有已连接的网络 */
    public static boolean isConnected(Context context) {
        // The application context is used, so the lookup does not depend on which screen asked.
        ConnectivityManager manager = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as not connected.
        return info != null && info.isConnected();
    }
}
