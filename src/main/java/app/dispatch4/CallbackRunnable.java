/*
 * Wraps one of four static callbacks on t30.a_2 as a Runnable so it can be queued and run later;
 * run passes the stored listener and owner to the callback that caseId selects.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.t30;

public final class CallbackRunnable implements Runnable {
    public final int caseId;
    public final t30.a_2 listener;
    public final t30 owner;

    public CallbackRunnable(t30.a_2 listener, t30 owner, int caseId) {
        this.caseId = caseId;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any caseId other than 0, 1 or 2 falls through to c, so an out-of-range id still runs a
        // callback.
        switch (this.caseId) {
            case 0:
                t30.a_2.a(this.listener, this.owner);
                break;
            case 1:
                t30.a_2.f(this.listener, this.owner);
                break;
            case 2:
                t30.a_2.b(this.listener, this.owner);
                break;
            default:
                t30.a_2.c(this.listener, this.owner);
                break;
        }
    }
}
