/*
 * Defers delivery of an int code plus start and end values, either to hh.a_2.g or as an event on
 * the player's V3.e bus with code 1006 or 1011.
 */
package app.dispatch4;

import B5.F1_2;

import V3.DrmEvent;
import V4.DrmConstants;
import W3.AdSlot;

import com.yandex.mobile.ads.impl.hh;

public final class TimedRunnable implements Runnable {
    public final int caseId;
    public final int code;
    public final long start;
    public final long end;
    public final Object target;

    public TimedRunnable(Object target, int code, long startTime, long ms, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.code = code;
        this.start = startTime;
        this.end = ms;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                hh.a_2.g((hh.a_2) target, this.code, this.start, this.end);
                break;
            case 1:
                V3.e bus = ((U4.d) target).b;
                C8.c holder = bus.e;
                // The request is built from the element F1_2.r returns for the list in holder.b_4,
                // or from null when that list is empty.
                V3.a_2 request = bus.e(((B5.l0) holder.b_4).isEmpty() ? null : (x4.y) F1_2.r((B5.l0) holder.b_4));
                bus.j(request, 1006, new m0(request, this.code, this.start, this.end));
                break;
            default:
                AdSlot slot = (AdSlot) target;
                slot.getClass();
                int i = DrmConstants.a;
                // The default branch reaches the bus through the AdSlot's d_3 field and sends a
                // DrmEvent with code, start and end in that order.
                V3.e bus2 = ((U3.B_2) slot.d_3).b.t;
                V3.a_2 request2 = bus2.g();
                bus2.j(request2, 1011, new DrmEvent(request2, this.code, this.start, this.end));
                break;
        }
    }
}
