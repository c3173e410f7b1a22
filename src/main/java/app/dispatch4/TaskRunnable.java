/*
 * Wraps a tl1 target as a Runnable; kind 0 runs tl1.f and kind 1 runs tl1.e.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.tl1;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final tl1 target;

    public TaskRunnable(tl1 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                tl1.f(target);
                return;
            case 1:
                tl1.e(target);
                return;
            // Every other kind code, negatives included, runs tl1.d.
            default:
                tl1.d(target);
                return;
        }
    }
}
