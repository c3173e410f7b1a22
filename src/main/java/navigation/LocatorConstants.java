package navigation;

/**
 * The two values of the main screen's cross-promotion ("locator") preference. The old main screen
 * (activity/MainActivity.java) stored the same two package names under its "inner ad" key.
 */
public final class LocatorConstants {
    public static final String OLD = "com.example.apps.first";
    public static final String NEW = "com.example.apps.second";

    private LocatorConstants() {
    }
}
