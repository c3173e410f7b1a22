/*
 * Handles the events of a banner load made through an AdRequestHolder, keeping the owner's state
 * for the slot under an empty key. Each event is forwarded to the listener the owner returns for
 * the slot, if there is one. On load, the first given view is stored, the slot gets status 1 and
 * the load callback is told. On failure, the slot gets status 2 and the callback gets an AdError.
 * Both outcomes end with finishLoad on the slot.
 */
package ads.banner;

import callbacks.AdError;
import callbacks.AdLoadCallback;

import core.AdCacheEntry;
import core.AdCallback;
import core.AdTracker;
import core.CommentsFlowCollector;

import sdk.AppState;

import slots.AdSlot;

import android.util.SparseArray;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BannerAdListener extends AdListener {
    public final MainRepository owner;
    public final AdRequestHolder request;
    public final CommentsFlowCollector callback;
    /**
     * Only element 0 is used, as the view stored on load, so the array must not be empty when
     * onAdLoaded runs.
     */
    public final AdViewTimer[] views;

    public BannerAdListener(MainRepository owner, AdLoadCallback callback, AdRequestHolder request, AdViewTimer[] views) {
        super();
        this.owner = owner;
        this.callback = callback;
        this.request = request;
        this.views = views;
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
        while (i < 21) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= mask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (owner.listenerFor(this.request.slot) != null) {
            owner.listenerFor(this.request.slot).onAdClicked();
        }
        AdTracker.track();
        AppState.instance.getConfig().getClass();
    }

    @Override
    public final void onAdClosed() {
        MainRepository owner = this.owner;
        String tag = owner.tag;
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
        if (owner.listenerFor(this.request.slot) != null) {
            owner.listenerFor(this.request.slot).onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        MainRepository owner = this.owner;
        String tag = owner.tag;
        byte[] data = {};
        byte[] mask = {};
        int i = 0;
        int j = 0;
        while (i < 27) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= mask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // The error is used without a null check, so this handler expects a real LoadAdError. This
        // class never calls it with null itself.
        loadAdError.getCode();
        loadAdError.getMessage();
        AdSlot slot = this.request.slot;
        // The empty string is the key this listener uses with the owner, both for status and for
        // the stored view.
        owner.setStatus(slot, "", 2);
        slot.setState(2);
        AdCallback callback = this.callback;
        if (callback != null) {
            loadAdError.getCode();
            // A fresh AdError is passed whatever the load error was. The listener for the slot
            // then receives the original LoadAdError.
            callback.onFailed(new AdError());
        }
        if (owner.listenerFor(slot) != null) {
            owner.listenerFor(slot).onAdFailedToLoad(loadAdError);
        }
        // finishLoad closes the load for the slot on both the success and failure paths, after
        // every listener has been told.
        owner.finishLoad(slot);
    }

    @Override
    public final void onAdImpression() {
        MainRepository owner = this.owner;
        String tag = owner.tag;
        byte[] data = {};
        byte[] mask = {};
        int i = 0;
        int j = 0;
        while (i < 24) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= mask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        if (owner.listenerFor(this.request.slot) != null) {
            owner.listenerFor(this.request.slot).onAdImpression();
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
        AdRequestHolder request = this.request;
        // The view is stored before the findAdView lookup below. The timer that lookup returns is
        // the one onLoaded receives.
        owner.putView(request.slot, "", this.views[0]);
        owner.setStatus(request.slot, "", 1);
        AdSlot slot = request.slot;
        long currentTimeMillis = System.currentTimeMillis();
        // As in AdViewLoadListener, cache entry 1 is stamped with the load time and written back
        // into the slot's SparseArray.
        AdCacheEntry entry = slot.getEntry(1);
        if (entry != null) {
            entry.timestamp = currentTimeMillis;
            ((SparseArray) slot.entries).put(1, entry);
        }
        AdViewTimer timer = (AdViewTimer) owner.findAdView(request.slot, "");
        AdSlot loadedSlot = request.slot;
        loadedSlot.setState(1);
        // Unlike AdViewLoadListener, this path also sets an expiry on the slot.
        loadedSlot.setExpiry(3000000L);
        // Status 3 lets AdFetcher.fetchAd return null instead of a callback result while the view
        // is ready.
        owner.lastLoadStatus = 3;
        if (timer != null) {
            System.currentTimeMillis();
        }
        AdCallback callback = this.callback;
        if (callback != null) {
            callback.onLoaded(timer);
        }
        if (owner.listenerFor(request.slot) != null) {
            owner.listenerFor(request.slot).onAdLoaded();
        }
        owner.finishLoad(request.slot);
    }

    @Override
    public final void onAdOpened() {
        MainRepository owner = this.owner;
        String tag = owner.tag;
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
        if (owner.listenerFor(this.request.slot) != null) {
            owner.listenerFor(this.request.slot).onAdOpened();
        }
    }
}
