/*
 * Queues a MaxAdListener event as a Runnable; the flag, listener and ad captured at construction
 * are handed unchanged to one of six static l2_2 helpers picked by mode.
 */
package app.callbacks3;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

// Dispatches max ad events to the callback.
public final class MaxAdRunnable implements Runnable {

    public final int mode;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public MaxAdRunnable(boolean flag, MaxAdListener listener, MaxAd ad, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Modes 0 to 4 map to h, M, E, t and C in that order; any other value, such as 5 or -1,
        // calls l2_2.g, so an unexpected mode still invokes a helper instead of doing nothing.
        switch (mode) {
            case 0:
                l2_2.h(flag, listener, ad);
                break;

            case 1:
                l2_2.M(flag, listener, ad);
                break;

            case 2:
                l2_2.E(flag, listener, ad);
                break;

            case 3:
                l2_2.t(flag, listener, ad);
                break;

            case 4:
                l2_2.C(flag, listener, ad);
                break;

            default:
                l2_2.g(flag, listener, ad);
                break;
        }
    }
}
