// Stand-in for the AMap location SDK (not the real library), written from the app's calls: there is
// no positioning device here, so the "device" reports the place that system properties give.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Locates the device. startLocation() reports one fix to the listener on the main looper;
 * stopLocation() and onDestroy() drop a fix not yet reported, and a destroyed client reports
 * nothing more.
 *
 * <p>The place comes from system properties, read at each start:
 * shop.location.lat (default 22.5431), shop.location.lng (114.0579),
 * shop.location.province (广东省), shop.location.city (深圳市), shop.location.district (福田区),
 * shop.location.adcode (440304), shop.location.address (广东省深圳市福田区深南大道1号).
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean destroyed;

    /** The stand-in device needs nothing from the context. */
    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (destroyed) {
            return;
        }
        final AMapLocation location = readDevice();
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        destroyed = true;
        listener = null;
    }

    private static AMapLocation readDevice() {
        double lat = Double.parseDouble(System.getProperty("shop.location.lat", "22.5431"));
        double lng = Double.parseDouble(System.getProperty("shop.location.lng", "114.0579"));
        String province = System.getProperty("shop.location.province", "广东省");
        String city = System.getProperty("shop.location.city", "深圳市");
        String district = System.getProperty("shop.location.district", "福田区");
        String adCode = System.getProperty("shop.location.adcode", "440304");
        String address = System.getProperty("shop.location.address", "广东省深圳市福田区深南大道1号");
        return new AMapLocation(0, "success", lat, lng, city, district, adCode,
                placeName(address, province, city, district));
    }

    /** "广东省深圳市福田区深南大道1号" gives "深南大道1号"; an address of nothing else stays whole. */
    private static String placeName(String address, String province, String city, String district) {
        String name = address;
        for (String part : new String[]{province, city, district}) {
            if (!part.isEmpty() && name.startsWith(part)) {
                name = name.substring(part.length());
            }
        }
        return name.isEmpty() ? address : name;
    }
}
