/*
 * Reads Android connectivity state through the ConnectivityManager of the Application held by the
 * default NetworkBus, so that bus must already hold its application before either method runs. One
 * method maps the currently active network to WIFI, MOBILE or NONE; the other reports whether any
 * network the system knows of is connected.
 */
package com.galtator.Shopping.network.networkstate.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galtator.Shopping.network.networkstate.NetworkBus;
import com.galtator.Shopping.network.networkstate.type.NetType;

/**
 * <p/>
 * 检测网络状态的工具类
 */
public class NetstatusUtil {

    /**
     * 获取当前的联网状态
     *
     * @return 返回当前的网络状态
     */
    public static NetType getCurrentNetType() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                NetworkBus.getDefault().getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is reported as no network rather than failing.
        if (connectivityManager == null)
            return NetType.NONE;

        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info == null)
            return NetType.NONE;

        // Any other connection type, such as ethernet or bluetooth, falls through to NONE even
        // while connected.
        int type = info.getType();
        if (type == ConnectivityManager.TYPE_WIFI)
            return NetType.WIFI;
        else if (type == ConnectivityManager.TYPE_MOBILE)
            return NetType.MOBILE;
        else
            return NetType.NONE;
    }

    /**
     * 检测当前网络是否可用
     *
     * @return 是否可用
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                NetworkBus.getDefault().getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
        if (networkInfo != null)
            for (NetworkInfo info : networkInfo) {
                // Stops at the first connected entry, so the result can be true even when
                // getCurrentNetType would return NONE.
                if (info.isConnected()) return true;
            }

        return false;
    }

}
