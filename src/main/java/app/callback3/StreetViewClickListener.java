/*
 * One click handler for two views of the old street view screen, chosen by kind. Kind 0 opens
 * street view; any other kind collapses the bottom sheet if it is expanded and then plays the
 * slide animation.
 */
package app.callback3;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;

public final class StreetViewClickListener implements View.OnClickListener {
    public final int kind;
    public final StreetViewOldActivity activity;

    public StreetViewClickListener(StreetViewOldActivity streetViewOldActivity, int i) {
        this.kind = i;
        this.activity = streetViewOldActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String tag = StreetViewOldActivity.TAG;
                this.activity.openStreetView();
                return;
            default:
                // 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED; the animation starts even when the
                // sheet was not expanded.
                if (3 == this.activity.bottomSheetBehavior.getState()) {
                    this.activity.bottomSheetBehavior.setState(4);
                }
                this.activity.slideAnimation.start();
                return;
        }
    }
}
