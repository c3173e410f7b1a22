/*
 * Defers one of two static xm calls on a stored xm and h7_2 pair until run. Kind 0 picks xm.e and
 * every other kind value picks xm.d.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.h7_2;
import com.yandex.mobile.ads.impl.xm;

public final class ActionRunnable2 implements Runnable {
    public final int kind;
    public final xm first;
    public final h7_2 second;

    public ActionRunnable2(xm first, h7_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                xm.e(first, second);
                return;
            default:
                xm.d(first, second);
                return;
        }
    }
}
