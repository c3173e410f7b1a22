/*
 * Wraps a v41 target as a Runnable; kind 0 runs v41.g and kind 1 runs v41.d.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.v41;

public final class StateRunnable implements Runnable {

    public final int kind;

    public final v41 target;

    public StateRunnable(v41 v41, int i) {
        this.kind = i;
        this.target = v41;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                v41.g(target);
                return;
            case 1:
                v41.d(target);
                return;
            // Every other kind code, negatives included, runs v41.f.
            default:
                v41.f(target);
        }
    }
}
