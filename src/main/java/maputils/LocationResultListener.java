package maputils;

/** A screen that LocationTracker hands each new fix to. */
public interface LocationResultListener {
    void setLocation(double latitude, double longitude);
}
