/*
 * Wraps a HashSet and an hn0 item as a Runnable that passes both to one of nine static ll0 methods
 * chosen by kind.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.hn0;
import com.yandex.mobile.ads.impl.ll0;

import java.util.HashSet;
import java.util.Set;

public final class SetActionRunnable implements Runnable {

    /**
     * Declared as Set but always given a HashSet by the constructor, so the HashSet casts in run
     * cannot fail.
     */
    public final Set set;

    public final int kind;

    public final hn0 target;

    public SetActionRunnable(HashSet hashSet, hn0 hn0, int i) {
        this.kind = i;
        this.set = hashSet;
        this.target = hn0;
    }

    @Override
    public final void run() {
        // Kinds 0 to 7 map to ll0.c, e, d, g, a, k, j and f in order; for example, kind 3 calls
        // ll0.g(set, target).
        switch (kind) {
            case 0: {
                hn0 item = target;
                ll0.c((HashSet) set, item);
                return;
            }
            case 1: {
                hn0 item = target;
                ll0.e((HashSet) set, item);
                return;
            }
            case 2: {
                hn0 item = target;
                ll0.d((HashSet) set, item);
                return;
            }
            case 3: {
                hn0 item = target;
                ll0.g((HashSet) set, item);
                return;
            }
            case 4: {
                hn0 item = target;
                ll0.a((HashSet) set, item);
                return;
            }
            case 5: {
                hn0 item = target;
                ll0.k((HashSet) set, item);
                return;
            }
            case 6: {
                hn0 item = target;
                ll0.j((HashSet) set, item);
                return;
            }
            case 7: {
                hn0 item = target;
                ll0.f((HashSet) set, item);
                return;
            }
            // Kind 8 and any other unlisted code, negatives included, call ll0.b.
            default: {
                hn0 item = target;
                ll0.b((HashSet) set, item);
            }
        }
    }
}
