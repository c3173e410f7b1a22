/*
 * Bottom sheet callback for the old street view screen that turns any collapse into a hide and
 * fades the mask view with the slide offset.
 */
package app.callback3;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;

public final class StreetViewSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final StreetViewOldActivity activity;

    public StreetViewSheetCallback(StreetViewOldActivity streetViewOldActivity) {
        super();
        this.activity = streetViewOldActivity;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // 4 is STATE_COLLAPSED and 5 is STATE_HIDDEN, so the sheet never stays collapsed, and
        // setting state 4 elsewhere ends up hiding it.
        if (i == 4) {
            this.activity.bottomSheetBehavior.setState(5);
        }
    }

    @Override
    public final void onSlide(View view, float f) {
        // The slide offset runs from -1 when hidden through 0 when collapsed to 1 when expanded,
        // so the mask is clear when collapsed and fully opaque when expanded.
        this.activity.binding.maskView.setAlpha(f);
    }
}
