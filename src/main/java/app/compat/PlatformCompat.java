/*
 * Static helpers that keep direct uses of LocaleList and GnssMeasurementsEvent.Callback in one
 * class. Callers can hold a callback as Object, cast it back and forward status codes and
 * measurement events to it. asGnssCallback throws ClassCastException for any other object.
 */
package app.compat;

import android.location.GnssMeasurementsEvent;
import android.os.LocaleList;

import java.util.Locale;

public abstract class PlatformCompat {
    public static Locale firstLocale(LocaleList list) {
        return list.get(0);
    }

    public static Class callbackClass() {
        return GnssMeasurementsEvent.Callback.class;
    }

    public static GnssMeasurementsEvent.Callback asGnssCallback(Object obj) {
        return (GnssMeasurementsEvent.Callback) obj;
    }

    public static void notifyStatusChanged(GnssMeasurementsEvent.Callback callback, int status) {
        callback.onStatusChanged(status);
    }

    public static void notifyMeasurements(GnssMeasurementsEvent.Callback callback, GnssMeasurementsEvent gnssMeasurementsEvent) {
        callback.onGnssMeasurementsReceived(gnssMeasurementsEvent);
    }
}
