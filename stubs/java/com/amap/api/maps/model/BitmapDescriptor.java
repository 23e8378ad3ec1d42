// Stand-in for the AMap SDK (not the real library), written from the app's calls: the real map is a
// native renderer, so this one draws nothing and only keeps its state.
package com.amap.api.maps.model;

/** A marker icon, kept as the drawable resource it was made from. */
public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
