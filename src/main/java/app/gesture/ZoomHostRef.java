/*
 * Holds a fixed reference to the GestureHost given at construction.
 */
package app.gesture;

public final class ZoomHostRef {
    public final GestureHost host;

    public ZoomHostRef(GestureHost gestureHost) {
        this.host = gestureHost;
    }
}
