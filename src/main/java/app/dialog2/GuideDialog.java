/*
 * Builds the calculator's first-run hint dialog, choosing the distance or area text from one flag.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.live.earth.map.cam.street.view.R;

import app.maputils.Constants;
import app.util2.PrefsHelper;

/** The first-run guide of the distance (or area) screen; once closed it is not shown again. */
public final class GuideDialog extends Dialog {
    private GuideDialog(Activity activity, boolean distance) {
        super(activity);
        setContentView(R.layout.dialog_calculator_hint);
        ((TextView) findViewById(R.id.guideText)).setText(distance ? R.string.distance_guide : R.string.area_guide);
        findViewById(R.id.btnGot).setOnClickListener(v -> dismiss());
        // Runs on every dismissal, whether by the button, back or an outside tap, and stores true
        // under Constants.primary for distance or Constants.secondary for area.
        setOnDismissListener(d -> PrefsHelper.putBoolean(activity, distance ? Constants.primary : Constants.secondary, true));
    }

    public static GuideDialog create(Activity activity, boolean distance) {
        return new GuideDialog(activity, distance);
    }
}
