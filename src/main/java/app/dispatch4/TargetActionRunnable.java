/*
 * Runs one of five static me2 operations on a single stored me2 target, chosen by kind when the
 * Runnable executes.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.me2;

public final class TargetActionRunnable implements Runnable {
    public final int kind;
    public final me2 target;

    public TargetActionRunnable(me2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 3 select h, j, f and i in that order. Kind 4 and every other value, negatives
        // included, fall through to g.
        switch (kind) {
            case 0:
                me2.h(target);
                return;
            case 1:
                me2.j(target);
                return;
            case 2:
                me2.f(target);
                return;
            case 3:
                me2.i(target);
                return;
            default:
                me2.g(target);
                return;
        }
    }
}
