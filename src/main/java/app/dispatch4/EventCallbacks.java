/*
 * Groups six static lifecycle hooks that take a t30 source, an int index and an xv0.b_2 id. Every
 * body is empty, so each call returns at once without side effects.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.t30;
import com.yandex.mobile.ads.impl.xv0;

public abstract class EventCallbacks {
    public static void onStart(t30 source, int index, xv0.b_2 id) {
    }

    public static void onProgress(t30 source, int index, xv0.b_2 id, int value) {
    }

    public static void onError(t30 source, int index, xv0.b_2 id, Exception error) {
    }

    public static void onComplete(t30 source, int index, xv0.b_2 id) {
    }

    public static void onCancel(t30 source, int index, xv0.b_2 id) {
    }

    public static void onRelease(t30 source, int index, xv0.b_2 id) {
    }
}
