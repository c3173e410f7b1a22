/*
 * Receives fused location updates for LocationTracker and passes each new latitude and longitude
 * to the tracker's current listener.
 */
package app.maputils;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.live.earth.map.cam.street.view.activity.CompassActivity;

import maputils.LocationResultListener;

public final class TrackerLocationCallback extends LocationCallback {
    public final LocationTracker tracker;

    public TrackerLocationCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        super.onLocationAvailability(locationAvailability);
        LocationResultListener famousPageState = this.tracker.listener;
        if (famousPageState != null) {
            famousPageState.getClass();
        }
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // A null result is ignored; otherwise the coordinates come from the most recent fix in the
        // batch.
        if (locationResult != null) {
            double latitude = locationResult.getLastLocation().getLatitude();
            double longitude = locationResult.getLastLocation().getLongitude();
            locationResult.getLastLocation().getSpeed();
            LocationResultListener famousPageState = this.tracker.listener;
            // The listener is read from the tracker on each update and cast to CompassActivity, so
            // any other listener type fails here with a ClassCastException.
            if (famousPageState != null) {
                ((CompassActivity) famousPageState).setLocation(latitude, longitude);
            }
        }
    }
}
