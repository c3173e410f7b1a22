/*
 * Decides whether a banner request is answered by a listener's result instead of a ready view.
 * fetchAd checks the owner's stored AdViewTimer for the request's slot and key. It then asks the
 * owner's registered callback when settings are enabled, or the constructor's fallback otherwise,
 * and sets the owner's lastLoadStatus to 7 when that callback answers.
 */
package ads.banner;

import core.CommentsFlowCollector;

import listeners.NativeAdListener;

import request.AdRequestData;

import results.AdResult;

import slots.AdSlot;

import text.StringDecoder;

import android.text.TextUtils;

import com.google.android.gms.ads.BaseAdView;

import java.util.List;

public final class AdFetcher {
    public final MainRepository owner;
    public final AdRequestData adRequest;
    public final String adKey;
    public final NativeAdListener fallbackCallback;

    public AdFetcher(MainRepository owner, NativeAdListener fallbackCallback, AdRequestData adRequest, String str) {
        this.owner = owner;
        this.adRequest = adRequest;
        this.adKey = str;
        this.fallbackCallback = fallbackCallback;
    }

    public final AdResult fetchAd(List list) {
        boolean ready = false;
        AdRequestData adRequest = this.adRequest;
        AdSlot slot = (AdSlot) adRequest.payload;
        String adKey = this.adKey;
        MainRepository owner = this.owner;
        AdViewTimer timer = (AdViewTimer) owner.findAdView(slot, adKey);
        BaseAdView adView;
        if (timer != null) {
            adView = timer.adView;
        } else {
            adView = null;
        }
        // Ready needs all of these: a view with a size, a non-empty ad unit id, and a request the
        // owner does not consider expired. A missing timer leaves adView null and ready false.
        if (adView != null
                && adView.getAdSize() != null
                && !TextUtils.isEmpty(adView.getAdUnitId())
                && !owner.isExpired(adRequest)) {
            ready = true;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (MainRepository.settings().enabled) {
            CommentsFlowCollector callback = (NativeAdListener) owner.callbackFor(owner.keyOf((AdSlot) adRequest.payload));
            // Status 3 is set by the load listeners on success. A callback answers unless the
            // status is 3 and the view is ready. So status 3 with an expired request still returns
            // the callback's result, while status 3 with a ready view returns null.
            if (callback != null && (owner.lastLoadStatus != 3 || !ready)) {
                owner.lastLoadStatus = 7;
                return callback.getResult();
            }
        } else {
            CommentsFlowCollector fallbackCallback = this.fallbackCallback;
            if (fallbackCallback != null && (owner.lastLoadStatus != 3 || !ready)) {
                owner.lastLoadStatus = 7;
                return fallbackCallback.getResult();
            }
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        return null;
    }
}
