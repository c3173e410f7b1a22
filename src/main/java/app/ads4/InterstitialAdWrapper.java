/*
 * Bundles an interstitial's load and full-screen callbacks with its handler and ad. A
 * ScarFullScreenAd of type 0 casts its listenerWrapper to this class and passes loadListener to
 * InterstitialAd.load. Both callbacks are built in field initializers, so they exist before
 * handler and fullScreenAd are assigned.
 */
package app.ads4;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import app.ads.scar.FullScreenCallback;
import app.ads.scar.InterstitialLoadCallback;
import app.ads.scar.ScarAdListenerBase;

public final class InterstitialAdWrapper extends ScarAdListenerBase {
    public final InterstitialLoadCallback loadListener = new InterstitialLoadCallback(this, 1);
    public final FullScreenCallback showListener = new FullScreenCallback(this, 2);
    public final ScarInterstitialAdHandler handler;
    public final ScarFullScreenAd fullScreenAd;

    public InterstitialAdWrapper(ScarInterstitialAdHandler scarInterstitialAdHandler, ScarFullScreenAd scarFullScreenAd) {
        this.handler = scarInterstitialAdHandler;
        this.fullScreenAd = scarFullScreenAd;
    }
}
