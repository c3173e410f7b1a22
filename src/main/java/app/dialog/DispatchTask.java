package app.dialog;

import android.view.View;

import com.live.earth.map.cam.street.view.activity.CompassActivity;

/** A screen's task run on its UI thread, chosen by kind: 22 shows the compass screen's latitude and longitude. */
public final class DispatchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 22) {
            CompassActivity activity = (CompassActivity) target;
            activity.binding.groupCoordinate.setVisibility(View.VISIBLE);
            activity.binding.tvLatitude.setText(String.valueOf(activity.lastLocation.getLatitude()));
            activity.binding.tvLongitude.setText(String.valueOf(activity.lastLocation.getLongitude()));
        }
    }
}
