/*
 * Holds one static u30-style event hook that ignores its three arguments.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.i30;
import com.yandex.mobile.ads.impl.k30;

public abstract class EventHandlers {
    public static void onEvent(k30.c category, k30 analyticsId, i30 handler) {
    }
}
