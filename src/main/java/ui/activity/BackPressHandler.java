/*
 * Handles back presses for two activities, picking its behaviour from the mode that each
 * constructor sets. For MainActivity it closes an open drawer, or otherwise starts ExitActivity
 * for a result with request code 1. For DordeVikActivity it records one of two analytics steps,
 * chosen by the ready flag, and only once the activity is initialized.
 */
package ui.activity;

import android.content.Intent;

import androidx.activity.OnBackPressedCallback;

import app.database.migration.Analytics;

import com.live.earth.map.cam.street.view.activity.ExitActivity;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikActivity;
import com.live.earth.map.cam.street.view.base.BaseActivity;

public final class BackPressHandler extends OnBackPressedCallback {
    public final int mode;
    public final BaseActivity host;

    public BackPressHandler(DordeVikActivity activity) {
        // Created disabled, so the dispatcher skips it until setEnabled(true) is called on it.
        super(false);
        this.mode = 1;
        this.host = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        final int mode = this.mode;
        if (mode != 0) {
            // The cast holds because only the DordeVikActivity constructor sets mode 1.
            final DordeVikActivity dordeVikActivity = (DordeVikActivity) this.host;
            if (dordeVikActivity.initialized) {
                if (dordeVikActivity.ready) {
                    Analytics.probeStep18();
                } else {
                    Analytics.probeStep21();
                }
            }
        } else {
            final MainActivity mainActivity = (MainActivity) this.host;
            if (mainActivity.mainBinding.drawerLayout.isOpen()) {
                // 8388611 is Gravity.START, the drawer's start edge.
                mainActivity.mainBinding.drawerLayout.closeDrawer(8388611);
            } else {
                final Intent intent = new Intent(mainActivity, ExitActivity.class);
                mainActivity.startActivityForResult(intent, 1);
            }
        }
    }

    public BackPressHandler(MainActivity activity) {
        // Enabled at once, so it handles back presses as soon as it is registered.
        super(true);
        this.mode = 0;
        this.host = activity;
    }
}
