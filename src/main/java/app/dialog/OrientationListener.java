/*
 * Forwards orientation readings to a map activity. Each orientation event passes its first value,
 * the azimuth, to the activity's onAzimuthChanged. Accuracy changes are ignored.
 */
package app.dialog;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;

public final class OrientationListener implements SensorEventListener {

    public final BaseGoogleMapActivity activity;

    public OrientationListener(BaseGoogleMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Type 3 is Sensor.TYPE_ORIENTATION; events from any other sensor type are dropped.
        if (event.sensor.getType() == 3) {
            float azimuth = event.values[0];
            activity.onAzimuthChanged(azimuth);
        }
    }
}
