/*
 * Outcome hooks for a permission request made through PermissionHelper.
 */
package app.maputils;

public interface PermissionCallback {
    void onDenied();

    void onGranted();

    void onRetry();
}
