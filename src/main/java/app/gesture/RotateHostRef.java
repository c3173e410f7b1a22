/*
 * Holds a fixed reference to the GestureHost given at construction.
 */
package app.gesture;

public final class RotateHostRef {
    public final GestureHost host;

    public RotateHostRef(GestureHost gestureHost) {
        this.host = gestureHost;
    }
}
