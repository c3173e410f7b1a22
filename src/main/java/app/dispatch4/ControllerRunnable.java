/*
 * Wraps a vl1 target as a Runnable whose run picks one of three static vl1 calls by the kind code
 * fixed at construction.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.vl1;

public final class ControllerRunnable implements Runnable {

    public final int kind;

    public final vl1 target;

    public ControllerRunnable(vl1 vl1, int i) {
        this.kind = i;
        this.target = vl1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                vl1.f(target);
                return;
            case 1:
                vl1.h(target);
                return;
            // Every kind other than 0 and 1, negatives included, falls through to vl1.d.
            default:
                vl1.d(target);
        }
    }
}
