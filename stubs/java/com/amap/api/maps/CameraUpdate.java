// Stand-in for the AMap SDK (not the real library), written from the app's calls: the real map is a
// native renderer, so this one draws nothing and only keeps its state.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A camera move, made by CameraUpdateFactory and applied by AMap.moveCamera. */
public class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
