/*
 * Holds a static event hook whose body is empty, so calling it has no effect.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.ih;
import com.yandex.mobile.ads.impl.qh1;

public abstract class EmptyEventCallbacks {
    public static void onEvent(ih source, qh1 event) {
    }
}
