/*
 * Packages an ad view event for an AppLovinAdViewEventListener as a Runnable; run passes the
 * stored listener, ad and AppLovinAdView unchanged to one of three l2_2 helpers chosen by mode.
 */
package app.callbacks3;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAd;

// Dispatches ad view events to an AppLovinAdViewEventListener.
public final class AdViewRunnable implements Runnable {

    public final int mode;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView view;

    public AdViewRunnable(AppLovinAdViewEventListener listener, AppLovinAd ad, AppLovinAdView view, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 select l2_2.x and l2_2.p; every other value, negatives included, lands in
        // the default branch and calls l2_2.K.
        switch (mode) {
            case 0:
                l2_2.x(listener, ad, view);
                break;

            case 1:
                l2_2.p(listener, ad, view);
                break;

            default:
                l2_2.K(listener, ad, view);
                break;
        }
    }
}
