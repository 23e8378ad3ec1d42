// Stand-in for the AMap search SDK (not the real library), written from the app's calls: the real
// search is a remote service; this one searches the small place list in amap/places.tsv.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Place search over the list in amap/places.tsv. A place matches when its name or address
 * contains the keyword (an empty keyword matches all), it lies in the query's city (an empty city
 * means anywhere; "深圳" matches "深圳市"), and, with a bound, it lies within the bound's radius.
 * Results keep the list order, or go nearest first when the bound asks for it; the query's page
 * (pageNum from 0, pageSize places a page) is reported to the listener on the main looper with
 * code 1000.
 */
public class PoiSearch {
    /** Result code of a search that worked. */
    private static final int CODE_OK = 1000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: keyword, place type (unused here), city, page and level of detail. */
    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private String extensions = "base";

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /** "base" or "all"; every place here has all its details, so both give the same. */
        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }
    }

    /** A circle around a centre, radius in metres; isDistanceSort puts the nearest first. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(search());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, CODE_OK);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String keyword = query.keyword.toLowerCase(Locale.ROOT);
        List<PlaceList.Place> found = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.get()) {
            boolean keywordOk = place.name.toLowerCase(Locale.ROOT).contains(keyword)
                    || place.address.toLowerCase(Locale.ROOT).contains(keyword);
            boolean cityOk = query.city.isEmpty() || place.city.contains(query.city) || query.city.contains(place.city);
            boolean inBound = bound == null || distance(bound.center, place) <= bound.radiusInMeters;
            if (keywordOk && cityOk && inBound) {
                found.add(place);
            }
        }
        if (bound != null && bound.isDistanceSort) {
            Collections.sort(found, new Comparator<PlaceList.Place>() {
                @Override
                public int compare(PlaceList.Place a, PlaceList.Place b) {
                    return Double.compare(distance(bound.center, a), distance(bound.center, b));
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = query.pageNum * query.pageSize;
        for (int i = from; i >= 0 && i < found.size() && i < from + query.pageSize; i++) {
            PlaceList.Place place = found.get(i);
            page.add(new PoiItem(place.name, place.address, place.city, place.district, place.adCode,
                    new LatLonPoint(place.lat, place.lng), bound == null ? "" : direction(bound.center, place)));
        }
        return page;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint from, PlaceList.Place to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to.lng - from.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** One of the eight compass points, seen from the centre ("" at the centre itself). */
    private static String direction(LatLonPoint from, PlaceList.Place to) {
        double north = to.lat - from.getLatitude();
        double east = (to.lng - from.getLongitude()) * Math.cos(Math.toRadians(from.getLatitude()));
        if (north == 0 && east == 0) {
            return "";
        }
        String[] points = {"东", "东北", "北", "西北", "西", "西南", "南", "东南"};
        double degrees = Math.toDegrees(Math.atan2(north, east));
        int sector = (int) Math.round((degrees < 0 ? degrees + 360 : degrees) / 45) % 8;
        return points[sector];
    }
}
