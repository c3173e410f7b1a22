// Stand-in for the Google Maps SDK's CameraUpdate (com.google.android.gms.maps; Maven Central's build draws nothing without the Play services app): a change of the camera, applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLng target;
    private final float zoom;
    private final float zoomBy;

    CameraUpdate(CameraPosition position, LatLng target, float zoom, float zoomBy) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    /** The camera that this update gives from the current one. */
    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        if (target != null) {
            return new CameraPosition(target, zoom, current.tilt, current.bearing);
        }
        return new CameraPosition(current.target, current.zoom + zoomBy, current.tilt, current.bearing);
    }
}
