// Stand-in for Play services' LocationCallback (com.google.android.gms.location; Maven Central's build only works through the
// Play services app): told each new fix, and whether fixes are to be had.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
