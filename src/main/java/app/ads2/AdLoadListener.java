/*
 * Handles the result of one Google Mobile Ads load for a LoadRequest's slot and forwards it to an
 * optional LoadCallback. On success it hands the ad to the owning loader's onAdReady, marks the
 * slot status 1, gives the slot a random UUID request id if it has none, and marks the ad loaded.
 * On failure it resets the slot, marks it status 2, may start a fallback load, and then reports a
 * LoadFailure.
 */
package app.ads2;

import adslot.AdSlot;

import adcore.AdCacheEntry;
import adcore.AdLoaderBase;
import adcore.AdPolicy;
import adcore.ErrorInfo;
import adcore.LoadCallback;
import adcore.LoadRequest;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import appstate.AppState;

public final class AdLoadListener extends AdLoadCallback {
    public final AdFlags owner;
    public final LoadRequest request;
    public final WeakReference contextRef;
    public final LoadCallback callback;

    public AdLoadListener(AdFlags adFlags, LoadRequest loadRequest, WeakReference weakReference, LoadCallback loadCallback) {
        this.owner = adFlags;
        this.request = loadRequest;
        this.contextRef = weakReference;
        this.callback = loadCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AdLoaderBase adFlags = this.owner;
        String tag = adFlags.tag;
        // the decoded text is not used
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < 16) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        LoadRequest loadRequest = this.request;
        adFlags.resetSlot((AdSlot) loadRequest.slot);
        ((AdSlot) loadRequest.slot).setStatus(2);
        // A fallback load is tried only when the slot has a non-empty ad unit id under index 1,
        // the context is still alive and the policy allows the current AppState. If any of these
        // is missing, the failure is only reported.
        if (!TextUtils.isEmpty(((AdSlot) loadRequest.slot).getAdUnitId(1))) {
            Reference weakReference = this.contextRef;
            if (weakReference.get() != null && ((AdPolicy) adFlags.getPolicy()).allows(AppState.instance.getState())) {
                Context context = (Context) weakReference.get();
                AdSlot slot = (AdSlot) loadRequest.slot;
                loadAdError.getCode();
                // The fallback is only started here; the callback below still receives onFailed
                // for this attempt.
                adFlags.loadFallback(loadRequest, null, context, slot);
            }
        }
        AdSlot adSlot = (AdSlot) loadRequest.slot;
        if (loadAdError != null) {
            loadAdError.getCode();
        }
        // If getEntry(1) returns an entry, it is written back under key 1 of the slot's entries
        // array after resetSlot ran.
        AdCacheEntry adCacheEntry = adSlot.getEntry(1);
        if (adCacheEntry != null) {
            ((SparseArray) adSlot.entries).put(1, adCacheEntry);
        }
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            // Null when the SDK passes no error, otherwise a new LoadFailure.
            LoadFailure failure = null;
            if (loadAdError != null) {
                loadAdError.getCode();
                failure = new LoadFailure();
            }
            loadCallback.onFailed((LoadFailure) failure);
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        ErrorInfo ad = (ErrorInfo) obj;
        AdLoaderBase loader = this.owner;
        String tag = loader.tag;
        // the decoded text is not used
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int j = 0;
        while (i < 10) {
            if (j >= 8) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        LoadRequest loadRequest = this.request;
        loader.onAdReady((AdSlot) loadRequest.slot, ad);
        ((AdSlot) loadRequest.slot).setStatus(1);
        // A slot keeps an existing request id; only an empty one is replaced by a random UUID
        // string.
        if (((String) ((AdSlot) loadRequest.slot).requestId).isEmpty()) {
            ((AdSlot) loadRequest.slot).requestId = UUID.randomUUID().toString();
        }
        ad.markLoaded();
        LoadCallback loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onLoaded(ad);
        }
    }
}
