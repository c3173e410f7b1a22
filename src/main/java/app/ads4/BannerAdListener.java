/*
 * Pairs a banner adapter with its event handler and a BannerAdCallback built from this object with
 * kind 1. BannerAdAdapter.loadAd installs that callback on its AdView.
 */
package app.ads4;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

import app.ads.event.BannerAdEventHandler;
import app.ads.scar.BannerAdCallback;
import app.ads.scar.ScarAdListenerBase;

public final class BannerAdListener extends ScarAdListenerBase {
    public final BannerAdAdapter bannerAd;
    /**
     * This is a field initializer, so the callback gets this object before the constructor has set
     * handler and bannerAd.
     */
    public final BannerAdCallback listener = new BannerAdCallback(this, 1);
    public final BannerAdEventHandler handler;

    public BannerAdListener(ScarBannerAdHandler scarBannerAdHandler, BannerAdAdapter bannerAdAdapter) {
        this.handler = scarBannerAdHandler;
        this.bannerAd = bannerAdAdapter;
    }
}
