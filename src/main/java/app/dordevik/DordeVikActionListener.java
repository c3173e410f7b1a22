/*
 * Routes clicks on DordeVikActivity views by the action code fixed at construction: code 0 acts as
 * a back press, and any other code marks the activity ready and asks it for live content.
 */
package app.dordevik;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikActivity;

public final class DordeVikActionListener implements View.OnClickListener {
    public final int action;
    public final DordeVikActivity activity;

    public DordeVikActionListener(final DordeVikActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final DordeVikActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int requestCode = DordeVikActivity.requestCode;
                // Going through the dispatcher instead of finishing directly lets any registered
                // back callbacks handle the press first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default:
                activity.ready = true;
                activity.requestLive();
                return;
        }
    }
}
