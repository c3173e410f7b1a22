/*
 * Adapts the static uu0.a lookup to the qu0 interface, passing all three arguments unchanged and
 * letting uu0.b_2 propagate.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.qu0;
import com.yandex.mobile.ads.impl.uu0;

import java.util.List;

public final class ListFetcher implements qu0 {
    @Override
    public final List a(String str, boolean flag, boolean flag2) throws uu0.b_2 {
        return uu0.a(str, flag, flag2);
    }
}
