/*
 * Holds one loaded InterstitialAd for the manager's cache; getAdUnitId reads the unit id from that
 * ad, returning null when none is set, and createListener builds a PostCallback with code 16.
 */
package app.ads.interstitial;

import adcommon.AdEventListener;
import adcommon.ErrorInfo;

import callbacks.PostCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialWrapper implements ErrorInfo {
    public InterstitialAd interstitialAd;

    @Override
    public final AdEventListener createListener() {
        return new PostCallback(this, 16);
    }

    @Override
    public final void recordTimestamp() {
        System.currentTimeMillis();
    }

    @Override
    public final String getAdUnitId() {
        InterstitialAd ad = this.interstitialAd;
        return ad != null ? ad.getAdUnitId() : null;
    }

    @Override
    public final void clear() {
    }
}
