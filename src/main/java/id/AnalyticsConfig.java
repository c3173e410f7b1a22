package id;

import android.content.Context;

/** Analytics (Umeng) settings the application sets at start. */
public final class AnalyticsConfig {
    public static boolean debugMode;
    public static Context context;
    public static int mode;
}
