/*
 * Runnable that hides the tip view of the old street view screen; kind 0 and every other kind do
 * the same thing.
 */
package app.callback3;

import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;

public final class StreetViewHideRunnable implements Runnable {
    public final int kind;
    public final StreetViewOldActivity activity;

    public StreetViewHideRunnable(StreetViewOldActivity streetViewOldActivity, int i) {
        this.kind = i;
        this.activity = streetViewOldActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // 8 is View.GONE, so the tip also stops taking layout space instead of only
                // becoming invisible.
                this.activity.binding.tipView.setVisibility(8);
                return;
            default:
                this.activity.binding.tipView.setVisibility(8);
                return;
        }
    }
}
