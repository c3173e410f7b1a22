/*
 * Carries a long id to one of four targets when run: an hh.a_2 callback, a removal keyed by the
 * id, an Ua.s callback, or an event on the player bus reached through an AdSlot.
 */
package app.dispatch4;

import V4.DrmConstants;
import W3.AdSlot;

import ba.HashUtils;

import com.yandex.mobile.ads.impl.hh;

public final class LongRunnable implements Runnable {
    public final int caseId;
    public final long id;
    public final Object target;

    /**
     * This overload always selects case 1, and the boolean is ignored.
     */
    public LongRunnable(N9.j_2 registry, long id, boolean flag) {
        this.caseId = 1;
        this.target = registry;
        this.id = id;
    }

    public LongRunnable(Object target, long id, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        long idValue = this.id;
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                hh.a_2.d((hh.a_2) target, idValue);
                break;
            case 1:
                // The id is boxed to Long so that remove matches the boxed keys, and the removed
                // value, possibly null, is passed to HashUtils.v.
                HashUtils.v(((N9.j_2) target).b.remove(Long.valueOf(idValue)));
                break;
            case 2:
                Ua.s.a((Ua.s) target, idValue);
                break;
            default:
                AdSlot slot = (AdSlot) target;
                slot.getClass();
                int i = DrmConstants.a;
                V3.e bus = ((U3.B_2) slot.d_3).b.t;
                V3.a_2 request = bus.g();
                bus.j(request, 1010, new V3.c(request, idValue));
                break;
        }
    }
}
