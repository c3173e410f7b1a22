/*
 * Wraps one AppLovinAdDisplayListener event as a Runnable so it can be posted or queued; the
 * constructor captures listener, ad and mode, and run picks which l2_2 helper receives them.
 */
package app.callbacks3;

import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

// Delivers an ad event to an AppLovinAdDisplayListener.
public final class AdDisplayRunnable implements Runnable {

    public final int mode;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener listener, AppLovinAd ad, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Mode 0 goes to l2_2.e; any other value, not just 1, falls through to l2_2.N.
        if (mode == 0) {
            l2_2.e(listener, ad);
        } else {
            l2_2.N(listener, ad);
        }
    }
}
