/*
 * Holds a fixed reference to the GestureHost given at construction.
 */
package app.gesture;

public final class GestureHostRef {
    public final GestureHost host;

    public GestureHostRef(GestureHost gestureHost) {
        this.host = gestureHost;
    }
}
