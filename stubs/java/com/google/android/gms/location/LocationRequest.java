// Stand-in for Play services' LocationRequest (com.google.android.gms.location; Maven Central's build only works through the
// Play services app): the update interval.
package com.google.android.gms.location;

public final class LocationRequest {
    private long interval = 3_600_000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
