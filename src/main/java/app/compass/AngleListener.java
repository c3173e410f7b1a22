/*
 * Callback through which CompassSensor reports each new rounded heading, in degrees.
 */
package app.compass;

public interface AngleListener {
    void onAngleChanged(float f);
}
