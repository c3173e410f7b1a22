/*
 * Holds a fixed reference to the GestureHost given at construction.
 */
package app.gesture;

public final class ScrollHostRef {
    public final GestureHost host;

    public ScrollHostRef(GestureHost gestureHost) {
        this.host = gestureHost;
    }
}
