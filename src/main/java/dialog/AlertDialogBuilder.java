package dialog;

import com.live.earth.map.cam.street.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.maputils.PermissionCallback;
import app.utils.Listener;

/**
 * Asks for the permission that setMessage names (through the screen's PermissionHelper) and tells the listener when
 * it is granted. A hidden permission name decodes to "" here: nothing is asked, and the listener hears at once.
 */
public final class AlertDialogBuilder {
    public final BaseActivity activity;
    public final int kind;
    public String message = "";

    public AlertDialogBuilder(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void show(Listener listener) {
        String[] permissions = message.isEmpty() ? new String[0] : new String[]{message};
        activity.permissionHelper.requestPermissions(permissions, new PermissionCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                listener.onCaptureRequested(new ArrayList<>(Arrays.asList(permissions)), true);
            }

            @Override
            public void onRetry() {
            }
        });
    }
}
