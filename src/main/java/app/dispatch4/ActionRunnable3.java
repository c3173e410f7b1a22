/*
 * Holds a ym and an h7_2 and, when run, passes both to one static ym method. Kind 0 calls ym.d,
 * and any other kind value falls to ym.e.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.h7_2;
import com.yandex.mobile.ads.impl.ym;

public final class ActionRunnable3 implements Runnable {
    public final int kind;
    public final ym first;
    public final h7_2 second;

    public ActionRunnable3(ym first, h7_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ym.d(first, second);
                return;
            default:
                ym.e(first, second);
                return;
        }
    }
}
