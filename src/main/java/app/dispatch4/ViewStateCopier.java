/*
 * Three static hooks over an mz0.b_2 binder. restoreState does nothing, and both saveState and
 * copyState return null, so callers must accept null results.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.mz0;
import com.yandex.mobile.ads.impl.ov0;
import com.yandex.mobile.ads.impl.ub0;

public abstract class ViewStateCopier {

    public static void restoreState(mz0.b_2 adBinder, ov0.a_2 nativeAdBinder) {
    }

    public static byte[] saveState(mz0.b_2 adBinder) {
        return null;
    }

    public static ub0 copyState(mz0.b_2 adBinder) {
        return null;
    }
}
