/*
 * Tracks a ten-minute retention window from a start time stored in the app's shared preferences,
 * in the file named after the package. The preference key is built once in the static initializer
 * by XOR-ing 20 bytes with a repeating 8-byte key. Both methods read DeviceInfo.appContext, so it
 * must be set before either is called. The stored time is compared with
 * SystemClock.elapsedRealtime, so it counts from device boot.
 */
package app.subscribe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.di.DeviceInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class RetainPrefs {
    public static final RetainPrefs INSTANCE;

    public static final String TIMESTAMP_KEY;

    static {
        byte[] data = {-60, -4, -117, 3, -45, 121, 75, -2, -55, -52, -115, 25, -58, 111, 80, -42, -45, -6, -109, 8};
        byte[] key = {-89, -109, -2, 109, -89, 29, 36, -119};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        TIMESTAMP_KEY = new String(data, charset);
        INSTANCE = new RetainPrefs();
    }

    // Milliseconds left of the 10-minute window that starts at the stored time.
    public static long remainingMillis() {
        Context context = DeviceInfo.appContext;
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
        // A missing key is treated the same as a stored 0.
        long ts = prefs.contains(TIMESTAMP_KEY) ? prefs.getLong(TIMESTAMP_KEY, 0L) : 0L;
        // With no positive start time, the full 600000 ms (ten minutes) is reported as remaining.
        if (ts <= 0) {
            return 600000;
        }
        long elapsed = SystemClock.elapsedRealtime() - ts;
        // A negative difference means the stored time lies ahead of the boot clock, as after a
        // reboot resets elapsedRealtime, and the full window is reported again.
        if (elapsed < 0) return 600000;
        // Example: stored 1000000 and now 1250000 give elapsed 250000 and a result of 350000; from
        // 600000 elapsed onward the result is 0.
        if (elapsed < 600000) {
            return 600000 - elapsed;
        }
        return 0;
    }

    /**
     * True for any positive stored time, even when remainingMillis has already fallen to 0, so
     * callers check both.
     */
    public static boolean isStarted() {
        Context context = DeviceInfo.appContext;
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), 0);
        long ts = prefs.contains(TIMESTAMP_KEY) ? prefs.getLong(TIMESTAMP_KEY, 0L) : 0L;
        return ts > 0;
    }
}
