// Stand-in for the AMap search SDK (not the real library), written from the app's calls: the real
// search is a remote service; this one searches the small place list in amap/places.tsv.
package com.amap.api.services.core;

/** A search failure. Searching the local place list does not fail, so nothing throws it. */
public class AMapException extends Exception {
}
