// Stand-in for the AMap search SDK (not the real library), written from the app's calls: the real
// search is a remote service; this one searches the small place list in amap/places.tsv.
package com.amap.api.services.core;

/** A point in degrees, as the search service uses it. */
public class LatLonPoint {
    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
