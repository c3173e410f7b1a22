package fileaccess;

import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;

import app.dialog.Action;
import app.maputils.PermissionCallback;

/** The permission callback of the map screens' location dialog (kind 13): once the location is granted, the action runs. */
public final class FileLocator implements PermissionCallback {
    public final int kind;
    public final BaseGoogleMapActivity activity;
    public final Action action;

    public FileLocator(int kind, BaseGoogleMapActivity activity, Action action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onGranted() {
        action.perform();
    }

    @Override
    public void onRetry() {
    }
}
