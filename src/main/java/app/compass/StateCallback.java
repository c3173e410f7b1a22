package app.compass;

/** The screen that CompassSensor tells about the device's pose. */
public interface StateCallback {
}
