/*
 * Process-wide holder for fused location tracking state. It holds one lazily created
 * LocationTracker with an update interval and a TrackerLocationCallback that forwards results to
 * its listener. Callers assign the listener and the location client.
 */
package app.maputils;

import com.google.android.gms.location.FusedLocationProviderClient;

import maputils.LocationResultListener;

public final class LocationTracker {
    public static LocationTracker instance;
    public LocationResultListener listener;
    public FusedLocationProviderClient client;
    public long interval;
    public TrackerLocationCallback task;

    public static synchronized LocationTracker getInstance() {
        LocationTracker locationTracker;
        synchronized (LocationTracker.class) {
            // Created once under the class lock. The callback gets the new tracker, so it reads
            // whichever listener is set later.
            if (instance == null) {
                LocationTracker locationTracker2 = new LocationTracker();
                locationTracker2.interval = 1000;
                locationTracker2.task = new TrackerLocationCallback(locationTracker2);
                instance = locationTracker2;
            }
            locationTracker = instance;
        }
        return locationTracker;
    }
}
