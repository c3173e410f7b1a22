/*
 * Static handlers for u30 events that do nothing; resolve ignores all three arguments and always
 * returns the shared constant u30.b_2.a.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.t30;
import com.yandex.mobile.ads.impl.u30;
import com.yandex.mobile.ads.impl.ub0;

public abstract class DefaultHandlers {
    public static u30.b_2 resolve(u30 disposition, t30.a_2 attrs, ub0 forcedType) {
        return u30.b_2.a;
    }

    public static void onOpened(u30 target) {
    }

    public static void onClosed(u30 target) {
    }
}
