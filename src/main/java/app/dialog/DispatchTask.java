package app.dialog;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.CompassActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;

import app.player.ui.StreetViewPlayerControls;

/**
 * A screen's task run on its UI thread, chosen by kind: 9 hides the cam player's controls while its video plays,
 * 22 shows the compass screen's latitude and longitude.
 */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            StreetViewPlayerControls controls = (StreetViewPlayerControls) target;
            if (controls.playbackListener.getState() == PlayerConstants.PlayerState.PLAYING) {
                StreetViewPlayerControls.hideAllControls(controls);
            }
        } else if (kind == 22) {
            CompassActivity activity = (CompassActivity) target;
            activity.binding.groupCoordinate.setVisibility(View.VISIBLE);
            activity.binding.tvLatitude.setText(String.valueOf(activity.lastLocation.getLatitude()));
            activity.binding.tvLongitude.setText(String.valueOf(activity.lastLocation.getLongitude()));
        }
    }
}
