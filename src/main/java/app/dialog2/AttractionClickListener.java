/*
 * Handles clicks on two buttons of a visit dialog, which are told apart by the index given at
 * construction. Index 0 only dismisses the dialog and logs an event. Any other index dismisses it,
 * passes the action to the detail screen's view model, records the attraction id and then logs an
 * event.
 */
package app.dialog2;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;

import app.database.migration.Analytics;
import codec.StringDecoder;
import log.Logger2;
import navigation.NavigateAction;

public final class AttractionClickListener implements View.OnClickListener {
    /**
     * 0 selects the close-only branch; every other value runs the action branch.
     */
    public final int index;
    public final VisitDialog holder;

    public AttractionClickListener(VisitDialog visitDialog, int index) {
        this.index = index;
        this.holder = visitDialog;
    }

   
    @Override
    public final void onClick(View view) {
        VisitDialog visitDialog = this.holder;
        switch (this.index) {
            case 0:
                visitDialog.dismissDialog();
                Logger2.logEvent(StringDecoder.decodeCground(new byte[]{}, new byte[]{}), StringDecoder.decodeCground(new byte[]{}, new byte[]{}));
                return;
            default:
                visitDialog.dismissDialog();
                // If scope is null, the view-model call and the id logging are skipped, but the
                // dialog still closes and the event is still logged.
                NavigateAction navigateAction = (NavigateAction) visitDialog.scope;
                if (navigateAction != null) {
                    ((FamousDetailActivity) navigateAction.activity).getViewModel().onActionClick();
                    Analytics.logFamousId(((FamousAttractionsBean) navigateAction.attraction).getId());
                }
                Logger2.logEvent(StringDecoder.decodeCground(new byte[]{}, new byte[]{}), StringDecoder.decodeCground(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
