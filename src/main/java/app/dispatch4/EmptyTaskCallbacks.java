/*
 * Holds three static task hooks with empty bodies; calling any of them has no effect.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.t60;

public abstract class EmptyTaskCallbacks {
    public static void onPrepared(t60 task, boolean flag) {
    }

    public static void onReady(t60 task) {
    }

    public static void onDone(t60 task) {
    }
}
