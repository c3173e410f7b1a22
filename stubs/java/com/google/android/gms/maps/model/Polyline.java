// Stand-in for the Google Maps SDK's Polyline (com.google.android.gms.maps.model; Maven Central's build draws nothing without the Play services app): a line on a GoogleMap stand-in; remove() takes it off.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final GoogleMap map;
    public final List<LatLng> points;
    public final int color;

    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.points);
        color = options.color;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
