// Stand-in for the AMap search SDK (not the real library), written from the app's calls: the real
// search is a remote service; this one searches the small place list in amap/places.tsv.
package com.amap.api.services.poisearch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The places the search knows, read once from the class-path resource amap/places.tsv: one place
 * a line, tab-separated name, city, district, adcode, address, lat, lng; lines starting with #
 * are comments. Without the resource the list is empty.
 */
final class PlaceList {

    static final class Place {
        final String name;
        final String city;
        final String district;
        final String adCode;
        final String address;
        final double lat;
        final double lng;

        Place(String[] columns) {
            name = columns[0];
            city = columns[1];
            district = columns[2];
            adCode = columns[3];
            address = columns[4];
            lat = Double.parseDouble(columns[5]);
            lng = Double.parseDouble(columns[6]);
        }
    }

    private static List<Place> places;

    private PlaceList() {
    }

    static synchronized List<Place> get() {
        if (places == null) {
            places = Collections.unmodifiableList(load());
        }
        return places;
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        InputStream in = PlaceList.class.getClassLoader().getResourceAsStream("amap/places.tsv");
        if (in == null) {
            return list;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                list.add(new Place(line.split("\t")));
            }
        } catch (IOException e) {
            throw new IllegalStateException("amap/places.tsv unreadable", e);
        }
        return list;
    }
}
