package app.dialog;

import android.content.DialogInterface;

import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;

import fileaccess.FileLocator;

/* set aside until the build holds what it needs (permissioncallbacks.MapListenerRequest, a permission callback that neither the first commit nor a served library holds (nothing builds this listener with a kind other than 0)):
import permissioncallbacks.MapListenerRequest;

import app.lanveria.ui.LanveRiaMapListener;
*/

public final class ActivityClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final BaseGoogleMapActivity activity;

    public final Action callback;

    public ActivityClickListener(BaseGoogleMapActivity activity, Action action, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int w) {
        BaseGoogleMapActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.getClass();
                String[] permissions = {};
                FileLocator fileLocator = new FileLocator(13, activity, callback);
                activity.permissionHelper.requestPermissions(permissions, fileLocator);
                return;
            default:
                activity.getClass();
                String[] permissions2 = {};
                /* set aside until the build holds what it needs (permissioncallbacks.MapListenerRequest, a permission callback that neither the first commit nor a served library holds (nothing builds this listener with a kind other than 0)):
                MapListenerRequest callback = new MapListenerRequest(activity, (LanveRiaMapListener) this.callback);
                activity.permissionHelper.request(permissions2, callback);
                */
                return;
        }
    }
}
