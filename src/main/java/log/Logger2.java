/*
 * Every method writes under the single tag "Logger2". loge logs at error level, the info methods
 * at info level, and all the rest at debug level. The two-argument forms log "name: value".
 * String.valueOf turns a null message into the text "null" instead of passing null to Log.
 */
package log;

import android.util.Log;

/**
 * Logging helper: events and messages go to android.util.Log.
 */
public final class Logger2 {
    public static final String TAG = "Logger2";

    private Logger2() {
    }

    /**
     * Concatenation writes "null" for a missing part, so join("id", null) gives "id: null".
     */
    private static String join(String name, String value) {
        return name + ": " + value;
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String name, String value) {
        Log.d(TAG, join(name, value));
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void loge(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String name, String value) {
        Log.i(TAG, join(name, value));
    }

    /**
     * Gives the same output as logEvent(event, value).
     */
    public static void logEventWithValue(String event, String value) {
        logEvent(event, value);
    }

    public static void logEvent(String event) {
        Log.d(TAG, String.valueOf(event));
    }

    public static void logEvent(String event, String value) {
        Log.d(TAG, join(event, value));
    }

    public static void logParamEvent(String event, String param) {
        Log.d(TAG, join(event, param));
    }

    public static void track(String event) {
        Log.d(TAG, String.valueOf(event));
    }

    public static void trackParam(String event, String param) {
        Log.d(TAG, join(event, param));
    }

    /**
     * Adds the prefix "screen ", so logScreen("Main") logs "screen Main".
     */
    public static void logScreen(String screen) {
        Log.d(TAG, "screen " + screen);
    }
}
