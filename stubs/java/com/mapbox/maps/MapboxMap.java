// Stand-in for the Mapbox Maps SDK's MapboxMap (com.mapbox.maps; Mapbox's own repository can't be reached): the map of a
// MapView stand-in; it keeps its camera (centre, zoom) and loads a style by name, calling back when it is loaded.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class MapboxMap {
    private final MapView view;
    private Point center = Point.fromLngLat(0, 0);
    private double zoom;
    private Style style;

    MapboxMap(MapView view) {
        this.view = view;
    }

    public void setCamera(CameraOptions options) {
        if (options.getCenter() != null) {
            center = options.getCenter();
        }
        if (options.getZoom() != null) {
            zoom = options.getZoom();
        }
    }

    public void loadStyle(String styleUri) {
        loadStyle(styleUri, null);
    }

    public void loadStyle(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        Style loaded = new Style(styleUri);
        view.paint(styleUri);
        view.post(() -> {
            style = loaded;
            if (onStyleLoaded != null) {
                onStyleLoaded.onStyleLoaded(loaded);
            }
        });
    }

    /** The loaded style, or null while none is. */
    public Style getStyle() {
        return style;
    }

    @Override
    public String toString() {
        return "MapboxMap{center=" + center + ", zoom=" + zoom + ", style=" + (style == null ? null : style.getStyleURI()) + "}";
    }
}
