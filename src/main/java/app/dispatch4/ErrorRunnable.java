/*
 * Defers delivery of an exception to one of two static handlers on hh.a_2, so the error can be
 * handed over when the Runnable is later run.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.hh;

public final class ErrorRunnable implements Runnable {
    public final int caseId;
    public final Exception error;
    public final hh.a_2 owner;

    public ErrorRunnable(hh.a_2 owner, Exception error, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        // caseId 0 routes the error to j, and every other value routes it to h.
        switch (this.caseId) {
            case 0:
                hh.a_2.j(this.owner, this.error);
                break;
            default:
                hh.a_2.h(this.owner, this.error);
                break;
        }
    }
}
