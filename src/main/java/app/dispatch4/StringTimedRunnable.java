/*
 * Defers a call that carries a name and two long values. The call goes to hh.a_2.i, to we2.a_2.b,
 * or to an event posted on the player bus reached through an AdSlot or a DrmSession. The
 * constructor stores elapsed in start and now in end.
 */
package app.dispatch4;

import billing2.DrmSession;
import W3.AdSlot;
import V4.DrmConstants;

import com.yandex.mobile.ads.impl.hh;
import com.yandex.mobile.ads.impl.we2;

public final class StringTimedRunnable implements Runnable {
    public final int caseId;
    public final long end;
    public final String name;
    public final long start;
    public final Object target;

    public StringTimedRunnable(Object target, String name, long elapsed, long now, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.name = name;
        this.start = elapsed;
        this.end = now;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                hh.a_2.i((hh.a_2) target, this.name, this.start, this.end);
                break;
            case 1:
                we2.a_2.b((we2.a_2) target, this.name, this.start, this.end);
                break;
            case 2:
                AdSlot slot = (AdSlot) target;
                // getClass throws NullPointerException here if the target is null, before any bus
                // access.
                slot.getClass();
                int i = DrmConstants.a;
                // This branch posts code 1008 with an O8.a_2 payload, and the DrmSession branch
                // posts 1016 with a V3.c payload.
                V3.e bus = ((U3.B_2) slot.d_3).b.t;
                V3.a_2 request = bus.g();
                // Both bus events receive end before start, while the hh.a_2 and we2.a_2 calls
                // receive start before end.
                bus.j(request, 1008, new O8.a_2(request, this.name, this.end, this.start));
                break;
            default:
                DrmSession session = (DrmSession) target;
                session.getClass();
                int constant = DrmConstants.a;
                V3.e bus2 = ((U3.B_2) session.c_3).b.t;
                V3.a_2 request2 = bus2.g();
                bus2.j(request2, 1016, new V3.c(request2, this.name, this.end, this.start));
                break;
        }
    }
}
