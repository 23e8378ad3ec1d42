// Stand-in for the AMap SDK (not the real library), written from the app's calls: the real map is a
// native renderer, so this one draws nothing and only keeps its state.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Turns a point of the map view (pixels from its top left) into a map point. The view centre is
 * the camera target; away from it the usual web-map scale applies: 256 px span 360 degrees of
 * longitude at zoom 0, twice as many at each further level (tilt and bearing are ignored).
 */
public class Projection {
    private final MapView view;
    private final CameraPosition camera;

    Projection(MapView view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    public LatLng fromScreenLocation(Point point) {
        double degreesPerPixel = 360d / (256d * Math.pow(2, camera.zoom));
        double dx = point.x - view.getWidth() / 2d;
        double dy = point.y - view.getHeight() / 2d;
        double lng = camera.target.longitude + dx * degreesPerPixel;
        // Degrees of latitude shrink with the cosine of the latitude on a web map.
        double lat = camera.target.latitude - dy * degreesPerPixel * Math.cos(Math.toRadians(camera.target.latitude));
        return new LatLng(lat, lng);
    }
}
