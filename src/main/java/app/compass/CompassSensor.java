/*
 * Turns accelerometer and magnetic-field events into a compass heading and an upright flag.
 * onSensorChanged smooths each sensor's readings into the shared arrays and builds a rotation
 * matrix from both. It then reports the rounded heading to the AngleListener and, when
 * compassImage is set, animates the image to the new angle. The same matrix is then remapped to
 * derive pitch and roll, and on every 52nd event these set the upright field.
 */
package app.compass;

import app.maputils.Constants;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CompassSensor implements SensorEventListener {
    public final Sensor accelerometer;
    /**
     * Low-pass filtered readings, updated in place by onSensorChanged and fed to
     * getRotationMatrix.
     */
    public final float[] accelerometerValues;
    public final AngleListener angleListener;
    /**
     * Latest heading in degrees, normalized into [0, 360).
     */
    public float azimuth;
    public ImageView compassImage;
    public final Context context;
    /**
     * 4x4 layout, which getRotationMatrix and remapCoordinateSystem both accept.
     */
    public final float[] inclinationMatrix;
    public final Sensor magnetometer;
    public final float[] magnetometerValues;
    public final float[] orientation;
    /**
     * Heading the image was last animated to; it only advances while compassImage is set, so each
     * animation starts where the previous one ended.
     */
    public float previousAzimuth;
    public final float[] rotationMatrix;
    /**
     * Events since the last upright check; reset to 0 once the check runs.
     */
    public int sampleCount;
    public final SensorManager sensorManager;
    public final StateCallback stateListener;
    /**
     * True when the last sampled pitch lay within (-10, 10) degrees and roll within (-105, -70).
     */
    public boolean upright;

    static {
        // XOR-decodes an obfuscated string whose result is discarded
        byte[] encoded = {100, -66, -43, 74, 14, -124, -26, 38, 66, -65, -53, 85, 29};
        byte[] key = {39, -47, -72, 58, 111, -9, -107, 117};
        int length = encoded.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    public CompassSensor(Context context, StateCallback stateCallback, AngleListener angleListener) {
        this.context = context;
        this.azimuth = 0.0f;
        this.previousAzimuth = 0.0f;
        this.compassImage = null;
        this.magnetometerValues = new float[3];
        this.accelerometerValues = new float[3];
        this.inclinationMatrix = new float[16];
        this.orientation = new float[3];
        this.rotationMatrix = new float[16];
        // XOR-decode the obfuscated argument for getSystemService
        byte[] encoded = {-80, -38, 86, -118, -42, -33};
        byte[] key = {-61, -65, 56, -7, -71, -83, 126, -95};
        int length = encoded.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        this.sensorManager = (SensorManager) this.context.getSystemService(new String(encoded, charset));
        // Sensor type 1 is the accelerometer and 2 the magnetic field sensor; either may be null
        // on a device that lacks it.
        this.accelerometer = this.sensorManager.getDefaultSensor(1);
        this.magnetometer = this.sensorManager.getDefaultSensor(2);
        if (this.accelerometer == null || this.magnetometer == null) {
            String tag = Constants.primary;
        }
        this.stateListener = stateCallback;
        this.angleListener = angleListener;
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        sensorEvent.sensor.getType();
        if (sensorEvent.sensor.getType() == 1) {
            float[] accel = this.accelerometerValues;
            // Exponential low-pass filter keeping 97% of the old value and adding 3% of the
            // sample; from 0 with a steady 9.81 the first event gives about 0.29, so early
            // readings lag the true vector.
            accel[0] = (accel[0] * 0.97f) + (sensorEvent.values[0] * 0.02999997f);
            accel[1] = (accel[1] * 0.97f) + (sensorEvent.values[1] * 0.02999997f);
            accel[2] = (0.97f * accel[2]) + (sensorEvent.values[2] * 0.02999997f);
        }
        if (sensorEvent.sensor.getType() == 2) {
            float[] magnetic = this.magnetometerValues;
            magnetic[0] = (magnetic[0] * 0.97f) + (sensorEvent.values[0] * 0.02999997f);
            magnetic[1] = (magnetic[1] * 0.97f) + (sensorEvent.values[1] * 0.02999997f);
            magnetic[2] = (magnetic[2] * 0.97f) + (sensorEvent.values[2] * 0.02999997f);
            double x = (double) sensorEvent.values[0];
            double y = (double) sensorEvent.values[1];
            double z = (double) sensorEvent.values[2];
            Math.sqrt((x * x) + (y * y) + (z * z));
        }
        // Returns false while the filtered vectors are too small, as right after construction when
        // both start at zero; no heading is reported then.
        boolean hasRotation = SensorManager.getRotationMatrix(this.rotationMatrix, this.inclinationMatrix, this.accelerometerValues, this.magnetometerValues);
        if (hasRotation) {
            float[] angles = new float[3];
            SensorManager.getOrientation(this.rotationMatrix, angles);
            // Azimuth arrives in radians in [-pi, pi]; adding 360 and taking the remainder maps,
            // e.g., -90 degrees to 270.
            this.azimuth = (((float) Math.toDegrees((double) angles[0])) + 360) % 360;
            String tag = Constants.primary;
            // The listener gets whole degrees, e.g. 269.6 becomes 270.
            this.angleListener.onAngleChanged((float) Math.round(this.azimuth));
            if (this.compassImage != null) {
                // Rotates from the last drawn angle to the new one, both negated so the image
                // turns against the device; pivot type 1 with 0.5 centers the rotation on the
                // image itself.
                Animation rotateAnimation = new RotateAnimation(-this.previousAzimuth, -this.azimuth, 1, 0.5f, 1, 0.5f);
                this.previousAzimuth = this.azimuth;
                rotateAnimation.setDuration(500);
                rotateAnimation.setRepeatCount(0);
                // Keeps the final rotation after the 500 ms animation instead of snapping back.
                rotateAnimation.setFillAfter(true);
                this.compassImage.startAnimation(rotateAnimation);
                if (this.upright) {
                    // built but never started
                    Animation rotateAnimation2 = new RotateAnimation(-this.previousAzimuth, -this.azimuth, 1, 0.5f, 1, 0.5f);
                    rotateAnimation2.setDuration(200);
                    rotateAnimation2.setRepeatCount(0);
                    rotateAnimation2.setFillAfter(true);
                }
            }
        }
        // Remaps the shared matrix in place (X,Z then Y,minus-X) before reading pitch and roll;
        // the heading was already taken above, so this order leaves it unaffected.
        SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 3, this.rotationMatrix);
        SensorManager.remapCoordinateSystem(this.rotationMatrix, 2, 129, this.rotationMatrix);
        SensorManager.getOrientation(this.rotationMatrix, this.orientation);
        // Post-increment: the check sees the old count, so it first passes on the 52nd event and
        // again every 52 events after each reset.
        int i = this.sampleCount;
        this.sampleCount = i + 1;
        if (i > 50) {
            this.sampleCount = 0;
            // 57.29578 converts radians to degrees.
            double pitch = this.orientation[1] * 57.29578f * 1.0d;
            double roll = this.orientation[2] * 57.29578f * 1.0d;
            String tag = Constants.primary;
            StateCallback stateCallback = this.stateListener;
            // Dereferences the callback, so a null one throws NullPointerException here.
            stateCallback.getClass();
            // Upright only when -10 < pitch < 10 and -105 < roll < -70; e.g. pitch 3 with roll -88
            // sets true, while roll -60 sets false.
            if (pitch >= 10.0d || pitch <= -10.0d || roll >= -70.0d || roll <= -105.0d) {
                this.upright = false;
            } else {
                this.upright = true;
            }
        }
    }
}
