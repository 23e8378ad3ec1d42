// Stand-in for the AMap location SDK (not the real library), written from the app's calls: there is
// no positioning device here, so the "device" reports the place that system properties give.
package com.amap.api.location;

/**
 * One location result; error code 0 means a fix.
 */
public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String district;
    private final String adCode;
    private final String poiName;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String city,
                 String district, String adCode, String poiName) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        this.poiName = poiName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The district's administrative code. */
    public String getAdCode() {
        return adCode;
    }

    /** The name of the place itself: the address without its province, city and district. */
    public String getPoiName() {
        return poiName;
    }
}
