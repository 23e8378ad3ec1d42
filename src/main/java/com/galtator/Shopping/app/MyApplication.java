package com.galtator.Shopping.app;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.galtator.Shopping.NettyI.NettyClient;
import com.galtator.Shopping.NettyI.ServerEnum;
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.network.manager.NetManager;
import com.galtator.Shopping.network.networkstate.NetworkBus;
import com.galtator.Shopping.network.okhttpframework.data.OKHttpPullRequest;
import com.galtator.Shopping.network.okhttpframework.frameworkimpl.OkHttpFramework;
import com.galtator.Shopping.other.Logger;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.hjq.toast.ToastUtils;

/**
 * The application: sets up storage, toasts, the activity records and the network stack, and holds
 * the one AMap location client that the screens share.
 */
public class MyApplication extends Application {

    private static final String TAG = "MyApplication";

    private static MyApplication instance;

    /**
     * The location client of the last {@link #getLocation} call. Screens stop it after a fix;
     * MainActivity destroys it when it closes.
     */
    public static AMapLocationClient mLocationClient;

    /** 定位结果回调 */
    public interface MyLocationListener {
        void onLocationChanged(AMapLocation aMapLocation);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SpUtils.init(this);
        ToastUtils.init(this);
        ActivityManager.getInstance().init(this);
        NetworkBus.getDefault().init(this);
        NetManager.getInstance().initNetFramework(new OkHttpFramework(new OKHttpPullRequest()), this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Back to the login screen in a fresh task (the token has expired): every other screen goes.
     */
    public static void startLogin() {
        Intent intent = new Intent(instance, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instance.startActivity(intent);
    }

    /**
     * Starts locating and reports each fix (or failure, see AMapLocation.getErrorCode) to the
     * listener until the client is stopped. A new call replaces the client of the previous one,
     * so only the latest listener is served.
     */
    public static void getLocation(MyLocationListener listener) {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(instance);
        mLocationClient.setLocationOption(new AMapLocationClientOption());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                listener.onLocationChanged(aMapLocation);
            }
        });
        mLocationClient.startLocation();
    }

    /**
     * Stops and destroys the location client. The field keeps the destroyed client, so
     * MainActivity's onDestroy can still call it; the next getLocation makes a new one.
     */
    public static void LocationDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    /**
     * Checks that the customer-service socket server answers: connects once, logs whether it
     * connected or failed, then closes the connection. Nothing is shown.
     */
    public void testNettyClient() {
        final NettyClient client = new NettyClient(ServerEnum.QY_SERVER.getIp(), ServerEnum.QY_SERVER.getPort());
        client.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (NettyClient.CONNECT_FAIL.equals(msg.obj)) {
                    Logger.e(TAG, "客服服务器连接失败");
                    client.stop();
                } else if (msg.what == NettyClient.MSG_CONNECTED) {
                    Logger.i(TAG, "客服服务器连接成功");
                    client.stop();
                } else if (msg.what == NettyClient.MSG_DISCONNECTED) {
                    Logger.i(TAG, "客服服务器连接断开");
                }
            }
        });
        client.start();
    }
}
