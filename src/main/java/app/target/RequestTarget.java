/*
 * One class serves both as a Runnable and as a permission callback, switching on kind; kinds other
 * than 29 in run, or other than 9 and 10 in onGranted, do nothing, and so do denial and retry.
 */
package app.target;

import com.google.android.gms.maps.model.Marker;
import com.live.earth.map.cam.street.view.activity.CalculateDistanceActivity;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;

import app.callback3.MyLocationCallback;
import app.maputils.PermissionCallback;

/**
 * A dialog's action, chosen by kind: 29 clears every point of the distance / area screen; once the location permission is
 * granted, 9 locates a map screen and 10 the my-location screen (as when the permission was there already).
 */
public final class RequestTarget implements Runnable, PermissionCallback {
    public final Object target;
    public final int kind;

    public RequestTarget(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 29) {
            CalculateDistanceActivity activity = (CalculateDistanceActivity) target;
            // Markers are removed from the map before the list is cleared; clearing the list alone
            // would leave them drawn.
            for (Marker marker : activity.markers) {
                marker.remove();
            }
            activity.markers.clear();
            activity.points.clear();
            // The line and the polygon are removed only when present, and nulled so no removed
            // shape stays referenced.
            if (activity.distancePolyline != null) {
                activity.distancePolyline.remove();
                activity.distancePolyline = null;
            }
            if (activity.areaPolygon != null) {
                activity.areaPolygon.remove();
                activity.areaPolygon = null;
            }
            activity.binding.tvDistance.setText("0");
        }
    }

    @Override
    public void onGranted() {
        if (kind == 9) {
            ((BaseGoogleMapActivity) target).moveToCurrentLocation();
        } else if (kind == 10) {
            // Kind 10's target is the callback, so the activity is reached through it before the
            // map is refreshed.
            MyLocationCallback callback = (MyLocationCallback) target;
            callback.activity.moveToCurrentLocation();
            callback.refreshMap();
        }
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onRetry() {
    }
}
