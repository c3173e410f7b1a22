// Stand-in for the Google Maps SDK's Marker (com.google.android.gms.maps.model; Maven Central's build draws nothing without the Play services app): a marker on a GoogleMap stand-in, keeping what is set on it;
// remove() takes it off the map, showInfoWindow()/hideInfoWindow() open and close its info window there.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private BitmapDescriptor icon;
    public final float anchorU;
    public final float anchorV;
    private String title;
    private Object tag;
    private float alpha = 1f;
    private float rotation;
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public LatLng getPosition() {
        return position;
    }

    /**
     * Nothing in this stub sets the title, so it is always null, unlike the SDK, where it comes
     * from the marker's options.
     */
    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setInfoWindowAnchor(float u, float v) {
        infoWindowAnchorU = u;
        infoWindowAnchorV = v;
    }

    /**
     * Always true in this stub, unlike the SDK, which reports the visibility set on the marker
     * (true by default).
     */
    public boolean isVisible() {
        return true;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (isInfoWindowShown()) {
            map.showInfoWindow(null);
        }
    }

    public boolean isInfoWindowShown() {
        return map.getShownInfoWindowMarker() == this;
    }

    public void remove() {
        hideInfoWindow();
        map.removeOverlay(this);
    }

    @Override
    public String toString() {
        return "Marker{position=" + position + ", title=" + title + ", tag=" + tag + ", alpha=" + alpha
                + ", rotation=" + rotation + ", infoWindowAnchor=" + infoWindowAnchorU + "," + infoWindowAnchorV
                + ", icon=" + (icon == null ? null : icon.bitmap != null ? icon.bitmap : icon.resourceId != 0 ? icon.resourceId : icon.hue) + "}";
    }
}
