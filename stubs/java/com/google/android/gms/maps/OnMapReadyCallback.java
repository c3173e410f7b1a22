// Stand-in for the Google Maps SDK's OnMapReadyCallback (com.google.android.gms.maps; Maven Central's build draws nothing without the Play services app): receives the map object.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
