/*
 * Static one-line wrappers over newer Android platform calls, one method per call.
 */
package app.dispatch2;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

public abstract class ApiCompat {
    /**
     * The suggested IPC size is computed and then thrown away; nothing is returned.
     */
    public static void getMaxIpcSizeBytes() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void noop() {}

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package means the caller's own package, pid 0 matches every process, and maxNum 0
        // returns all recorded reasons.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setDecorFitsWindow(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    public static void setSystemBarsLightAppearance(WindowInsetsController windowInsetsController, int i) {
        // Mask 24 is light status bars (8) plus light navigation bars (16), so only those two
        // appearance bits change.
        windowInsetsController.setSystemBarsAppearance(i, 24);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static AccessibilityEvent createAccessibilityEvent() {
        // Event type 32 is TYPE_WINDOW_STATE_CHANGED.
        return new AccessibilityEvent(32);
    }
}
