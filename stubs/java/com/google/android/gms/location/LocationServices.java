// Stand-in for Play services' LocationServices (com.google.android.gms.location; Maven Central's build only works through the
// Play services app): the fused client here hands on to the platform's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
