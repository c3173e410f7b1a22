/*
 * Wraps an um target and an h7_2 argument as a Runnable that calls um.e for kind 0 and um.d
 * otherwise.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.h7_2;
import com.yandex.mobile.ads.impl.um;

public final class PairRunnable implements Runnable {

    public final int kind;
    public final um target;
    public final h7_2 arg;

    public PairRunnable(um source, h7_2 h7, int i) {
        this.kind = i;
        this.target = source;
        this.arg = h7;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                um.e(target, arg);
                return;
            default:
                // Any kind other than 0 reaches um.d with the same pair.
                um.d(target, arg);
        }
    }
}
