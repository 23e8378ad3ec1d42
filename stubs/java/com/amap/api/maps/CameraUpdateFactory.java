// Stand-in for the AMap SDK (not the real library), written from the app's calls: the real map is a
// native renderer, so this one draws nothing and only keeps its state.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** Makes camera moves. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /** A move straight to the given position. */
    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
