// Stand-in for the in-house ad library's BuildConfig (core.BuildConfig, unpublished): its values are not known here, so they are empty.
package core;

public final class BuildConfig {
    public static final String TAG = "";
    public static final String TAG_B = "";
    public static final String TAG_C = "";
    public static final String TAG_D = "";
    public static final String TAG_E = "";
}
