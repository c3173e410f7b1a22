/*
 * Defers one of two we2.a_2 report calls; the constructor used fixes kind, and run passes the
 * stored index and timestamp to g or f.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.we2;

public final class ReportRunnable implements Runnable {

    public final int kind;

    public final we2.a_2 listener;

    public final long timestamp;

    public final int index;

    /**
     * The (int, long) order selects kind 0. new ReportRunnable(l, 3, 500L) later calls
     * we2.a_2.g(l, 3, 500). Passing two int literals matches both constructors through widening
     * and does not compile.
     */
    public ReportRunnable(we2.a_2 owner, int i, long delay) {
        this.kind = 0;
        this.listener = owner;
        this.index = i;
        this.timestamp = delay;
    }

    /**
     * The (long, int) order selects kind 1, so the same values reach we2.a_2.f instead.
     */
    public ReportRunnable(we2.a_2 owner, long delay, int i) {
        this.kind = 1;
        this.listener = owner;
        this.timestamp = delay;
        this.index = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int index = this.index;
                long timestamp = this.timestamp;
                we2.a_2.g(listener, index, timestamp);
                return;
            default:
                long timestamp2 = this.timestamp;
                int index2 = this.index;
                we2.a_2.f(listener, index2, timestamp2);
        }
    }
}
