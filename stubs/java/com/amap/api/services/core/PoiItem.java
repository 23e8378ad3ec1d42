// Stand-in for the AMap search SDK (not the real library), written from the app's calls: the real
// search is a remote service; this one searches the small place list in amap/places.tsv.
package com.amap.api.services.core;

/**
 * A place found by a search: its name (title), address (snippet), city, district name and code,
 * position, and, for a search around a centre, the compass direction from that centre (else "").
 */
public class PoiItem {
    private final String title;
    private final String snippet;
    private final String cityName;
    private final String adName;
    private final String adCode;
    private final LatLonPoint latLonPoint;
    private final String direction;

    public PoiItem(String title, String snippet, String cityName, String adName, String adCode,
                   LatLonPoint latLonPoint, String direction) {
        this.title = title;
        this.snippet = snippet;
        this.cityName = cityName;
        this.adName = adName;
        this.adCode = adCode;
        this.latLonPoint = latLonPoint;
        this.direction = direction;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getDirection() {
        return direction;
    }

    @Override
    public String toString() {
        return title;
    }
}
