// Stand-in for the AMap location SDK (not the real library), written from the app's calls: there is
// no positioning device here, so the "device" reports the place that system properties give.
package com.amap.api.location;

/**
 * Location settings. The app keeps the defaults (no setter is used), and the stand-in device
 * needs none: each start gives one fix.
 */
public class AMapLocationClientOption {
}
