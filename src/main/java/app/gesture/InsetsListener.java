/*
 * Sets the insetsChanged flag on the shared GestureHost whenever edge insets change.
 */
package app.gesture;

import com.mapbox.maps.EdgeInsets;

public final class InsetsListener {
    public final GestureHost host;

    public InsetsListener(GestureHost gestureHost) {
        this.host = gestureHost;
    }

    public final void onInsetsChanged(Object obj) {
        // Any argument that is neither null nor an EdgeInsets makes this cast throw
        // ClassCastException.
        EdgeInsets edgeInsets = (EdgeInsets) obj;
        GestureHost gestureHost = this.host;
        gestureHost.insetsChanged = true;
    }
}
