/*
 * Defers a call on a stored we2.a_2 target with an ay argument. Kind 0 runs we2.a_2.d and every
 * other kind runs we2.a_2.c, both with the same pair.
 */
package app.dispatch4;

import com.yandex.mobile.ads.impl.ay;
import com.yandex.mobile.ads.impl.we2;

public final class TargetArgumentRunnable implements Runnable {
    public final int kind;
    public final we2.a_2 target;
    public final ay argument;

    public TargetArgumentRunnable(we2.a_2 target, ay argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                we2.a_2.d(target, argument);
                return;
            default:
                we2.a_2.c(target, argument);
                return;
        }
    }
}
