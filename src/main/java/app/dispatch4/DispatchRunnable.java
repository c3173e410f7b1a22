/*
 * Captures five collaborators and a selector so that a later run can hand all five to a static m51
 * method in one call. The stored order differs from the call order: the h7_2, g91 and j91 go
 * first, then the lp1, and last the m51 itself.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.g91;
import com.yandex.mobile.ads.impl.h7_2;
import com.yandex.mobile.ads.impl.j91;
import com.yandex.mobile.ads.impl.lp1;
import com.yandex.mobile.ads.impl.m51;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final h7_2 first;
    public final g91 second;
    public final j91 third;
    public final lp1 fourth;
    public final m51 fifth;

    public DispatchRunnable(h7_2 first, g91 second, j91 third, lp1 fourth, int kind, m51 fifth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches m51.d. Every other value, negatives included, reaches m51.c with the
        // same five arguments.
        switch (kind) {
            case 0: {
                lp1 holder = fourth;
                m51 outer = fifth;
                m51.d(first, second, third, holder, outer);
                return;
            }
            default: {
                lp1 holder = fourth;
                m51 outer = fifth;
                m51.c(first, second, third, holder, outer);
                return;
            }
        }
    }
}
