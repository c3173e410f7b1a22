/*
 * Relays one full-screen ad's lifecycle events from the Google Mobile Ads SDK to an optional
 * AdLoadCallback2 and keeps the owning AdFlags in step. Showing the ad sets the static
 * AdFlags.isShowing to true, and a dismissal or a show failure sets it back to false. A dismissal
 * of format 0, 1 or 2 also stamps AdFlags.lastDismissTime. The ShowRequest's reloadMode picks when
 * the slot is reset to status -1 and reloaded: mode 2 reloads as soon as the ad shows, and mode 1
 * reloads after a dismissal or a show failure. Reloads go through AdFlags.buildRequest and
 * AdFlags.load, using the context held in the weak reference.
 */
package app.ads2;

import adslot.AdSlot;

import adcore.AdLoadCallback2;
import adcore.AdPolicy;
import adcore.ShowRequest;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdFullScreenListener extends FullScreenContentCallback {
    public final AdFlags owner;
    public final AdLoadCallback2 callback;
    public final ShowRequest request;
    /**
     * Held weakly so this listener does not keep the context alive; each reload is skipped once
     * get() returns null.
     */
    public final WeakReference contextRef;

    public AdFullScreenListener(AdFlags adFlags, AdLoadCallback2 adLoadCallback2, ShowRequest showRequest, WeakReference weakReference) {
        this.owner = adFlags;
        this.callback = adLoadCallback2;
        this.request = showRequest;
        this.contextRef = weakReference;
    }

    @Override
    public final void onAdClicked() {
        String tag = this.owner.tag;
        // the decoded text is not used
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AdLoadCallback2 listener = this.callback;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdFlags adFlags = this.owner;
        String tag = adFlags.tag;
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
        // Only formats 0, 1 and 2 record the dismiss time; dismissing any other format leaves
        // lastDismissTime as it was.
        if (adFlags.getFormat() == 0 || adFlags.getFormat() == 1 || adFlags.getFormat() == 2) {
            AdFlags.lastDismissTime = System.currentTimeMillis();
        }
        AdFlags.isShowing = false;
        ((AdPolicy) adFlags.getPolicy()).getClass();
        ShowRequest showRequest = this.request;
        // Mode 2 already reset and reloaded the slot in onAdShowedFullScreenContent, so dismissal
        // leaves it alone here. Traced: mode 0 resets on show and again here and never reloads;
        // mode 1 resets on show, then resets here and reloads below; mode 2 resets and reloads
        // once, on show.
        if (showRequest.reloadMode != 2) {
            ((AdSlot) showRequest.slot).setStatus(-1);
            adFlags.resetSlot((AdSlot) showRequest.slot);
        }
        if (showRequest.reloadMode == 1) {
            Context context = (Context) this.contextRef.get();
            AdSlot slot = (AdSlot) showRequest.slot;
            boolean reloadOption = showRequest.reloadOption;
            if (context != null && slot != null) {
                // The reload passes a null callback, so no listener hears its outcome; the
                // caller's callback below only learns of the close.
                adFlags.load(context, adFlags.buildRequest(slot, reloadOption), null);
            }
        }
        AdLoadCallback2 listener = this.callback;
        if (listener != null) {
            listener.onAdClosed();
            // onComplete(true) follows onAdClosed, so a listener sees the close before the
            // completion.
            listener.onComplete(true);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdFlags adFlags = this.owner;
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
        AdFlags.isShowing = false;
        ShowRequest showRequest = this.request;
        ((AdSlot) showRequest.slot).setStatus(-1);
        adFlags.resetSlot((AdSlot) showRequest.slot);
        if (showRequest.reloadMode == 1) {
            Context context = (Context) this.contextRef.get();
            AdSlot slot = (AdSlot) showRequest.slot;
            boolean reloadOption = showRequest.reloadOption;
            if (context != null && slot != null) {
                adFlags.load(context, adFlags.buildRequest(slot, reloadOption), null);
            }
        }
        AdLoadCallback2 listener = this.callback;
        if (listener != null) {
            // onShowFailed gets null when the SDK passes no error, otherwise a new LoadFailure;
            // onComplete(false) then ends the show.
            LoadFailure failure = null;
            if (adError != null) {
                adError.getCode();
                failure = new LoadFailure();
            }
            listener.onShowFailed((LoadFailure) failure);
            listener.onComplete(false);
        }
    }

    @Override
    public final void onAdImpression() {
        String tag = this.owner.tag;
        // the decoded text is not used
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AdLoadCallback2 listener = this.callback;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdFlags adFlags = this.owner;
        String tag = adFlags.tag;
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
        // Set before the listener is told, so code run from onAdShowed already sees an ad on
        // screen.
        AdFlags.isShowing = true;
        ((AdPolicy) adFlags.getPolicy()).getClass();
        AdLoadCallback2 listener = this.callback;
        if (listener != null) {
            listener.onAdShowed();
        }
        ShowRequest showRequest = this.request;
        ((AdSlot) showRequest.slot).setStatus(-1);
        // Moves the slot to -1 as soon as the ad is on screen, replacing the status 1 that
        // AdLoadListener.onAdLoaded set.
        adFlags.resetSlot((AdSlot) showRequest.slot);
        // Mode 2 starts the next load while this ad is still showing, provided the context and the
        // slot are still present.
        if (showRequest.reloadMode == 2) {
            Context context = (Context) this.contextRef.get();
            AdSlot slot = (AdSlot) showRequest.slot;
            boolean reloadOption = showRequest.reloadOption;
            if (context != null && slot != null) {
                adFlags.load(context, adFlags.buildRequest(slot, reloadOption), null);
            }
        }
    }
}
