/*
 * Asks the user for runtime permissions from an Activity and reports the outcome through a
 * PermissionCallback. requestPermissions() calls onGranted() at once when nothing is missing.
 * Otherwise it starts the system request with code 100, and the answer arrives in the activity.
 * showSettingsDialog() and openAppSettings() give a route to the app's system settings, which open
 * with request code 200.
 */
package app.maputils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.live.earth.map.cam.street.view.R;

import app.dialog.DialogClickHandler;
import codec.StringDecoder;

import java.util.ArrayList;

public final class PermissionHelper {
    public Activity activity;
    public PermissionCallback callback;
    public boolean pending;
    public String[] permissions;

    public static void showSettingsDialog(Activity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.please_allow_permissions_in_setting).setPositiveButton(activity.getResources().getString(R.string.ok), new DialogClickHandler(activity, 1)).setCancelable(true).show();
    }

    public static void openAppSettings(Activity activity) {
        String packageName = activity.getPackageName();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName));
        activity.startActivityForResult(intent, 200);
    }

    /**
     * activity must be set before this call. A null or empty array calls onGranted() without
     * touching pending or permissions.
     */
    public final void requestPermissions(String[] strArr, PermissionCallback permissionCallback) {
        this.callback = permissionCallback;
        if (strArr == null || strArr.length == 0) {
            if (permissionCallback != null) {
                permissionCallback.onGranted();
                return;
            }
            return;
        }
        this.pending = true;
        this.permissions = strArr;
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            // A nonzero result is any state other than PERMISSION_GRANTED, which is 0.
            if (ContextCompat.checkSelfPermission(this.activity, str) != 0) {
                arrayList.add(str);
            }
        }
        if (arrayList.size() > 0) {
            // The whole array is requested, not just the missing entries, so permissions that are
            // already granted are passed again.
            ActivityCompat.requestPermissions(this.activity, strArr, 100);
            return;
        }
        PermissionCallback permissionCallback2 = this.callback;
        if (permissionCallback2 != null) {
            permissionCallback2.onGranted();
        }
    }
}
