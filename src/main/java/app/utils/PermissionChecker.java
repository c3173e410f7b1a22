/*
 * Checks each permission in turn and stops at the first one not granted; an empty list counts as
 * all granted.
 */
package app.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.List;

/** Whether every permission of the list is granted. */
public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
