// Stand-in for the Mapbox Maps SDK's Style (com.mapbox.maps; Mapbox's own repository can't be reached): a loaded style, named by its URI.
package com.mapbox.maps;

public final class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v12";
    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v12";
    public static final String DARK = "mapbox://styles/mapbox/dark-v11";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v12";

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final String styleUri;

    Style(String styleUri) {
        this.styleUri = styleUri;
    }

    public String getStyleURI() {
        return styleUri;
    }
}
