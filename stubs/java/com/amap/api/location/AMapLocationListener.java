// Stand-in for the AMap location SDK (not the real library), written from the app's calls: there is
// no positioning device here, so the "device" reports the place that system properties give.
package com.amap.api.location;

/** Hears each location result of an {@link AMapLocationClient}. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
