/*
 * Holds one xl1 and, when run, applies one of three static xl1 methods to it: kind 0 calls d, kind
 * 1 calls g, and anything else calls i.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.xl1;

public final class TripleActionRunnable implements Runnable {
    public final int kind;
    public final xl1 target;

    public TripleActionRunnable(xl1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                xl1.d(target);
                return;
            case 1:
                xl1.g(target);
                return;
            default:
                xl1.i(target);
                return;
        }
    }
}
