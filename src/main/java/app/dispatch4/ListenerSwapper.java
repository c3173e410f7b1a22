/*
 * Moves a listener hookup between two s30 objects by calling b(null) on the previous one and
 * a(null) on the current one.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.s30;

public abstract class ListenerSwapper {
    public static void swapListener(s30 current, s30 previous) {
        // When both are the same object, including both null, neither side is touched.
        if (current == previous) {
            return;
        }
        if (previous != null) {
            previous.b(null);
        }
        if (current != null) {
            current.a(null);
        }
    }

    public static boolean isSupported(s30 session) {
        return false;
    }
}
