/*
 * Carries one interstitial show request's parameters to AdShowRequest; the short constructor fills
 * defaults: no dialog, close delay 1000, reload limit 0, reload on, limit scale 1, useChinaApi
 * false.
 */
package app.ads.interstitial;

import slot.AdSlot;

import adcommon.AdShowRequest;

import android.app.Dialog;

public final class InterstitialRequest extends AdShowRequest {

    public InterstitialRequest(AdSlot slot, String tag) {
        this(slot, tag, null, 1000L, 0, true, 1, false);
    }

    public InterstitialRequest(AdSlot slot, String tag, Dialog dialog,
                               long dialogCloseDelay, int reloadAdLimit,
                               boolean reloadAd, int reloadAdLimitScale,
                               boolean useChinaApi) {
        super(slot, tag, dialog, dialogCloseDelay, reloadAdLimit,
                reloadAd, reloadAdLimitScale, useChinaApi);
    }
}
