/*
 * Handles two buttons of a storage-permission dialog. Index 0 simply closes it; any other index
 * opens the app's system settings page through the host activity and then closes it.
 */
package app.dialog2;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.PostcardActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.dialog.StoragePermissionDialogFragment;

import app.callback3.CallbackAdapter;
import app.handler.MultiHandler;
import app.maputils.PermissionHelper;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int index;
    public final StoragePermissionDialogFragment fragment;

    public PermissionDialogClickListener(StoragePermissionDialogFragment storagePermissionDialogFragment, int index) {
        this.index = index;
        this.fragment = storagePermissionDialogFragment;
    }

   
    @Override
    public final void onClick(View view) {
        StoragePermissionDialogFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                fragment.dismiss();
                return;
            default:
                // With no callback set, this branch does nothing at all and the dialog stays open.
                CallbackAdapter callback = fragment.callback;
                if (callback != null) {
                    // The callback's target chain is cast down to PostcardActivity, so showing
                    // this dialog from any other host would throw ClassCastException here.
                    BaseActivity activity = (PostcardActivity) ((MultiHandler) callback.target).target;
                    PermissionHelper.openAppSettings(activity);
                    fragment.dismiss();
                }
                return;
        }
    }
}
