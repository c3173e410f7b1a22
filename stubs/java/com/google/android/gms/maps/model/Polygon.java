// Stand-in for the Google Maps SDK's Polygon (com.google.android.gms.maps.model; Maven Central's build draws nothing without the Play services app): an area on a GoogleMap stand-in; remove() takes it off.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final GoogleMap map;
    public final List<LatLng> points;
    public final int strokeColor;
    public final int fillColor;

    public Polygon(GoogleMap map, PolygonOptions options) {
        this.map = map;
        points = new ArrayList<>(options.points);
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
