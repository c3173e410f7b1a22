/*
 * Loads and shows a full-screen ad whose format is set by type: 0 means interstitial, any other
 * value means rewarded. listenerWrapper must therefore be an InterstitialAdWrapper for type 0 and
 * a RewardedAdWrapper otherwise. show reads loadedAd, which loadAd does not set itself. If
 * loadedAd is still null, show reports an ad-not-loaded error instead of showing anything.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.event.AdError;
import app.ads.event.AdEventHandler;
import app.ads.model.ScarAdMetadata;
import app.ads.model.ShowableAd;
import app.ads.query.AdQueryInfo;
import app.ads.scar.ScarAdBase;

public final class ScarFullScreenAd extends ScarAdBase implements ShowableAd {
    public final int type;

    public ScarFullScreenAd(Context context, ScarAdMetadata scarAdMetadata, AdQueryInfo adQueryInfo, AdEventHandler adEventHandler, int i) {
        // The last super argument is always 1; i only sets type.
        super(context, scarAdMetadata, adQueryInfo, adEventHandler, 1);
        this.type = i;
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        switch (this.type) {
            case 0:
                String adUnitId = adInfo.adUnitId;
                Context context = this.context;
                InterstitialAd.load(context, adUnitId, adRequest, ((InterstitialAdWrapper) listenerWrapper).loadListener);
                return;
            default:
                String rewardedAdUnitId = adInfo.adUnitId;
                Context context2 = this.context;
                RewardedAd.load(context2, rewardedAdUnitId, adRequest, ((RewardedAdWrapper) listenerWrapper).loadListener);
                return;
        }
    }

    @Override
    public final void show(Activity activity) {
        switch (this.type) {
            case 0:
                // loadedAd is a plain Object, so for type 0 it must hold an InterstitialAd, or the
                // cast throws.
                Object interstitialAd = this.loadedAd;
                if (interstitialAd != null) {
                    ((InterstitialAd) interstitialAd).show(activity);
                    return;
                }
                AdError interstitialError = AdError.adNotLoaded(adInfo);
                this.adsErrorHandler.handleError(interstitialError);
                return;
            default:
                Object rewardedAd = this.loadedAd;
                if (rewardedAd != null) {
                    ((RewardedAd) rewardedAd).show(activity, ((RewardedAdWrapper) listenerWrapper).rewardCallback);
                    return;
                }
                AdError rewardedError = AdError.adNotLoaded(adInfo);
                this.adsErrorHandler.handleError(rewardedError);
                return;
        }
    }
}
