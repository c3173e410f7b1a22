/*
 * Click handler for a SceneryExitDialog button, with its action chosen by kind. Kind 0 only
 * dismisses the dialog. Any other kind dismisses it and then, when the dialog's listener is set,
 * asks the ExitActivity held by that AdSlot to open street view for the slot's scenery.
 */
package app.dialog2;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.ExitActivity;
import com.live.earth.map.cam.street.view.bean.SceneryBean;

import slots.AdSlot;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final SceneryExitDialog dialog;

    public DismissClickListener(SceneryExitDialog sceneryExitDialog, int i) {
        this.kind = i;
        this.dialog = sceneryExitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                SceneryExitDialog exitDialog = this.dialog;
                exitDialog.dismiss();
                // The listener field is cast to AdSlot, and a null listener means nothing follows
                // the dismissal.
                AdSlot adSlot = (AdSlot) exitDialog.listener;
                if (adSlot != null) {
                    int pageId = ExitActivity.PAGE_ID;
                    ((ExitActivity) adSlot.activity).startStreetView((SceneryBean) adSlot.scenery);
                    return;
                }
                return;
        }
    }
}
