/*
 * Holds one telemetry event tagged "style/dsl", created once at class load.
 */
package app.mapstyle;

import com.mapbox.maps.module.TelemetryEvent;

public abstract class StyleTelemetry {
    public static final TelemetryEvent styleEvent;

    static {
        styleEvent = TelemetryEvent.Companion.create("style/dsl");
    }
}
