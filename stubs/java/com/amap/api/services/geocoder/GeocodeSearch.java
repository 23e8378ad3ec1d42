// Stand-in for the AMap search SDK (not the real library), written from the app's calls: the real
// search is a remote service; this one searches the small place list in amap/places.tsv.
package com.amap.api.services.geocoder;

/**
 * Geocoding (address to point and back). The app only declares a field of this type and never
 * searches with it, so it has no members.
 */
public class GeocodeSearch {
}
