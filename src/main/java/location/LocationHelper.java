/*
 * ensureLocation checks three things in order. Without the permission it requests both permissions
 * and calls itself again once they are granted. If no location provider is enabled, it shows the
 * GPS dialog and stops. Only then does it point the shared LocationTracker at the listener and
 * start updates. A denial or retry ends the attempt with no further action.
 */
package location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.live.earth.map.cam.street.view.base.BaseActivity;

import app.maputils.LocationTracker;
import app.maputils.PermissionCallback;
import maputils.LocationResultListener;

/**
 * Gets a screen its fixes: asks for the location permission, then for the location service (the GPS dialog), then has
 * LocationTracker hand each fix to the listener.
 */
public final class LocationHelper {
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private LocationHelper() {
    }

    public static void ensureLocation(BaseActivity activity, LocationResultListener listener) {
        // Only PERMISSIONS[0], the fine permission, decides this, so a grant of coarse location
        // alone still takes this branch.
        if (ContextCompat.checkSelfPermission(activity, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            activity.permissionHelper.requestPermissions(PERMISSIONS, new PermissionCallback() {
                @Override
                public void onGranted() {
                    // Starts again from the top so the provider check runs after the grant.
                    ensureLocation(activity, listener);
                }

                @Override
                public void onDenied() {
                }

                @Override
                public void onRetry() {
                }
            });
            return;
        }
        LocationManager manager = activity.locationManager;
        // A null manager is treated the same as having no enabled provider.
        if (manager == null || manager.getProviders(true).isEmpty()) {
            activity.showGpsDialog(activity);
            return;
        }
        LocationTracker tracker = LocationTracker.getInstance();
        // The tracker is a singleton, so a later call replaces this listener.
        tracker.listener = listener;
        // The fused client is created once and kept on the tracker, built from the application
        // context rather than the activity.
        if (tracker.client == null) {
            tracker.client = LocationServices.getFusedLocationProviderClient(activity.getApplicationContext());
        }
        // Updates are delivered on the main looper at the tracker's interval, through
        // tracker.task.
        tracker.client.requestLocationUpdates(LocationRequest.create().setInterval(tracker.interval), tracker.task, Looper.getMainLooper());
    }
}
