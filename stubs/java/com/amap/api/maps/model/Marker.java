// Stand-in for the AMap SDK (not the real library), written from the app's calls: the real map is a
// native renderer, so this one draws nothing and only keeps its state.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

/**
 * A marker on the map, made by AMap.addMarker. It keeps what it was added with and the animation
 * set on it; remove() takes it off its map.
 */
public class Marker {
    private final MarkerOptions options;
    private final List<Marker> shownOn;
    private Animation animation;
    private boolean animating;

    /** shownOn is the marker list of the map it is added to. */
    public Marker(MarkerOptions options, List<Marker> shownOn) {
        this.options = options;
        this.shownOn = shownOn;
    }

    public LatLng getPosition() {
        return options.position;
    }

    /** Markers carry no title here, as none is ever given. */
    public String getTitle() {
        return null;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
        this.animating = false;
    }

    /** Starts the animation set before; without one nothing runs. */
    public boolean startAnimation() {
        animating = animation != null;
        return animating;
    }

    public void remove() {
        shownOn.remove(this);
    }
}
