// Stand-in for the AMap SDK (not the real library), written from the app's calls: the real map is a
// native renderer, so this one draws nothing and only keeps its state.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map behind a {@link MapView}. It keeps the camera, the markers and the listeners, and calls
 * the listeners on the main looper the way a rendered map would: onMapLoaded once after the view
 * is resumed, and onCameraChange then onCameraChangeFinish after each moveCamera.
 * {@link #clickMarker(Marker)} stands for a tap on a marker (there is no touch handling).
 */
public class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        /** @return true when the tap is handled and the map should do nothing more */
        boolean onMarkerClick(Marker marker);
    }

    /** The view shows this area until the camera is first moved. */
    private static final CameraPosition INITIAL_CAMERA = new CameraPosition(new LatLng(22.5431, 114.0579), 10, 0, 0);

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = INITIAL_CAMERA;
    private boolean myLocationEnabled;
    private boolean loaded;
    private boolean resumed;
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The blue "my location" layer; it is never drawn here. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Moves the camera at once; the camera listener hears of it on the main looper. */
    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        final CameraPosition moved = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(moved);
                    cameraChangeListener.onCameraChangeFinish(moved);
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    /** The markers now on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /**
     * A tap on a marker of this map: the marker-click listener is told.
     *
     * @return what the listener returned; false without a listener
     */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public Projection getProjection() {
        return new Projection(view, camera);
    }

    void setCamera(CameraPosition position) {
        camera = position;
    }

    /** Loading finishes on the main looper while the view is resumed. */
    private final Runnable loadDone = new Runnable() {
        @Override
        public void run() {
            if (resumed && !loaded) {
                loaded = true;
                if (mapLoadedListener != null) {
                    mapLoadedListener.onMapLoaded();
                }
            }
        }
    };

    void onResume() {
        resumed = true;
        if (!loaded) {
            handler.removeCallbacks(loadDone);
            handler.post(loadDone);
        }
    }

    void onPause() {
        resumed = false;
        handler.removeCallbacks(loadDone);
    }

    void onDestroy() {
        resumed = false;
        handler.removeCallbacksAndMessages(null);
        markers.clear();
        mapLoadedListener = null;
        cameraChangeListener = null;
        mapClickListener = null;
        markerClickListener = null;
    }
}
