/*
 * Handles the events of one banner AdView on behalf of a MainRepository. Each handler derives the
 * ad key from the slot and prefers the callback and request the owner has registered for that key,
 * falling back to the ones given to the constructor. onAdLoaded stores the view in a new
 * AdViewTimer, marks the slot loaded and notifies listeners. It hands off to onAdFailedToLoad when
 * no view is found or the view measures empty. onAdFailedToLoad marks the slot failed, may start a
 * reload and reports the error.
 */
package ads.banner;

import callbacks.AdError;

import core.AdCacheEntry;
import core.AdCallback;
import core.AdConfig;
import core.AdTracker;

import listeners.NativeAdListener;

import model.BaseAdRequest;

import request.AdRequestData;

import sdk.AppState;

import slots.AdSlot;

import text.StringDecoder;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class AdViewLoadListener extends AdListener {
    /**
     * Holds a WeakReference to the AdView this listener was attached to. onAdLoaded stores that
     * view only if the view's current listener is still this instance.
     */
    public final AtomicReference viewHolder;
    public final AdRequestData adRequest;
    public final NativeAdListener fallbackListener;
    public final String adUnitId;
    public final MainRepository owner;
    /**
     * Weak reference to a Context. A failed load retries only while it is still reachable, and the
     * retry uses its application context.
     */
    public final WeakReference viewRef;
    /**
     * Read from adRequest.payload once, so every handler keys on the slot of the constructor's
     * request.
     */
    public final AdSlot adSlot;

    public AdViewLoadListener(MainRepository owner, AdRequestData adRequest, NativeAdListener fallbackListener, WeakReference viewRef, AtomicReference viewHolder, String adUnitId) {
        super();
        this.owner = owner;
        this.adRequest = adRequest;
        this.fallbackListener = fallbackListener;
        this.viewRef = viewRef;
        this.viewHolder = viewHolder;
        this.adUnitId = adUnitId;
        this.adSlot = (AdSlot) adRequest.payload;
    }

    @Override
    public final void onAdClicked() {
        MainRepository owner = this.owner;
        String tag = owner.tag;
        // XOR-decodes an obfuscated string; the result is discarded
        byte[] data = {};
        byte[] mask = {};
        int i = 0;
        int j = 0;
        while (i < 20) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= mask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        String adKey = owner.keyOf(this.adSlot);
        NativeAdListener listener = (NativeAdListener) owner.callbackFor(adKey);
        BaseAdRequest request = owner.requestFor(adKey);
        // The owner's request for this key wins over the constructor's request. The chosen
        // request's slot and target are what reportClick receives.
        if (request == null) {
            request = this.adRequest;
        }
        AdConfig config = AppState.instance;
        owner.reportClick(config.getContext(), (AdSlot) request.payload, (String) request.target);
        boolean enabled = MainRepository.settings().enabled;
        AdTracker.track();
        config.getConfig().getClass();
    }

    @Override
    public final void onAdClosed() {
        MainRepository owner = this.owner;
        String tag = owner.tag;
        byte[] data = {};
        byte[] mask = {};
        int i = 0;
        int j = 0;
        while (i < 19) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= mask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (MainRepository.settings().enabled) {
            this.adRequest.getClass();
            NativeAdListener listener = (NativeAdListener) owner.callbackFor(owner.keyOf(this.adSlot));
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        MainRepository owner = this.owner;
        String tag = owner.tag;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (loadAdError == null) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            loadAdError.getCode();
            loadAdError.getMessage();
        }
        AdSlot adSlot = this.adSlot;
        String adKey = owner.keyOf(adSlot);
        // Both onAdLoaded and this method remove the key from viewMap when a load ends. A null key
        // skips the removal.
        if (adKey != null) {
            owner.viewMap.remove(adKey);
        }
        AdCallback nativeAdListener = (NativeAdListener) owner.callbackFor(adKey);
        AdRequestData adRequestData = owner.requestFor(adKey);
        if (adRequestData == null) {
            adRequestData = this.adRequest;
        }
        // Status 2 and slot state 2 mark failure, where onAdLoaded uses 1 for success. The slot
        // also leaves the owner's viewHolder map, so onAdImpression finds no FALSE flag for it
        // afterwards and reports nothing.
        owner.setStatus(adSlot, adKey, 2);
        adSlot.setState(2);
        owner.viewHolder.remove(adSlot);
        adRequestData.getClass();
        // A reload needs three things: a non-empty value 1 on the slot, a context that is still
        // reachable, and settings that allow it for the current config. prepareReload runs on the
        // slot before reload receives the request, callback, application context and key.
        if (!TextUtils.isEmpty(adSlot.getValue(1))) {
            Reference viewRef = this.viewRef;
            if (viewRef.get() != null && MainRepository.settings().isAllowed(AppState.instance.getConfig())) {
                owner.prepareReload(adSlot);
                Context applicationContext = ((Context) viewRef.get()).getApplicationContext();
                if (loadAdError != null) {
                    loadAdError.getCode();
                }
                owner.reload(adRequestData, nativeAdListener, applicationContext, adKey);
            }
        }
        boolean enabled = MainRepository.settings().enabled;
        // An AdError is built only from a real error. When onAdLoaded calls this method with null,
        // the listener's onFailed receives null.
        AdError adError = null;
        // With settings enabled the owner's registered callback is told. Otherwise the
        // constructor's fallback listener is told.
        if (enabled) {
            if (nativeAdListener != null) {
                if (loadAdError != null) {
                    loadAdError.getCode();
                    adError = new AdError();
                }
                nativeAdListener.onFailed(adError);
            }
        } else {
            AdCallback listener = this.fallbackListener;
            if (listener != null) {
                if (loadAdError != null) {
                    loadAdError.getCode();
                    adError = new AdError();
                }
                listener.onFailed(adError);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        MainRepository owner = this.owner;
        String tag = owner.tag;
        byte[] data = {};
        byte[] mask = {};
        int i = 0;
        int j = 0;
        while (i < 23) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= mask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AdSlot slot = this.adSlot;
        String adKey = owner.keyOf(slot);
        NativeAdListener currentListener = (NativeAdListener) owner.callbackFor(adKey);
        BaseAdRequest chosenRequest = owner.requestFor(adKey);
        if (chosenRequest == null) {
            chosenRequest = this.adRequest;
        }
        // The owner's viewHolder maps slots to Boolean flags. An impression is reported only when
        // the slot maps to FALSE, and the entry is removed first, so a second impression event for
        // the same slot reports nothing.
        HashMap impressions = owner.viewHolder;
        if (impressions.get(slot) != null && Boolean.FALSE.equals(impressions.get(slot))) {
            impressions.remove(slot);
            Context context = AppState.instance.getContext();
            String target = (String) chosenRequest.target;
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            owner.reportImpression(context, slot, target,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        if (MainRepository.settings().enabled) {
            chosenRequest.getClass();
        }
    }

    @Override
    public final void onAdLoaded() {
        MainRepository owner = this.owner;
        String tag = owner.tag;
        byte[] data = {};
        byte[] mask = {};
        int i = 0;
        int j = 0;
        while (i < 19) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= mask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AdSlot slot = this.adSlot;
        String adKey = owner.keyOf(slot);
        if (adKey != null) {
            owner.viewMap.remove(adKey);
        }
        AdCallback listener = (NativeAdListener) owner.callbackFor(adKey);
        AdRequestData request = owner.requestFor(adKey);
        AdRequestData adRequest = this.adRequest;
        if (request == null) {
            request = adRequest;
        }
        AtomicReference viewHolder = this.viewHolder;
        // The view is stored only if the held AdView still exists and still uses this listener, so
        // a view whose listener was replaced cannot overwrite the stored entry. It is stored under
        // the constructor's slot and adUnitId.
        if (viewHolder.get() != null && ((WeakReference) viewHolder.get()).get() != null
                && ((AdView) ((WeakReference) viewHolder.get()).get()).getAdListener() == this) {
            AdView view = (AdView) ((WeakReference) viewHolder.get()).get();
            AdViewTimer newTimer = new AdViewTimer(view);
            owner.putView((AdSlot) adRequest.payload, this.adUnitId, newTimer);
        }
        // Looked up through the chosen request's slot. If no timer is found, the load is treated
        // as failed.
        AdViewTimer timer = (AdViewTimer) owner.findAdView((AdSlot) request.payload, adKey);
        if (timer == null) {
            this.onAdFailedToLoad((LoadAdError) null);
            return;
        }
        // measure(0, 0) passes unspecified measure specs, so the view reports its own size. A zero
        // height or width falls through to onAdFailedToLoad, with a null error.
        timer.adView.measure(0, 0);
        int measuredHeight = timer.adView.getMeasuredHeight();
        int measuredWidth = timer.adView.getMeasuredWidth();
        if (measuredHeight != 0 && measuredWidth != 0) {
            AdSlot loadedSlot = (AdSlot) request.payload;
            long currentTimeMillis = System.currentTimeMillis();
            // Cache entry 1 of the slot gets the load time as its timestamp and is written back
            // into the slot's SparseArray.
            AdCacheEntry entry = loadedSlot.getEntry(1);
            if (entry != null) {
                entry.timestamp = currentTimeMillis;
                ((SparseArray) loadedSlot.entries).put(1, entry);
            }
            ((AdSlot) request.payload).getEntry(1);
            owner.setStatus((AdSlot) request.payload, adKey, 1);
            slot.setState(1);
            System.currentTimeMillis();
            if (MainRepository.settings().enabled) {
                // lastLoadStatus 3 is what AdFetcher.fetchAd checks before letting a callback
                // answer in place of a ready view.
                owner.lastLoadStatus = 3;
                if (listener != null) {
                    listener.onLoaded(timer);
                }
                // Only the enabled path tells the owner the key is loaded and clears its pending
                // request. The fallback path leaves both untouched.
                owner.markLoaded(adKey);
                owner.clearRequest(adKey);
            } else {
                owner.lastLoadStatus = 3;
                AdCallback fallback = this.fallbackListener;
                if (fallback != null) {
                    fallback.onLoaded(timer);
                }
            }
            // After the listeners run, the view is delivered to the request's receiver when there
            // is one. It is then passed to trackView with options taken from the constructor's
            // request.
            if (request.getReceiver() != null) {
                owner.deliverView(request.getReceiver(), timer);
            }
            owner.trackView(AppState.instance.getContext(), timer, MainRepository.optionsOf(adRequest));
            return;
        }
        this.onAdFailedToLoad((LoadAdError) null);
    }

    @Override
    public final void onAdOpened() {
        MainRepository owner = this.owner;
        String tag = owner.tag;
        byte[] data = {};
        byte[] mask = {};
        int i = 0;
        int j = 0;
        while (i < 19) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= mask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (MainRepository.settings().enabled) {
            this.adRequest.getClass();
            NativeAdListener listener = (NativeAdListener) owner.callbackFor(owner.keyOf(this.adSlot));
        }
    }
}
