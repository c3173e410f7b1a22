// Stand-in for the Google Maps SDK's UiSettings (com.google.android.gms.maps; Maven Central's build draws nothing without the Play services app): keeps the settings that are set.
package com.google.android.gms.maps;

public final class UiSettings {
    boolean mapToolbarEnabled = true;

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
