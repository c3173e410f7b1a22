/*
 * Adapts one of four static s31 list tests to the single-method e71.a_2 interface, binding the s31
 * source so that callers pass only the list.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.e71;
import com.yandex.mobile.ads.impl.s31;

import java.util.List;

public final class ListPredicate implements e71.a_2 {
    public final int caseId;
    public final s31 source;

    public ListPredicate(s31 source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final boolean a(List list) {
        // The chosen test's boolean is returned unchanged; caseId 0, 1 and 2 pick g, f and h, and
        // any other value picks e.
        switch (this.caseId) {
            case 0:
                return s31.g(this.source, list);
            case 1:
                return s31.f(this.source, list);
            case 2:
                return s31.h(this.source, list);
            default:
                return s31.e(this.source, list);
        }
    }
}
