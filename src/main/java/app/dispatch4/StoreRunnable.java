/*
 * Captures six arguments at construction and replays them unchanged, in the same order, to
 * li0.a_2.a when run.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.li0;
import com.yandex.mobile.ads.impl.yi0;

import java.util.HashMap;
import java.util.Map;

public final class StoreRunnable implements Runnable {

    public final li0.a_2 owner;

    public final String key;
    public final int priority;
    public final int maxSize;
    /**
     * Typed Map but set only from a HashMap in the constructor, so the cast back in run holds.
     */
    public final Map extras;

    public final yi0 callback;

    public StoreRunnable(li0.a_2 owner, String key, int priority, int maxSize, HashMap extras, yi0 callback) {
        this.owner = owner;
        this.key = key;
        this.priority = priority;
        this.maxSize = maxSize;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int maxSize = this.maxSize;
        HashMap extras = (HashMap) this.extras;
        // The values are read at run time from final fields, so they match those given to the
        // constructor.
        li0.a_2.a(this.owner, this.key, this.priority, maxSize, extras, this.callback);
    }
}
