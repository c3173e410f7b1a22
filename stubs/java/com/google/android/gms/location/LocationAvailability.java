// Stand-in for Play services' LocationAvailability (com.google.android.gms.location; Maven Central's build only works through
// the Play services app): the type that LocationCallback.onLocationAvailability receives (the stand-in client never sends it).
package com.google.android.gms.location;

public final class LocationAvailability {
}
