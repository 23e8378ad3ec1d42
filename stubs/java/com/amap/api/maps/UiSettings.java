// Stand-in for the AMap SDK (not the real library), written from the app's calls: the real map is a
// native renderer, so this one draws nothing and only keeps its state.
package com.amap.api.maps;

/** Which on-map controls would be shown. Nothing is drawn; the choices are only kept. */
public class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean scaleControlsEnabled;
    private boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
