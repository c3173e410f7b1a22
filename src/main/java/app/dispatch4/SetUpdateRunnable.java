/*
 * Wraps a HashSet, an hn0 item and a float as a Runnable whose run passes all three unchanged to
 * ll0.h.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.hn0;
import com.yandex.mobile.ads.impl.ll0;

import java.util.HashSet;
import java.util.Set;

public final class SetUpdateRunnable implements Runnable {

    /**
     * Typed Set, but the constructor takes only a HashSet, so the cast in run always holds.
     */
    public final Set set;

    public final hn0 target;

    public final float delta;

    public SetUpdateRunnable(HashSet hashSet, hn0 hn0, float f) {
        this.set = hashSet;
        this.target = hn0;
        this.delta = f;
    }

    @Override
    public final void run() {
        ll0.h((HashSet) set, target, delta);
    }
}
