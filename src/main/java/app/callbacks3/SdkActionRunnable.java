/*
 * Schedules one static operation on an sdk j_2 instance; mode picks among eleven helpers spread
 * over d8_2, e2 and j_2, and the instance is the sole argument each time.
 */
package app.callbacks3;

import com.applovin.impl.d8_2;
import com.applovin.impl.e2;
import com.applovin.impl.sdk.j_2;

// Runnable invoking one method on the SDK instance based on a mode flag.
public final class SdkActionRunnable implements Runnable {

    public final int mode;
    public final j_2 sdk;

    /**
     * Mode comes first here, unlike most other runnables in this package, where it is the last
     * parameter.
     */
    public SdkActionRunnable(int mode, j_2 sdk) {
        this.mode = mode;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 go to d8_2.h and d8_2.g, 2 to e2.c, and 3 through 9 to the j_2 statics i,
        // r, l, g, p, q and o; every other value runs j_2.s.
        switch (mode) {
            case 0:
                d8_2.h(sdk);
                break;

            case 1:
                d8_2.g(sdk);
                break;

            case 2:
                e2.c(sdk);
                break;

            case 3:
                j_2.i(sdk);
                break;

            case 4:
                j_2.r(sdk);
                break;

            case 5:
                j_2.l(sdk);
                break;

            case 6:
                j_2.g(sdk);
                break;

            case 7:
                j_2.p(sdk);
                break;

            case 8:
                j_2.q(sdk);
                break;

            case 9:
                j_2.o(sdk);
                break;

            default:
                j_2.s(sdk);
                break;
        }
    }
}
