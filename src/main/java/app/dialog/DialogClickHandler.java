package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import app.maputils.PermissionHelper;

/**
 * Positive buttons of the permission dialogs: type 0 (BaseActivity's GPS dialog) opens the location
 * settings, any other type (PermissionHelper's settings dialog) opens the app's settings.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int type;

    public DialogClickHandler(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                this.activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            default:
                PermissionHelper.openAppSettings(this.activity);
                return;
        }
    }
}
